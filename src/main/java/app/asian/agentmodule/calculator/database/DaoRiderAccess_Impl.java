/*
 * Reads and writes RiderRate rows through a Room database. The constructor builds one insertion
 * adapter that maps each RiderRate getter onto a positional INSERT parameter, and addDb runs that
 * adapter over a whole list inside a single transaction. The three lookups each bind a plan, an
 * age, term values and a rider id pattern into a pooled query. Each maps the first matching row
 * column by column into a new RiderRate, or returns null when nothing matches. Each lookup closes
 * its cursor and releases its statement in a finally block, so the pooled query goes back even
 * when mapping throws.
 */
package app.asian.agentmodule.calculator.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class DaoRiderAccess_Impl implements DaoRiderAccess {
  /**
   * Database that every query and transaction here runs against; the insertion adapter is built on
   * the same instance, so inserts go to the same database the lookups read.
   */
  public final RoomDatabase __db;

  /**
   * Prepared insert for RiderRate, built once in the constructor and reused by every addDb call.
   */
  public final EntityInsertionAdapter<RiderRate> __insertionAdapterOfRiderRate;

  public DaoRiderAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRiderRate = new EntityInsertionAdapter<RiderRate>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter positions used by bind, with id at 1 through rowid
        // at 11. nullif(?, 0) stores an id of 0 as NULL, so a RiderRate without an id is inserted
        // without one. OR ABORT makes a constraint conflict fail the statement rather than replace
        // or skip the row.
        return "INSERT OR ABORT INTO `RiderRate`(`id`,`premiumrate`,`maxpremiumterm`,`minpremiumterm`,`maxriderterm`,`minriderterm`,`maxage`,`minage`,`riderid`,`planid`,`rowid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderRate value) {
        // Positions must match the column list in createQuery, so a new column needs the same
        // index in both places.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getPremiumrate());
        stmt.bindLong(3, value.getMaxpremiumterm());
        stmt.bindLong(4, value.getMinpremiumterm());
        stmt.bindLong(5, value.getMaxriderterm());
        stmt.bindLong(6, value.getMinriderterm());
        stmt.bindLong(7, value.getMaxage());
        stmt.bindLong(8, value.getMinage());
        // riderid is a String and may be null, so a null value is bound as SQL NULL instead of
        // going through bindString.
        if (value.getRiderid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRiderid());
        }
        stmt.bindLong(10, value.getPlanid());
        stmt.bindLong(11, value.getRowid());
      }
    };
  }

  @Override
  public void addDb(final List<RiderRate> list) {
    // Throws before any work starts if called from inside a suspending Room transaction, where
    // this blocking transaction may not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts elements in list order. If any row throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rows already written, so the list is stored all or nothing.
      // An empty list commits an empty transaction.
      __insertionAdapterOfRiderRate.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RiderRate getRiderRate(final int planid, final int age, final int term,
      final String riderid) {
    // Matches a row whose age band and rider-term band both contain the given values. For planid
    // 5, age 30 and term 10, a row with ages 18 to 60 and rider terms 5 to 20 matches. riderid is
    // compared with LIKE, so % and _ act as wildcards and ASCII case is ignored.
    final String _sql = "SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minriderterm <= ? AND maxriderterm >=? AND riderid LIKE ?";
    // Pooled statement sized for six parameters; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planid);
    _argIndex = 2;
    // age and term are each bound twice because each fills both the lower-bound and the
    // upper-bound test of its band.
    _statement.bindLong(_argIndex, age);
    _argIndex = 3;
    _statement.bindLong(_argIndex, age);
    _argIndex = 4;
    _statement.bindLong(_argIndex, term);
    _argIndex = 5;
    _statement.bindLong(_argIndex, term);
    _argIndex = 6;
    // A null riderid binds NULL, and LIKE against NULL is never true, so no row comes back and the
    // method returns null.
    if (riderid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, riderid);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index lookup throws if the result lacks that column, so a renamed or dropped column
      // fails here instead of producing a partial RiderRate.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPremiumrate = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumrate");
      final int _cursorIndexOfMaxpremiumterm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxpremiumterm");
      final int _cursorIndexOfMinpremiumterm = CursorUtil.getColumnIndexOrThrow(_cursor, "minpremiumterm");
      final int _cursorIndexOfMaxriderterm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxriderterm");
      final int _cursorIndexOfMinriderterm = CursorUtil.getColumnIndexOrThrow(_cursor, "minriderterm");
      final int _cursorIndexOfMaxage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxage");
      final int _cursorIndexOfMinage = CursorUtil.getColumnIndexOrThrow(_cursor, "minage");
      final int _cursorIndexOfRiderid = CursorUtil.getColumnIndexOrThrow(_cursor, "riderid");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final RiderRate _result;
      // Only the first row is mapped. The query has no ORDER BY, so when several rows match, the
      // SQL does not fix which one is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpPremiumrate;
        _tmpPremiumrate = _cursor.getDouble(_cursorIndexOfPremiumrate);
        final int _tmpMaxpremiumterm;
        _tmpMaxpremiumterm = _cursor.getInt(_cursorIndexOfMaxpremiumterm);
        final int _tmpMinpremiumterm;
        _tmpMinpremiumterm = _cursor.getInt(_cursorIndexOfMinpremiumterm);
        final int _tmpMaxriderterm;
        _tmpMaxriderterm = _cursor.getInt(_cursorIndexOfMaxriderterm);
        final int _tmpMinriderterm;
        _tmpMinriderterm = _cursor.getInt(_cursorIndexOfMinriderterm);
        final int _tmpMaxage;
        _tmpMaxage = _cursor.getInt(_cursorIndexOfMaxage);
        final int _tmpMinage;
        _tmpMinage = _cursor.getInt(_cursorIndexOfMinage);
        final String _tmpRiderid;
        _tmpRiderid = _cursor.getString(_cursorIndexOfRiderid);
        final int _tmpPlanid;
        _tmpPlanid = _cursor.getInt(_cursorIndexOfPlanid);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result = new RiderRate(_tmpId,_tmpPremiumrate,_tmpMaxpremiumterm,_tmpMinpremiumterm,_tmpMaxriderterm,_tmpMinriderterm,_tmpMaxage,_tmpMinage,_tmpRiderid,_tmpPlanid,_tmpRowid);
      } else {
        // No matching row yields null, which callers have to check before using the rate.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, and then release hands the statement back to the
      // RoomSQLiteQuery pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RiderRate getRiderRatePayingTerm(final int planid, final int age, final int payingterm,
      final int term, final String riderid) {
    // Unlike getRiderRate, this tests payingterm against the premium-term band and requires both
    // rider-term bounds to equal term exactly. With age 40, payingterm 10 and term 20, a row with
    // premium terms 5 to 15 and minriderterm = maxriderterm = 20 matches, but one with rider terms
    // 15 to 25 does not.
    final String _sql = "SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minpremiumterm <= ? AND maxpremiumterm >=? AND minriderterm = ? AND maxriderterm =? AND riderid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, age);
    _argIndex = 3;
    _statement.bindLong(_argIndex, age);
    _argIndex = 4;
    // Slots 4 and 5 take payingterm for the premium-term band, and slots 6 and 7 take term for the
    // two exact rider-term tests.
    _statement.bindLong(_argIndex, payingterm);
    _argIndex = 5;
    _statement.bindLong(_argIndex, payingterm);
    _argIndex = 6;
    _statement.bindLong(_argIndex, term);
    _argIndex = 7;
    _statement.bindLong(_argIndex, term);
    _argIndex = 8;
    if (riderid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, riderid);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPremiumrate = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumrate");
      final int _cursorIndexOfMaxpremiumterm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxpremiumterm");
      final int _cursorIndexOfMinpremiumterm = CursorUtil.getColumnIndexOrThrow(_cursor, "minpremiumterm");
      final int _cursorIndexOfMaxriderterm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxriderterm");
      final int _cursorIndexOfMinriderterm = CursorUtil.getColumnIndexOrThrow(_cursor, "minriderterm");
      final int _cursorIndexOfMaxage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxage");
      final int _cursorIndexOfMinage = CursorUtil.getColumnIndexOrThrow(_cursor, "minage");
      final int _cursorIndexOfRiderid = CursorUtil.getColumnIndexOrThrow(_cursor, "riderid");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final RiderRate _result;
      // As in getRiderRate, only the first matching row is mapped, and no match returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpPremiumrate;
        _tmpPremiumrate = _cursor.getDouble(_cursorIndexOfPremiumrate);
        final int _tmpMaxpremiumterm;
        _tmpMaxpremiumterm = _cursor.getInt(_cursorIndexOfMaxpremiumterm);
        final int _tmpMinpremiumterm;
        _tmpMinpremiumterm = _cursor.getInt(_cursorIndexOfMinpremiumterm);
        final int _tmpMaxriderterm;
        _tmpMaxriderterm = _cursor.getInt(_cursorIndexOfMaxriderterm);
        final int _tmpMinriderterm;
        _tmpMinriderterm = _cursor.getInt(_cursorIndexOfMinriderterm);
        final int _tmpMaxage;
        _tmpMaxage = _cursor.getInt(_cursorIndexOfMaxage);
        final int _tmpMinage;
        _tmpMinage = _cursor.getInt(_cursorIndexOfMinage);
        final String _tmpRiderid;
        _tmpRiderid = _cursor.getString(_cursorIndexOfRiderid);
        final int _tmpPlanid;
        _tmpPlanid = _cursor.getInt(_cursorIndexOfPlanid);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result = new RiderRate(_tmpId,_tmpPremiumrate,_tmpMaxpremiumterm,_tmpMinpremiumterm,_tmpMaxriderterm,_tmpMinriderterm,_tmpMaxage,_tmpMinage,_tmpRiderid,_tmpPlanid,_tmpRowid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RiderRate getRiderRatePremium(final int planid, final int age, final int term,
      final String riderid) {
    // Uses the same SQL as getRiderRatePayingTerm, but a single term value fills both the
    // premium-term and the rider-term tests.
    final String _sql = "SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minpremiumterm <= ? AND maxpremiumterm >=? AND minriderterm = ? AND maxriderterm =? AND riderid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, age);
    _argIndex = 3;
    _statement.bindLong(_argIndex, age);
    _argIndex = 4;
    // term fills slots 4 to 7. So with term 15 a row needs minpremiumterm <= 15 <= maxpremiumterm
    // and minriderterm = maxriderterm = 15.
    _statement.bindLong(_argIndex, term);
    _argIndex = 5;
    _statement.bindLong(_argIndex, term);
    _argIndex = 6;
    _statement.bindLong(_argIndex, term);
    _argIndex = 7;
    _statement.bindLong(_argIndex, term);
    _argIndex = 8;
    if (riderid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, riderid);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPremiumrate = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumrate");
      final int _cursorIndexOfMaxpremiumterm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxpremiumterm");
      final int _cursorIndexOfMinpremiumterm = CursorUtil.getColumnIndexOrThrow(_cursor, "minpremiumterm");
      final int _cursorIndexOfMaxriderterm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxriderterm");
      final int _cursorIndexOfMinriderterm = CursorUtil.getColumnIndexOrThrow(_cursor, "minriderterm");
      final int _cursorIndexOfMaxage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxage");
      final int _cursorIndexOfMinage = CursorUtil.getColumnIndexOrThrow(_cursor, "minage");
      final int _cursorIndexOfRiderid = CursorUtil.getColumnIndexOrThrow(_cursor, "riderid");
      final int _cursorIndexOfPlanid = CursorUtil.getColumnIndexOrThrow(_cursor, "planid");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final RiderRate _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpPremiumrate;
        _tmpPremiumrate = _cursor.getDouble(_cursorIndexOfPremiumrate);
        final int _tmpMaxpremiumterm;
        _tmpMaxpremiumterm = _cursor.getInt(_cursorIndexOfMaxpremiumterm);
        final int _tmpMinpremiumterm;
        _tmpMinpremiumterm = _cursor.getInt(_cursorIndexOfMinpremiumterm);
        final int _tmpMaxriderterm;
        _tmpMaxriderterm = _cursor.getInt(_cursorIndexOfMaxriderterm);
        final int _tmpMinriderterm;
        _tmpMinriderterm = _cursor.getInt(_cursorIndexOfMinriderterm);
        final int _tmpMaxage;
        _tmpMaxage = _cursor.getInt(_cursorIndexOfMaxage);
        final int _tmpMinage;
        _tmpMinage = _cursor.getInt(_cursorIndexOfMinage);
        final String _tmpRiderid;
        _tmpRiderid = _cursor.getString(_cursorIndexOfRiderid);
        final int _tmpPlanid;
        _tmpPlanid = _cursor.getInt(_cursorIndexOfPlanid);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result = new RiderRate(_tmpId,_tmpPremiumrate,_tmpMaxpremiumterm,_tmpMinpremiumterm,_tmpMaxriderterm,_tmpMinriderterm,_tmpMaxage,_tmpMinage,_tmpRiderid,_tmpPlanid,_tmpRowid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
