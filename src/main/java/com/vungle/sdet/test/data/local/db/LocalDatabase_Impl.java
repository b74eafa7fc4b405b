/*
 * Creates and opens the SQLite database behind LocalDatabase, with the appConfig and
 * placementConfig tables, and hands out their DAOs. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates the tables on a new file, checks the schema on open and forwards create, open
 * and destructive-migration events to the registered callbacks. The identity hash stored in
 * room_master_table is also passed to the helper, so a file with a different schema is detected.
 * createInvalidationTracker names both tables, so observers learn of writes to them.
 * clearAllTables empties both tables in one transaction.
 */
package com.vungle.sdet.test.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // volatile so a DAO assigned under the lock is seen fully built by a thread reading it on the
  // unlocked fast path.
  private volatile AppConfigDao _appConfigDao;

  private volatile PlacementConfigDao _placementConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 with no migrations: a database written by another schema fails the identity or
    // schema check on open instead of being read with the wrong columns.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // configName is the sole primary key and every column is NOT NULL. This matches the
        // appConfig description in onValidateSchema below, so a file created here passes
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appConfig` (`configName` TEXT NOT NULL, `appID` TEXT NOT NULL, `hostURL` TEXT NOT NULL, PRIMARY KEY(`configName`))");
        // Booleans are stored as 0 or 1 in INTEGER columns; only the String fields other than
        // the key may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `placementConfig` (`placementId` TEXT NOT NULL, `soundEnabled` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `adOptionsPosition` INTEGER NOT NULL, `immersive` INTEGER NOT NULL, `transitionAnimation` INTEGER NOT NULL, `immediateBack` INTEGER NOT NULL, `incentiveTitle` TEXT, `incentiveBody` TEXT, `incentiveExit` TEXT, `incentiveResume` TEXT, `incentiveUser` TEXT, `flexViewCloseTimeSec` INTEGER NOT NULL, `ordinalViewCount` INTEGER NOT NULL, `flexFeedHeight` INTEGER NOT NULL, `flexFeedWidth` INTEGER NOT NULL, `adSize` TEXT, `priorityOrder` INTEGER NOT NULL, `priorityPlacement` INTEGER NOT NULL, PRIMARY KEY(`placementId`))");
        // The row uses a fixed primary key, so INSERT OR REPLACE below overwrites the identity row
        // instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper below, so a file
        // created by this method passes the identity check on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a3f42237665d98dad389faed20adbb8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this for a destructive migration. Only the two entity tables are dropped, and
        // room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `appConfig`");
        db.execSQL("DROP TABLE IF EXISTS `placementConfig`");
        // mCallbacks is read once into a local; it is null when no callbacks were registered, and
        // then nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so they already
        // see the open connection.
        mDatabase = db;
        // Sets up change tracking on this connection, so writes to the tables listed in
        // createInvalidationTracker reach observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room runs this before any migration step, so that old FTS sync triggers do not fire
        // during the migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after a migration for this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table on disk with the columns the DAOs read and write.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null, primary key position and default. For
        // example, configName is TEXT, not null, at key position 1, while 0 means the column is
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsAppConfig.put("configName", new TableInfo.Column("configName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("appID", new TableInfo.Column("appID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("hostURL", new TableInfo.Column("hostURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("appConfig", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        // TableInfo.read takes the table's real columns, foreign keys and indices from the open
        // file. equals fails on any difference, such as a column that became nullable.
        final TableInfo _existingAppConfig = TableInfo.read(db, "appConfig");
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          // A failed result makes opening the database fail with this message, which lists the
          // expected and found table descriptions.
          return new RoomOpenHelper.ValidationResult(false, "appConfig(com.vungle.sdet.test.data.local.entity.AppConfigEntity).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // Capacity 19 matches the 19 columns of placementConfig's CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsPlacementConfig = new HashMap<String, TableInfo.Column>(19);
        _columnsPlacementConfig.put("placementId", new TableInfo.Column("placementId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("soundEnabled", new TableInfo.Column("soundEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("adOptionsPosition", new TableInfo.Column("adOptionsPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("immersive", new TableInfo.Column("immersive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("transitionAnimation", new TableInfo.Column("transitionAnimation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("immediateBack", new TableInfo.Column("immediateBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The incentive fields and adSize are the only nullable columns, matching the TEXT columns
        // without NOT NULL above.
        _columnsPlacementConfig.put("incentiveTitle", new TableInfo.Column("incentiveTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("incentiveBody", new TableInfo.Column("incentiveBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("incentiveExit", new TableInfo.Column("incentiveExit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("incentiveResume", new TableInfo.Column("incentiveResume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("incentiveUser", new TableInfo.Column("incentiveUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("flexViewCloseTimeSec", new TableInfo.Column("flexViewCloseTimeSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("ordinalViewCount", new TableInfo.Column("ordinalViewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("flexFeedHeight", new TableInfo.Column("flexFeedHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("flexFeedWidth", new TableInfo.Column("flexFeedWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("adSize", new TableInfo.Column("adSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("priorityOrder", new TableInfo.Column("priorityOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacementConfig.put("priorityPlacement", new TableInfo.Column("priorityPlacement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlacementConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlacementConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlacementConfig = new TableInfo("placementConfig", _columnsPlacementConfig, _foreignKeysPlacementConfig, _indicesPlacementConfig);
        final TableInfo _existingPlacementConfig = TableInfo.read(db, "placementConfig");
        if (!_infoPlacementConfig.equals(_existingPlacementConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "placementConfig(com.vungle.sdet.test.data.local.entity.PlacementConfigEntity).\n"
                  + " Expected:\n" + _infoPlacementConfig + "\n"
                  + " Found:\n" + _existingPlacementConfig);
        }
        // Reached only after both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a3f42237665d98dad389faed20adbb8", "8a3f42237665d98dad389faed20adbb8");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database under SQLite open helpers.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder's configuration decides which SQLite open helper implementation
    // serves the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: this database has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names the DAOs write to, or queries that observe a table
    // are not told of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appConfig","placementConfig");
  }

  /**
   * Empties both tables in one transaction; must not run on the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // The writable database is opened before the try, so a failure to open skips the finally and
    // its checkpoint.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `appConfig`");
      _db.execSQL("DELETE FROM `placementConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file. Closing the returned cursor
      // frees it at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was itself called inside an
      // outer transaction, endTransaction only closed the nested level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class, so Room can check that every type converter a DAO lists has been
    // supplied.
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlacementConfigDao.class, PlacementConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this schema has no auto migrations and so needs no specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Each DAO is made on first use and then shared; the double check keeps two threads from
   * making two.
   */
  @Override
  public AppConfigDao appConfigDao() {
    // Once the DAO exists, callers return here without taking the lock.
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        // The second check inside the lock lets a thread that waited for the lock return the DAO
        // the first thread made, instead of creating another.
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public PlacementConfigDao placementConfigDao() {
    if (_placementConfigDao != null) {
      return _placementConfigDao;
    } else {
      synchronized(this) {
        if(_placementConfigDao == null) {
          _placementConfigDao = new PlacementConfigDao_Impl(this);
        }
        return _placementConfigDao;
      }
    }
  }
}
