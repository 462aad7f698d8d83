package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// ClipTaskContinuation's kinds 0 to 3 (the list's scroll to the top, an image copied into the
// app's storage, the two clip blocks launched, the clips read by id), moved here from
// ClipTaskContinuation.java, whose kind 4 (the onboarding's keyboard check) is in the build. Out of
// the build: nothing makes these kinds.
final class ClipTaskContinuationKinds {
    /**
     * Builds a new continuation of kind i from this instance's captured arguments. An unknown kind
     * gives null.
     */
    Continuation create(int i, java.lang.Object obj, Continuation continuation) {
        switch (i) {
            case 0:
                // Kinds 0 and 1 copy L$0 from this instance; only kinds 2 and 3 take obj as L$0.
                return new ClipTaskContinuation((ClipListScroller) this.L$0, (ReadableState) this.$arg_1, (StateValue) this.$arg_2, continuation, 0);
            case 1:
                return new ClipTaskContinuation((Context) this.L$0, (Uri) this.$arg_1, (String) this.$arg_2, continuation, 1);
            // States 2 and 3 use the four-argument constructor, so L$0 becomes the scope passed in
            // here rather than a copied field.
            case 2: {
                ClipTaskContinuation clipTaskContinuation = new ClipTaskContinuation((ClipSource) this.$arg_1, (ClipTarget) this.$arg_2, continuation, 2);
                clipTaskContinuation.L$0 = obj;
                return clipTaskContinuation;
            }
            case 3: {
                ClipTaskContinuation clipTaskContinuation = new ClipTaskContinuation((List) this.$arg_1, (ClipRepository) this.$arg_2, continuation, 3);
                clipTaskContinuation.L$0 = obj;
                return clipTaskContinuation;
            }
        }
        return null;
    }

