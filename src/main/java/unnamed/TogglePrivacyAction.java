package unnamed;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

public final class TogglePrivacyAction extends j13 implements gw0 {
    public final ClipRepository repository;
    public final long categoryId;
    public final boolean isPrivate;
    public final v90 coroutineContext;
    public final String name;

    public TogglePrivacyAction(ClipRepository repository, long categoryId, boolean isPrivate, v90 coroutineContext, String name, k80 completion) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.isPrivate = isPrivate;
        this.coroutineContext = coroutineContext;
        this.name = name;
        super(1, completion);
    }

    @Override
    public final Object g(Object completion) {
        ClipRepository clipRepository = repository;
        TogglePrivacyAction action = new TogglePrivacyAction(clipRepository, categoryId, isPrivate, coroutineContext, name, (k80) completion);
        ld3 unit = ld3.a;
        action.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u3.c(obj);
        CategoryDao categoryDao = repository.categoryDao;
        Category category = categoryDao.getById(categoryId);
        if (category == null) {
            return ld3.a;
        }
        // Re-encode the category's clips only when its privacy flag actually changes.
        if (category.isPrivate != isPrivate) {
            ClipDatabase2 clipDb = repository.clipDatabase;
            ArrayList items;
            uj2 acquire = uj2.f(1, "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0");
            acquire.q(categoryId, 1);
            sj2 db = clipDb.database;
            db.b();
            Cursor query = db.l(acquire);
            try {
                int id = n45.a(query, "");
                int text = n45.a(query, "text");
                int imageUri = n45.a(query, "imageUri");
                int title = n45.a(query, "title");
                int timestamp = n45.a(query, "timestamp");
                int isPinned = n45.a(query, "isPinned");
                int type = n45.a(query, "type");
                int categoryId = n45.a(query, "categoryId");
                int deletedAt = n45.a(query, "deletedAt");
                items = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    ClipItem2 item = new ClipItem2(query.getLong(id), query.getString(text), query.isNull(imageUri) ? null : query.getString(imageUri), query.isNull(title) ? null : query.getString(title), query.getLong(timestamp), query.getInt(isPinned) != 0, query.getString(type), query.getLong(categoryId), query.getLong(deletedAt));
                    items.add(item);
                }
            }
            finally {
                query.close();
                acquire.j();
            }

            for (Object element : items) {
                ClipItem2 clip = (ClipItem2) element;
                Object result;
                ClipDatabase2 clipDatabase = repository.clipDatabase;
                try {
                    if (isPrivate) {
                        String title = clip.title;
                        clipDatabase.updateContent(clip.id, PrivacyCodec.encode(clip.text), title != null ? PrivacyCodec.encode(title) : null, clip.imageUri, clip.type);
                    } else {
                        String title = clip.title;
                        clipDatabase.updateContent(clip.id, PrivacyCodec.decode(clip.text), title != null ? PrivacyCodec.decode(title) : null, clip.imageUri, clip.type);
                    }
                    result = ld3.a;
                } catch (Throwable throwable) {
                    result = new si2(throwable);
                }

                Throwable mcgExceptionOrNull = ti2.a(result);
                if (mcgExceptionOrNull != null) {
                    Log.w("ClipRepository", "Skipping corrupt clip during privacy toggle: " + clip.id, mcgExceptionOrNull);
                }
            }
        }
        CategoryDao categoryDao2 = repository.categoryDao;

        sj2 db2 = categoryDao2.database;
        db2.b();
        yt2 stmtPool = categoryDao2.updateStatement;
        tv0 stmt = stmtPool.a();
        stmt.g(1, name);
        stmt.q(isPrivate ? 1 : 0, 2);
        stmt.q(categoryId, 3);
        try {
            db2.c();
            try {
                stmt.c();
                db2.o();
            } finally {
                db2.j();
            }
        } finally {
            stmtPool.e(stmt);
        }

        return ld3.a;
    }
}
