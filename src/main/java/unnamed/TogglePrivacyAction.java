/*
 * Changes a category's privacy flag and name. When the stored flag differs from the requested one,
 * it loads the category's undeleted clips and encrypts or decrypts each clip's text and title. It
 * writes each clip back separately, logging and skipping any that fail, and then updates the
 * category row inside a transaction. A missing category ends the work with no writes. invoke
 * builds a fresh copy with the given continuation and runs it at once.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class TogglePrivacyAction extends SuspendLambda implements Function1<Object, Object> {
    public final ClipRepository repository;
    public final long categoryId;
    public final boolean isPrivate;
    public final CoroutineScope coroutineContext;
    public final String name;

    public TogglePrivacyAction(ClipRepository repository, long categoryId, boolean isPrivate, CoroutineScope coroutineContext, String name, Continuation completion) {
        super(1, completion);
        this.repository = repository;
        this.categoryId = categoryId;
        this.isPrivate = isPrivate;
        this.coroutineContext = coroutineContext;
        this.name = name;
    }

    @Override
    public final Object invoke(Object completion) {
        ClipRepository clipRepository = repository;
        // A new instance gets the caller's continuation. The value from invokeSuspend is dropped,
        // and Unit is returned.
        TogglePrivacyAction action = new TogglePrivacyAction(clipRepository, categoryId, isPrivate, coroutineContext, name, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any database work.
        ResultKt.throwOnFailure(obj);
        CategoryDao categoryDao = repository.categoryDao;
        Category category = categoryDao.getById(categoryId);
        if (category == null) {
            return Unit.INSTANCE;
        }
        // Re-encode the category's clips only when its privacy flag actually changes.
        if (category.isPrivate != isPrivate) {
            ClipItemDao clipDb = repository.clipDao;
            ArrayList items;
            // Clips with a non-zero deletedAt are left untouched.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0");
            acquire.bindLong(categoryId, 1);
            RoomDatabase db = clipDb.database;
            // Room rejects this blocking query when it is called inside a suspending transaction.
            db.assertNotSuspendingTransaction();
            Cursor query = db.query(acquire);
            try {
                int id = CursorUtil.getColumnIndexOrThrow(query, "id");
                int text = CursorUtil.getColumnIndexOrThrow(query, "text");
                int imageUri = CursorUtil.getColumnIndexOrThrow(query, "imageUri");
                int title = CursorUtil.getColumnIndexOrThrow(query, "title");
                int timestamp = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                int isPinned = CursorUtil.getColumnIndexOrThrow(query, "isPinned");
                int type = CursorUtil.getColumnIndexOrThrow(query, "type");
                // This local is a column index and shadows the field only inside the try block;
                // the field is used again after it.
                int categoryId = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                int deletedAt = CursorUtil.getColumnIndexOrThrow(query, "deletedAt");
                items = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // imageUri and title become null when their column is SQL NULL; the other
                    // columns are read directly.
                    ClipEntity item = new ClipEntity(query.getLong(id), query.getString(text), query.isNull(imageUri) ? null : query.getString(imageUri), query.isNull(title) ? null : query.getString(title), query.getLong(timestamp), query.getInt(isPinned) != 0, query.getString(type), query.getLong(categoryId), query.getLong(deletedAt));
                    items.add(item);
                }
            }
            finally {
                // The cursor and the query are released even if reading fails.
                query.close();
                acquire.release();
            }

            for (Object element : items) {
                ClipEntity clip = (ClipEntity) element;
                Object result;
                ClipItemDao clipDatabase = repository.clipDao;
                try {
                    // Encrypts when making a category private and decrypts when making it public.
                    // A null title stays null, while imageUri and type are written back unchanged.
                    if (isPrivate) {
                        String title = clip.title;
                        clipDatabase.updateContent(clip.id, ClipCrypto.encrypt(clip.text), title != null ? ClipCrypto.encrypt(title) : null, clip.imageUri, clip.type);
                    } else {
                        String title = clip.title;
                        clipDatabase.updateContent(clip.id, ClipCrypto.decrypt(clip.text), title != null ? ClipCrypto.decrypt(title) : null, clip.imageUri, clip.type);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = new Result.Failure(throwable);
                }

                Throwable failure = ResultUtil.exceptionOrNull(result);
                if (failure != null) {
                    Log.w("ClipRepository", "Skipping corrupt clip during privacy toggle: " + clip.id, failure);
                }
            }
        }
        // Runs even when the flag was unchanged, so a rename alone still updates the row. Only
        // this update, not the clip rewrites, is inside the transaction.
        RoomDatabase db = categoryDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement stmtPool = categoryDao.updateStatement;
        SupportSQLiteStatement stmt = stmtPool.acquire();
        // Parameters 1 to 3 are the name, the flag as 1 or 0, and the category id.
        stmt.bindString(1, name);
        stmt.bindLong(isPrivate ? 1 : 0, 2);
        stmt.bindLong(categoryId, 3);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The statement goes back to its pool even if the update throws.
            stmtPool.release(stmt);
        }

        return Unit.INSTANCE;
    }
}
