/*
 * Room's runtime drives this concrete database. It supplies an invalidation tracker over the
 * clip_items, categories and deleted_clips tables and builds the SQLite open helper around
 * SchemaCallback. It reports no auto-migrations and no required type converters. Each DAO is
 * created lazily on first request, and that one instance is returned for the life of the database.
 */
package app.pasteboard.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.CategoryDao;
import unnamed.ClipItemDao;
import unnamed.DeletedClipDao;
import unnamed.SchemaCallback;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipDatabase_Impl extends ClipDatabase {
  public volatile ClipItemDao clipItemDao;

  public volatile CategoryDao categoryDao;

  public volatile DeletedClipDao deletedClipDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are registered, so change notifications cover only the three named
    // tables.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clip_items","categories","deleted_clips");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // RoomOpenHelper sends its open events to a SchemaCallback bound to this database, and the
    // configuration's own factory builds the final helper, so whichever SQLite implementation Room
    // was configured with is used.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this), "f5128fbcc8f2898fc0cad16b56c12b8a", "6d83b5ab5f3f0c13be3984e46a898479");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // An empty list means every schema change relies on the migrations added in
    // ClipDatabase.getInstance.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them needs a type converter supplied through the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClipItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeletedClipDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // This is double-checked lazy creation. The volatile read skips locking once the field is set,
  // and the second null check inside synchronized(this) stops two threads that both saw null from
  // building two DAOs. The other two getters follow the same pattern.
  @Override
  public final ClipItemDao getClipItemDao() {
    if (clipItemDao != null) {
      return clipItemDao;
    } else {
      synchronized(this) {
        if(clipItemDao == null) {
          clipItemDao = new ClipItemDao(this);
        }
        return clipItemDao;
      }
    }
  }

  @Override
  public final CategoryDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDao(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public final DeletedClipDao getDeletedClipDao() {
    if (deletedClipDao != null) {
      return deletedClipDao;
    } else {
      synchronized(this) {
        if(deletedClipDao == null) {
          deletedClipDao = new DeletedClipDao(this);
        }
        return deletedClipDao;
      }
    }
  }
}
