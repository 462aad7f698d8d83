package app.pasteboard.data;

import unnamed.CategoryDao;
import unnamed.ClipItemDao;
import unnamed.DatabaseBase;
import unnamed.DeletedClipDao;
import unnamed.MigrationRange;
import unnamed.Platform;

public abstract class ClipDatabase extends DatabaseBase {
    public static volatile ClipDatabase instance;
    public static final Platform lruCache = new Platform(12);

    public static final MigrationRange migrations = new MigrationRange(5, 6, 10);

    public abstract ClipItemDao getClipItemDao();

    public abstract CategoryDao getCategoryDao();

    public abstract DeletedClipDao getDeletedClipDao();
}
