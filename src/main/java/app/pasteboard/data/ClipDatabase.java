/*
 * Holds the process-wide Room database with three DAOs, over clip items, categories and deleted
 * clips. getInstance builds it on the application context with an open callback and the migrations
 * object, and stores the result in instance.
 */
package app.pasteboard.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.CategoryDao;
import unnamed.ClipItemDao;
import unnamed.DatabaseOpenCallback;
import unnamed.DeletedClipDao;
import unnamed.MigrationRange;

public abstract class ClipDatabase extends RoomDatabase {
    public static volatile ClipDatabase instance;

    public static final MigrationRange migrations = new MigrationRange(5, 6, 10);

    public abstract ClipItemDao getClipItemDao();

    public abstract CategoryDao getCategoryDao();

    public abstract DeletedClipDao getDeletedClipDao();

    public static ClipDatabase getInstance(final Context context) {
        ClipDatabase database;
        if ((database = ClipDatabase.instance) == null) {
            synchronized (ClipDatabase.class) {
                // The application context goes to both the builder and the open callback, so the
                // database keeps no reference to the caller's own context.
                final RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), ClipDatabase.class, "clip_database");
                builder.callbacks.add(new DatabaseOpenCallback(context.getApplicationContext()));
                builder.addMigrations(ClipDatabase.migrations);
                database = (ClipDatabase.instance = (ClipDatabase)builder.build());
            }
        }
        return database;
    }
}
