/*
 * Room data access for the ProductRate table: addDb bulk-inserts rates, and three lookups return
 * one rate by plan, age and term, optionally narrowed by paying term or by remarks. Each lookup
 * binds its arguments to a pooled RoomSQLiteQuery, runs it, maps the first row's nine columns into
 * a ProductRate and returns null when nothing matches. The cursor and the statement are released
 * in a finally block, so a failed mapping leaks neither.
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

public final class DaoAccess_Impl implements DaoAccess {
  public final RoomDatabase __db;

  /**
   * Built once per DAO; it compiles the statement from createQuery and calls bind for each entity
   * it inserts.
   */
  public final EntityInsertionAdapter<ProductRate> __insertionAdapterOfProductRate;

  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductRate = new EntityInsertionAdapter<ProductRate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key; INSERT OR ABORT
        // fails the statement on any constraint conflict.
        return "INSERT OR ABORT INTO `ProductRate`(`id`,`rowId`,`planID`,`age`,`term`,`payingTerm`,`rate`,`isActive`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRate value) {
        // Indexes 1 to 9 follow the order of the INSERT column list, so reordering either side
        // stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRowId());
        stmt.bindLong(3, value.getPlanID());
        stmt.bindLong(4, value.getAge());
        stmt.bindLong(5, value.getTerm());
        stmt.bindLong(6, value.getPayingTerm());
        stmt.bindDouble(7, value.getRate());
        stmt.bindLong(8, value.isActive());
        // remarks is the only field bound here that can be null; null goes in as SQL NULL rather
        // than as text.
        if (value.getRemarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemarks());
        }
      }
    };
  }

  @Override
  public void addDb(final List<ProductRate> list) {
    // Room rejects this blocking call while a suspending transaction is open on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row already inserted from the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductRate.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProductRate getProductRate(final String planid, final int age, final int term) {
    // planid is matched with LIKE against a bound string; without % or _ it acts as a whole-value
    // match, so "5" matches planID 5 but not 15, and a null planid matches no row.
    final String _sql = "SELECT * FROM productrate where planid LIKE ? AND age =? AND term =?";
    // Takes a pooled statement sized for three arguments; release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, age);
    _argIndex = 3;
    _statement.bindLong(_argIndex, term);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name, and the lookup throws if the result lacks any of the nine
      // ProductRate columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfPayingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "payingTerm");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final ProductRate _result;
      // Only the first row is read; with several matches and no ORDER BY, SQLite decides which one
      // comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpPlanID;
        _tmpPlanID = _cursor.getInt(_cursorIndexOfPlanID);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpTerm;
        _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
        final int _tmpPayingTerm;
        _tmpPayingTerm = _cursor.getInt(_cursorIndexOfPayingTerm);
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        final String _tmpRemarks;
        // getString returns null for a NULL remarks cell, matching how addDb stores a missing
        // remark.
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result = new ProductRate(_tmpId,_tmpRowId,_tmpPlanID,_tmpAge,_tmpTerm,_tmpPayingTerm,_tmpRate,_tmpIsActive,_tmpRemarks);
      } else {
        // No matching row yields null, so callers must check the result before reading its rate.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and releasing the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getProductRate with payingTerm as a fourth exact filter; e.g. planid "11", age
   * 30, term 20, payingTerm 10 matches only rows holding all four values.
   */
  @Override
  public ProductRate getProductRatePaying(final String planid, final int age, final int term,
      final int payingTerm) {
    final String _sql = "SELECT * FROM productrate where planid LIKE ? AND age =? AND term =? AND payingTerm =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, age);
    _argIndex = 3;
    _statement.bindLong(_argIndex, term);
    _argIndex = 4;
    _statement.bindLong(_argIndex, payingTerm);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfPayingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "payingTerm");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final ProductRate _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpPlanID;
        _tmpPlanID = _cursor.getInt(_cursorIndexOfPlanID);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpTerm;
        _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
        final int _tmpPayingTerm;
        _tmpPayingTerm = _cursor.getInt(_cursorIndexOfPayingTerm);
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result = new ProductRate(_tmpId,_tmpRowId,_tmpPlanID,_tmpAge,_tmpTerm,_tmpPayingTerm,_tmpRate,_tmpIsActive,_tmpRemarks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getProductRate, but the fourth filter is on remarks instead of payingTerm.
   */
  @Override
  public ProductRate getplanProductRate(final String planid, final int age, final int term,
      final String option) {
    // The plan option ("1X" or "2X") is kept in the remarks column of the plan's rows.
    final String _sql = "SELECT * FROM productrate where planid LIKE ? AND age =? AND term =? AND remarks LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (planid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, age);
    _argIndex = 3;
    _statement.bindLong(_argIndex, term);
    _argIndex = 4;
    // A null option binds NULL, and remarks LIKE NULL is never true, so the lookup then returns
    // null.
    if (option == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, option);
    }
    // The mapping below is the same in all three lookups; a column change in ProductRate has to be
    // made in each copy and in the insert binder.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfPayingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "payingTerm");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final ProductRate _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpPlanID;
        _tmpPlanID = _cursor.getInt(_cursorIndexOfPlanID);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpTerm;
        _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
        final int _tmpPayingTerm;
        _tmpPayingTerm = _cursor.getInt(_cursorIndexOfPayingTerm);
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result = new ProductRate(_tmpId,_tmpRowId,_tmpPlanID,_tmpAge,_tmpTerm,_tmpPayingTerm,_tmpRate,_tmpIsActive,_tmpRemarks);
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