    java.lang.Object invokeSuspend(int i, java.lang.Object obj) {
        // Kind 0 and any unknown kind return Unit.
        java.lang.Object obj2 = Unit.INSTANCE;
        java.lang.Object obj3 = this.$arg_2;
        java.lang.Object obj4 = this.$arg_1;
        switch (i) {
            case 0:
                // Scrolls to the top at most once: stateValue is set true after the scroll, so
                // later runs skip it while it stays true. Nothing happens while the ReadableState
                // is false.
                if (((Boolean) ((ReadableState) obj4).getValue()).booleanValue()) {
                    StateValue stateValue = (StateValue) obj3;
                    if (!((Boolean) stateValue.getValue()).booleanValue()) {
                        ((ClipListScroller) this.L$0).scrollTo(0);
                        stateValue.setValue(Boolean.TRUE);
                    }
                }
                return obj2;
            case 1:
                // The copy's result is returned as it is, with no handling here.
                return ClipUriReader.copyToAppStorage((Context) this.L$0, (Uri) obj4, (String) obj3);
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                // Both blocks start UNDISPATCHED, so each runs on the caller's thread until its
                // first suspension before the next launch. Only the second Job is returned.
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ClipBlock((ClipSource) obj4, (ClipTarget) obj3, null, 1), 1);
                // Both blocks get the same source and target and differ only in their last
                // argument, 1 or 2.
                return CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ClipBlock((ClipSource) obj4, (ClipTarget) obj3, null, 2), 1);
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                java.util.List list = (java.util.List) obj4;
                // An empty id list returns without opening a query, so no statement with an empty
                // IN () is ever built.
                if (list.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                // Loads the clips chunk by chunk, then decrypts the encrypted ones
                List<List> list2 = JoinUtil.chunked(JoinUtil.flatten(list));
                ArrayList arrayList = new ArrayList();
                for (List ids : list2) {
                    // The database is read from the repository again for each chunk.
                    ClipDatabase_Impl database = ((ClipRepository) obj3).db.database;
                    // Builds one statement per chunk with one placeholder per id, so 3 ids give IN
                    // (?,?,?). Rows with a non-zero deletedAt are left out.
                    StringBuilder sb = new StringBuilder("SELECT * FROM clip_items WHERE id IN (");
                    int size = ids.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        sb.append("?");
                        if (i2 < size - 1) {
                            sb.append(",");
                        }
                    }
                    sb.append(") AND deletedAt = 0");
                    java.lang.String sql = sb.toString();
                    // The argument count passed here must equal the number of placeholders just
                    // built.
                    SqlStatement compile = SqlStatement.compile(size, sql);
                    // Bind positions start at 1 and follow the placeholder order.
                    int i3 = 1;
                    for (Long l : (List<Long>) ids) {
                        compile.bind(l, i3);
                        i3++;
                    }
                    // Room throws here if the call comes from inside a suspending transaction,
                    // because the query runs right away on the current thread.
                    database.assertNotSuspendingTransaction();
                    Cursor query = database.query(compile);
                    ArrayList arrayList3;
                    try {
                        int columnIndex = CursorColumns.getColumnIndex(query, "id");
                        int columnIndex2 = CursorColumns.getColumnIndex(query, "text");
                        int columnIndex3 = CursorColumns.getColumnIndex(query, "imageUri");
                        int columnIndex4 = CursorColumns.getColumnIndex(query, "title");
                        int columnIndex5 = CursorColumns.getColumnIndex(query, "timestamp");
                        int columnIndex6 = CursorColumns.getColumnIndex(query, "isPinned");
                        int columnIndex7 = CursorColumns.getColumnIndex(query, "type");
                        int columnIndex8 = CursorColumns.getColumnIndex(query, "categoryId");
                        int columnIndex9 = CursorColumns.getColumnIndex(query, "deletedAt");
                        // The query has no ORDER BY, so rows inside a chunk come back in whatever
                        // order the database returns them.
                        arrayList3 = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            long j = query.getLong(columnIndex);
                            String string = query.getString(columnIndex2);
                            // Only imageUri and title are read as nullable; the other columns are
                            // read as they are.
                            String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                            String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                            long j2 = query.getLong(columnIndex5);
                            // Any non-zero isPinned value counts as pinned.
                            boolean z = query.getInt(columnIndex6) != 0;
                            String string4 = query.getString(columnIndex7);
                            arrayList3.add(new ClipEntity(j, string, string2, string3, j2, z, string4, query.getLong(columnIndex8), query.getLong(columnIndex9)));
                        }
                    } finally {
                        // Runs even if mapping a row throws, so the cursor and the statement are
                        // released on every path.
                        query.close();
                        compile.release();
                    }
                    // Chunk results are appended in chunk order. Ids with no live row are simply
                    // absent, and an id repeated within a chunk still yields one row.
                    CollectionUtil.addAll(arrayList3, arrayList);
                }
                ArrayList arrayList4 = new ArrayList();
                for (java.lang.Object element : arrayList) {
                    ClipEntity item = (ClipEntity) element;
                    // Privacy is looked up once per clip, by the category it is stored in.
                    Boolean bool = ((ClipRepository) obj3).folders.isEncrypted(item.categoryId);
                    // A null answer from isEncrypted counts as not encrypted, and the clip is kept
                    // as loaded.
                    boolean z2 = bool != null ? bool.booleanValue() : false;
                    if (z2) {
                        java.lang.Object decrypted;
                        try {
                            decrypted = ClipRepository.decryptClip((ClipRepository) obj3, item);
                        } catch (Throwable th2) {
                            // Throwable is caught, not only Exception, so any failure during
                            // decryption drops just this clip.
                            decrypted = new DecryptFailure(th2);
                        }
                        Throwable failure = ResultUtil.exceptionOrNull(decrypted);
                        if (failure != null) {
                            Log.w("ClipRepository", "Failed to decrypt clip " + item.id + " in getClipsByIds", failure);
                        }
                        // A clip that fails to decrypt is logged and dropped. The rest of the list
                        // is still returned.
                        if (decrypted instanceof DecryptFailure) {
                            decrypted = null;
                        }
                        item = (ClipEntity) decrypted;
                    }
                    if (item != null) {
                        arrayList4.add(item);
                    }
                }
                return arrayList4;
        }
        // Reached only for a kind that none of the cases handle.
        return obj2;
    }
}
