/*
 * Defines the Room database for one ProductRate table at schema version 1. createOpenHelper gives
 * the configured SQLite helper factory a RoomOpenHelper delegate. That delegate creates, drops,
 * opens and checks the table. onOpen stores the connection and starts change tracking before any
 * app callback runs. The invalidation tracker tells observers about writes to ProductRate,
 * clearAllTables empties the table, and daoAccess lazily builds one DAO that all callers share.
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
public final class SingleProductDatabase_Impl extends SingleProductDatabase {
  // Written only under the lock in daoAccess; volatile makes the finished object visible to
  // threads that read it on the unlocked fast path.
  private volatile DaoSingleAccess _daoSingleAccess;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 1 with the stored schema version to decide whether to migrate. When
    // the file is opened, RoomOpenHelper checks the two hash strings after the delegate against
    // the row kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must match the expected TableInfo in onValidateSchema: every column is NOT
        // NULL and id alone is the primary key. If one side changes without the other, validation
        // fails when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductRate` (`id` INTEGER NOT NULL, `rowId` INTEGER NOT NULL, `planID` INTEGER NOT NULL, `age` INTEGER NOT NULL, `term` INTEGER NOT NULL, `payingTerm` INTEGER NOT NULL, `rate` REAL NOT NULL, `isActive` INTEGER NOT NULL, `remarks` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps the identity hash in the fixed row 42; INSERT OR REPLACE leaves exactly one such
        // row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9964a5ed4ff2dc93323206de0b4b6926')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ProductRate`");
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
        mDatabase = db;
        // Starts change tracking before the app callbacks below, so writes made inside an onOpen
        // callback are already observed.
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
        final HashMap<String, TableInfo.Column> _columnsProductRate = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the column's position in the primary key: 1 for id, and 0 for
        // every column outside the key.
        _columnsProductRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("planID", new TableInfo.Column("planID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("term", new TableInfo.Column("term", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("payingTerm", new TableInfo.Column("payingTerm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRate.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductRate = new TableInfo("ProductRate", _columnsProductRate, _foreignKeysProductRate, _indicesProductRate);
        // Reads the table as it exists in the file. For a missing table the result has no columns,
        // so it cannot equal the expected one.
        final TableInfo _existingProductRate = TableInfo.read(db, "ProductRate");
        if (!_infoProductRate.equals(_existingProductRate)) {
          // An invalid result stops Room from opening the database, and this message shows the
          // expected and found definitions side by side.
          return new RoomOpenHelper.ValidationResult(false, "ProductRate(app.asian.agentmodule.calculator.database.ProductRate).\n"
                  + " Expected:\n" + _infoProductRate + "\n"
                  + " Found:\n" + _existingProductRate);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9964a5ed4ff2dc93323206de0b4b6926", "c88c62c25da6f9e150d7e7e551a1eb03");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so observers are notified only of direct writes to
    // ProductRate.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProductRate");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProductRate`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in the finally block after the transaction ends, whether or
      // not the delete committed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoSingleAccess daoAccess() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (_daoSingleAccess != null) {
      return _daoSingleAccess;
    } else {
      synchronized(this) {
        if(_daoSingleAccess == null) {
          _daoSingleAccess = new DaoSingleAccess_Impl(this);
        }
        return _daoSingleAccess;
      }
    }
  }
}
