/*
 * A Room database for the single RiderRate table, laid out the same way as ProductDatabase_Impl. A
 * version 1 RoomOpenHelper delegate creates, drops, validates and opens the table. clearAllTables
 * deletes its rows and compacts the file, and daoAccess returns one DaoRiderAccess_Impl per
 * database instance.
 */
package app.asian.agentmodule.calculator.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RiderDatabase_Impl extends RiderDatabase {
  // daoAccess reads this outside the lock, so it must be volatile for other threads to see a fully
  // built DAO.
  private volatile DaoRiderAccess _daoRiderAccess;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // riderid is the one column that allows NULL. The rest are NOT NULL, with id as the
        // primary key, and onValidateSchema expects exactly this layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RiderRate` (`id` INTEGER NOT NULL, `premiumrate` REAL NOT NULL, `maxpremiumterm` INTEGER NOT NULL, `minpremiumterm` INTEGER NOT NULL, `maxriderterm` INTEGER NOT NULL, `minriderterm` INTEGER NOT NULL, `maxage` INTEGER NOT NULL, `minage` INTEGER NOT NULL, `riderid` TEXT, `planid` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row 42, so running creation again overwrites the hash
        // rather than failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '948f2e9e53047e77117cabad39f48f32')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the table destroys every rider row. Each registered callback is told through
        // onDestructiveMigration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `RiderRate`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs once, when the file is first created and after createAllTables, and forwards
        // to any callbacks given to the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // This is stored first because the tracker setup and the callbacks below use this
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsRiderRate = new HashMap<String, TableInfo.Column>(11);
        _columnsRiderRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("premiumrate", new TableInfo.Column("premiumrate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("maxpremiumterm", new TableInfo.Column("maxpremiumterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("minpremiumterm", new TableInfo.Column("minpremiumterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("maxriderterm", new TableInfo.Column("maxriderterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("minriderterm", new TableInfo.Column("minriderterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("maxage", new TableInfo.Column("maxage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("minage", new TableInfo.Column("minage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here to mirror the nullable riderid in the CREATE statement. Changing
        // one without the other fails validation on open.
        _columnsRiderRate.put("riderid", new TableInfo.Column("riderid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("planid", new TableInfo.Column("planid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderRate.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiderRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiderRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiderRate = new TableInfo("RiderRate", _columnsRiderRate, _foreignKeysRiderRate, _indicesRiderRate);
        // Reads RiderRate as it stands in the file, for comparison with the expected layout above.
        final TableInfo _existingRiderRate = TableInfo.read(db, "RiderRate");
        if (!_infoRiderRate.equals(_existingRiderRate)) {
          // On a mismatch the message carries both layouts, and RoomOpenHelper throws with it
          // instead of opening the database.
          return new RoomOpenHelper.ValidationResult(false, "RiderRate(app.asian.agentmodule.calculator.database.RiderRate).\n"
                  + " Expected:\n" + _infoRiderRate + "\n"
                  + " Found:\n" + _existingRiderRate);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "948f2e9e53047e77117cabad39f48f32", "edc3bc1a26c7d957296dc46f479937fc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // RiderRate is the only table whose changes the tracker reports to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RiderRate");
  }

  @Override
  public void clearAllTables() {
    // This refuses to run on the main thread, since the delete and VACUUM below work on the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RiderRate`");
      // The transaction is marked successful only after the delete, so a delete that throws is
      // rolled back in endTransaction.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // inTransaction is true only while a caller's transaction is still open around this call,
      // and VACUUM would fail there.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoRiderAccess daoAccess() {
    if (_daoRiderAccess != null) {
      return _daoRiderAccess;
    } else {
      synchronized(this) {
        // The field is checked again under the lock so that threads racing past the first check
        // build only one instance.
        if(_daoRiderAccess == null) {
          _daoRiderAccess = new DaoRiderAccess_Impl(this);
        }
        return _daoRiderAccess;
      }
    }
  }
}
