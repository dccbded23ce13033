/*
 * Data access for the StreamMoment table, turning each row into a MomentRoom and back. Writes go
 * through three entity adapters (insert-or-replace, delete by moment_id, update by moment_id) and
 * through shared single-statement updates. Each write runs inside a database transaction that
 * commits only once setTransactionSuccessful is reached. Reads build a RoomSQLiteQuery, bind
 * arguments in placeholder order and map cursor rows to MomentRoom objects by column name. getAll
 * runs at once on the calling thread, while the filtered reads are wrapped in RxJava Singles and
 * the flag updates in Completables, so those run only when subscribed. Each acquired shared
 * statement is released in a finally block.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.Converters;
import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom;

public final class MomentDao_Impl implements MomentDao {
  /**
   * Database handed in by the constructor; every method below runs its SQL and transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole MomentRoom rows; used by both insert and insertList.
   */
  public final EntityInsertionAdapter<MomentRoom> __insertionAdapterOfMomentRoom;

  /**
   * Finds rows by moment_id only; backs delete().
   */
  public final EntityDeletionOrUpdateAdapter<MomentRoom> __deletionAdapterOfMomentRoom;

  /**
   * Rewrites every column of a row found by its moment_id; backs update().
   */
  public final EntityDeletionOrUpdateAdapter<MomentRoom> __updateAdapterOfMomentRoom;

  /**
   * Sets is_ignore for rows with a given moment_thumb; run by deleteByType.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetIgnore;

  /**
   * Sets is_read to 1 for rows with a given moment_thumb; run by markAsReadByPath.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkRead;

  /**
   * Sets moment_name for rows with a given moment_serial; run by updateCameraName.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Deletes every row whose is_ignore is 1; run by deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIgnored;

  /**
   * DbProvider is assigned to a RoomDatabase field, so it serves as the Room database for every
   * adapter and statement built here.
   */
  public MomentDao_Impl(DbProvider __db) {
    this.__db = __db;
    this.__insertionAdapterOfMomentRoom = new EntityInsertionAdapter<MomentRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint, such as an existing
        // moment_id, is replaced instead of failing. The last placeholder is wrapped in nullif, so
        // a position of 0 is written as NULL for moment_id, while any other value, say 7, is
        // written as 7.
        return "INSERT OR REPLACE INTO `StreamMoment` (`moment_name`,`date`,`moment_thumb`,`moment_type`,`moment_time`,`moment_serial`,`phone_number`,`is_read`,`is_ignore`,`moment_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentRoom value) {
        // Bind indexes 1 to 10 follow the column order in the INSERT text; reordering only one
        // side would put values into the wrong columns. Nullable strings are bound as SQL NULL
        // rather than passed to bindString.
        if (value.momentName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.momentName);
        }
        final Long _tmp;
        // The Date goes through Converters.dateToLong, and a null result is stored as NULL.
        _tmp = Converters.dateToLong(value.date);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.momentThumb == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.momentThumb);
        }
        // momentType, isRead and isIgnore are bound as numbers with no null check.
        stmt.bindLong(4, value.momentType);
        if (value.momentTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.momentTime);
        }
        if (value.momentSerial == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.momentSerial);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phoneNumber);
        }
        stmt.bindLong(8, value.isRead);
        stmt.bindLong(9, value.isIgnore);
        // position is the in-memory field for the moment_id column.
        stmt.bindLong(10, value.position);
      }
    };
    this.__deletionAdapterOfMomentRoom = new EntityDeletionOrUpdateAdapter<MomentRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StreamMoment` WHERE `moment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentRoom value) {
        // Only position is bound, so the other fields of the passed object play no part in which
        // row is deleted.
        stmt.bindLong(1, value.position);
      }
    };
    this.__updateAdapterOfMomentRoom = new EntityDeletionOrUpdateAdapter<MomentRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash stop this statement with an exception, which leaves
        // update() without setTransactionSuccessful and so rolls the batch back.
        return "UPDATE OR ABORT `StreamMoment` SET `moment_name` = ?,`date` = ?,`moment_thumb` = ?,`moment_type` = ?,`moment_time` = ?,`moment_serial` = ?,`phone_number` = ?,`is_read` = ?,`is_ignore` = ?,`moment_id` = ? WHERE `moment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentRoom value) {
        // Indexes 1 to 9 bind the same values in the same order as the insert adapter; keep both
        // in step with their column lists.
        if (value.momentName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.momentName);
        }
        final Long _tmp;
        _tmp = Converters.dateToLong(value.date);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.momentThumb == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.momentThumb);
        }
        stmt.bindLong(4, value.momentType);
        if (value.momentTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.momentTime);
        }
        if (value.momentSerial == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.momentSerial);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phoneNumber);
        }
        stmt.bindLong(8, value.isRead);
        stmt.bindLong(9, value.isIgnore);
        // position fills both the SET for moment_id and the WHERE key, so the row keeps its id:
        // position 12 gives SET moment_id = 12 ... WHERE moment_id = 12.
        stmt.bindLong(10, value.position);
        stmt.bindLong(11, value.position);
      }
    };
    // Shared statements are compiled once and reused. Each caller takes one with acquire() and must
    // hand it back with release().
    this.__preparedStmtOfSetIgnore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Index 1 is the new is_ignore value and index 2 the moment_thumb to match.
        final String _query = "update StreamMoment set is_ignore=? where moment_thumb=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  StreamMoment set is_read=1 where moment_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen by moment_thumb; the argument comes from markAsReadByPath.
        final String _query = "update  StreamMoment set is_read=1 where moment_thumb=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Index 1 is the new moment_name and index 2 the moment_serial to match.
        final String _query = "update StreamMoment set moment_name =? where moment_serial=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIgnored = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments; only rows already flagged with is_ignore=1 are removed.
        final String _query = "delete from StreamMoment where is_ignore=1";
        return _query;
      }
    };
  }

  /**
   * Inserts all given moments in one transaction, so either every row is written or, if one fails,
   * none are.
   */
  @Override
  public void insert(final MomentRoom... moments) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMomentRoom.insert(moments);
      // Without this call, endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the oldname argument into moment_name for every row whose moment_serial equals serial.
   * Both values go to bindString with no null check, unlike deleteByType, so callers pass non-null
   * strings.
   */
  @Override
  public void updateCameraName(final String serial, final String oldname) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens, and the statement is held until the
    // finally block returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    _stmt.bindString(1, oldname);
    _stmt.bindString(2, serial);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction(), so it is returned even when the
      // update throws.
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  /**
   * Removes only rows with is_ignore=1, as one statement in one transaction; rows that
   * deleteByType flagged with type 1 become eligible here.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIgnored.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIgnored.release(_stmt);
    }
  }

  /**
   * Returns a Single for the first row whose moment_serial equals number, whose moment_thumb
   * equals moment_thumb and whose is_ignore is 0. The query runs when the Single is subscribed,
   * not when this method returns.
   */
  @Override
  public Single<MomentRoom> countMoments(final String number, final String moment_thumb) {
    final String _sql = "select * from StreamMoment  WHERE moment_serial =? AND moment_thumb =? AND is_ignore=0";
    // Two placeholders, 1 for the serial and 2 for the thumb, both filled with bindString and so
    // never NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, number);
    _statement.bindString(2, moment_thumb);
    return RxRoom.createSingle(new Callable<MomentRoom>() {
      // The pooled query goes back to Room only when this callable is finalized, so it stays bound
      // for repeated subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MomentRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run, so the column order of select * does
          // not matter; a missing column throws.
          final int _cursorIndexOfMomentName = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMomentThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_thumb");
          final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
          final int _cursorIndexOfMomentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_time");
          final int _cursorIndexOfMomentSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_serial");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfIsIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ignore");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final MomentRoom _result;
          // Only the first row is read, and any later matches are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMomentName;
            if (_cursor.isNull(_cursorIndexOfMomentName)) {
              _tmpMomentName = null;
            } else {
              _tmpMomentName = _cursor.getString(_cursorIndexOfMomentName);
            }
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A stored long becomes a Date that many milliseconds after the epoch, and NULL stays
            // null.
            _tmpDate = _tmp == null ? null : new Date(_tmp.longValue());
            final String _tmpMomentThumb;
            if (_cursor.isNull(_cursorIndexOfMomentThumb)) {
              _tmpMomentThumb = null;
            } else {
              _tmpMomentThumb = _cursor.getString(_cursorIndexOfMomentThumb);
            }
            final int _tmpMomentType;
            _tmpMomentType = _cursor.getInt(_cursorIndexOfMomentType);
            final String _tmpMomentTime;
            if (_cursor.isNull(_cursorIndexOfMomentTime)) {
              _tmpMomentTime = null;
            } else {
              _tmpMomentTime = _cursor.getString(_cursorIndexOfMomentTime);
            }
            final String _tmpMomentSerial;
            if (_cursor.isNull(_cursorIndexOfMomentSerial)) {
              _tmpMomentSerial = null;
            } else {
              _tmpMomentSerial = _cursor.getString(_cursorIndexOfMomentSerial);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsIgnore;
            _tmpIsIgnore = _cursor.getInt(_cursorIndexOfIsIgnore);
            // The constructor takes nine values, so moment_id is set afterwards through position.
            _result = new MomentRoom(_tmpMomentName,_tmpDate,_tmpMomentThumb,_tmpMomentType,_tmpMomentTime,_tmpMomentSerial,_tmpPhoneNumber,_tmpIsRead,_tmpIsIgnore);
            _result.position = _cursor.getInt(_cursorIndexOfPosition);
          } else {
            _result = null;
          }
          // When no row matched, _result is null and the thrown EmptyResultSetException reaches
          // subscribers as the Single's error instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns, newest first, the rows for phone number number whose moment_serial is in citys and
   * whose date lies between from and to inclusive, keeping only is_ignore=0. Runs when subscribed.
   */
  @Override
  public Single<List<MomentRoom>> queryMoments(final String number, final Date from,
      final Date to, final List<String> citys) {
    StringBuilder _stringBuilder = new StringBuilder("select * from StreamMoment  WHERE phone_number =? AND moment_serial in(");
    // A null citys list throws NullPointerException here, before any SQL is built.
    final int _inputSize = citys.size();
    // Appends one comma-separated ? per list entry: three serials give in(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (date <=? and date >=?) and is_ignore=0 order by date desc");
    final String _sql = _stringBuilder.toString();
    // One phone placeholder, one per serial and two dates: three serials give 1 + 3 + 2 = 6
    // arguments.
    final int _argCount = 1 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(1, number);
    int _argIndex = 2;
    // Serials fill indexes 2 onward. A null entry is bound as NULL, which matches no value in SQL.
    for (String _item : citys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With three serials this is index 5, the date <=? slot, which takes to; index 6, the date >=?
    // slot, then takes from.
    _argIndex = 2 + _inputSize;
    final Long _tmp;
    _tmp = Converters.dateToLong(to);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3 + _inputSize;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToLong(from);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createSingle(new Callable<List<MomentRoom>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MomentRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMomentName = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMomentThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_thumb");
          final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
          final int _cursorIndexOfMomentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_time");
          final int _cursorIndexOfMomentSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_serial");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfIsIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ignore");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          // The list is presized to the row count, and an empty result gives an empty list rather
          // than an error.
          final List<MomentRoom> _result = new ArrayList<MomentRoom>(_cursor.getCount());
          // Rows arrive in the date desc order set by the SQL.
          while(_cursor.moveToNext()) {
            final MomentRoom _item_1;
            final String _tmpMomentName;
            if (_cursor.isNull(_cursorIndexOfMomentName)) {
              _tmpMomentName = null;
            } else {
              _tmpMomentName = _cursor.getString(_cursorIndexOfMomentName);
            }
            final Date _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = _tmp_1 == null ? null : new Date(_tmp_1.longValue());
            final String _tmpMomentThumb;
            if (_cursor.isNull(_cursorIndexOfMomentThumb)) {
              _tmpMomentThumb = null;
            } else {
              _tmpMomentThumb = _cursor.getString(_cursorIndexOfMomentThumb);
            }
            final int _tmpMomentType;
            _tmpMomentType = _cursor.getInt(_cursorIndexOfMomentType);
            final String _tmpMomentTime;
            if (_cursor.isNull(_cursorIndexOfMomentTime)) {
              _tmpMomentTime = null;
            } else {
              _tmpMomentTime = _cursor.getString(_cursorIndexOfMomentTime);
            }
            final String _tmpMomentSerial;
            if (_cursor.isNull(_cursorIndexOfMomentSerial)) {
              _tmpMomentSerial = null;
            } else {
              _tmpMomentSerial = _cursor.getString(_cursorIndexOfMomentSerial);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsIgnore;
            _tmpIsIgnore = _cursor.getInt(_cursorIndexOfIsIgnore);
            _item_1 = new MomentRoom(_tmpMomentName,_tmpDate,_tmpMomentThumb,_tmpMomentType,_tmpMomentTime,_tmpMomentSerial,_tmpPhoneNumber,_tmpIsRead,_tmpIsIgnore);
            // moment_id is filled in after construction, as in countMoments.
            _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Like queryMoments but with only an upper bound: rows dated at or before date, newest first,
   * with is_ignore=0.
   */
  @Override
  public Single<List<MomentRoom>> queryMomentsInRange(final String number, final List<String> citys,
      final Date date) {
    StringBuilder _stringBuilder = new StringBuilder("select * from StreamMoment  WHERE phone_number =? AND moment_serial in(");
    final int _inputSize = citys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND date <=? and is_ignore=0 order by date desc");
    final String _sql = _stringBuilder.toString();
    // Three serials give 1 + 3 + 1 = 5 arguments, with date bound last at index 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(1, number);
    int _argIndex = 2;
    for (String _item : citys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set to the slot after the serials, so the date index does not depend on the loop.
    _argIndex = 2 + _inputSize;
    final Long _tmp;
    _tmp = Converters.dateToLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<List<MomentRoom>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MomentRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMomentName = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMomentThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_thumb");
          final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
          final int _cursorIndexOfMomentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_time");
          final int _cursorIndexOfMomentSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_serial");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfIsIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ignore");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          // Row mapping is the same as in queryMoments.
          final List<MomentRoom> _result = new ArrayList<MomentRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentRoom _item_1;
            final String _tmpMomentName;
            if (_cursor.isNull(_cursorIndexOfMomentName)) {
              _tmpMomentName = null;
            } else {
              _tmpMomentName = _cursor.getString(_cursorIndexOfMomentName);
            }
            final Date _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = _tmp_1 == null ? null : new Date(_tmp_1.longValue());
            final String _tmpMomentThumb;
            if (_cursor.isNull(_cursorIndexOfMomentThumb)) {
              _tmpMomentThumb = null;
            } else {
              _tmpMomentThumb = _cursor.getString(_cursorIndexOfMomentThumb);
            }
            final int _tmpMomentType;
            _tmpMomentType = _cursor.getInt(_cursorIndexOfMomentType);
            final String _tmpMomentTime;
            if (_cursor.isNull(_cursorIndexOfMomentTime)) {
              _tmpMomentTime = null;
            } else {
              _tmpMomentTime = _cursor.getString(_cursorIndexOfMomentTime);
            }
            final String _tmpMomentSerial;
            if (_cursor.isNull(_cursorIndexOfMomentSerial)) {
              _tmpMomentSerial = null;
            } else {
              _tmpMomentSerial = _cursor.getString(_cursorIndexOfMomentSerial);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsIgnore;
            _tmpIsIgnore = _cursor.getInt(_cursorIndexOfIsIgnore);
            _item_1 = new MomentRoom(_tmpMomentName,_tmpDate,_tmpMomentThumb,_tmpMomentType,_tmpMomentTime,_tmpMomentSerial,_tmpPhoneNumber,_tmpIsRead,_tmpIsIgnore);
            _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reads every row, including flagged ones, synchronously on the calling thread.
   */
  @Override
  public List<MomentRoom> getAll() {
    // Takes no arguments; the query is handed back in the finally block together with the cursor
    // close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from StreamMoment", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMomentName = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMomentThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_thumb");
      final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
      final int _cursorIndexOfMomentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_time");
      final int _cursorIndexOfMomentSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_serial");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ignore");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
      final List<MomentRoom> _result = new ArrayList<MomentRoom>(_cursor.getCount());
      // The SQL sets no order, so row order is left to SQLite.
      while(_cursor.moveToNext()) {
        final MomentRoom _item_1;
        final String _tmpMomentName;
        if (_cursor.isNull(_cursorIndexOfMomentName)) {
          _tmpMomentName = null;
        } else {
          _tmpMomentName = _cursor.getString(_cursorIndexOfMomentName);
        }
        final Date _tmpDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = _tmp_1 == null ? null : new Date(_tmp_1.longValue());
        final String _tmpMomentThumb;
        if (_cursor.isNull(_cursorIndexOfMomentThumb)) {
          _tmpMomentThumb = null;
        } else {
          _tmpMomentThumb = _cursor.getString(_cursorIndexOfMomentThumb);
        }
        final int _tmpMomentType;
        _tmpMomentType = _cursor.getInt(_cursorIndexOfMomentType);
        final String _tmpMomentTime;
        if (_cursor.isNull(_cursorIndexOfMomentTime)) {
          _tmpMomentTime = null;
        } else {
          _tmpMomentTime = _cursor.getString(_cursorIndexOfMomentTime);
        }
        final String _tmpMomentSerial;
        if (_cursor.isNull(_cursorIndexOfMomentSerial)) {
          _tmpMomentSerial = null;
        } else {
          _tmpMomentSerial = _cursor.getString(_cursorIndexOfMomentSerial);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpIsIgnore;
        _tmpIsIgnore = _cursor.getInt(_cursorIndexOfIsIgnore);
        _item_1 = new MomentRoom(_tmpMomentName,_tmpDate,_tmpMomentThumb,_tmpMomentType,_tmpMomentTime,_tmpMomentSerial,_tmpPhoneNumber,_tmpIsRead,_tmpIsIgnore);
        _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets is_ignore to type for rows whose moment_thumb equals number, inside a transaction.
   * Nothing runs until the returned Completable is subscribed, and each subscription runs the
   * update again.
   */
  @Override
  public CompletableFromCallable deleteByType(final int type, final String number) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetIgnore.acquire();
        int _argIndex = 1;
        // type becomes the new flag value; with 1, the rows drop out of the is_ignore=0 reads and
        // become eligible for deleteAll.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        // A null number is bound as NULL, and since NULL = NULL is not true in SQL, no row is
        // updated then.
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, number);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetIgnore.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets is_read to 1 for rows whose moment_thumb equals number, deferred until subscription like
   * deleteByType.
   */
  @Override
  public CompletableFromCallable markAsReadByPath(final String number) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRead.acquire();
        int _argIndex = 1;
        // A null number binds NULL, which matches no row.
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, number);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction() in finally, so the statement is returned on both success and
          // failure.
          __preparedStmtOfMarkRead.release(_stmt);
        }
      }
    });
  }

  /**
   * Same as insert, but for a List; the whole list commits or rolls back together.
   */
  @Override
  public void insertList(final List<MomentRoom> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMomentRoom.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by its moment_id in one transaction; an entity with no matching row
   * changes nothing, and a constraint clash rolls back the whole batch.
   */
  @Override
  public void update(final List<MomentRoom> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMomentRoom.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each object's row by moment_id, with all deletions sharing one transaction.
   */
  @Override
  public void delete(final MomentRoom... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMomentRoom.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
