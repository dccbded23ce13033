/*
 * Implements AdminPlaceDao and the BaseDao writes for RPlaceAdmin on the AdminPlace table of one
 * RoomDatabase. Each write runs in its own transaction, committed only if its adapter or shared
 * delete statement returns. Reads bind the place id into a pooled RoomSQLiteQuery.
 * findPhonesByPlace runs that query at once and collects phone_admin, while observeByPlace hands
 * it to a callable that Room reruns when AdminPlace is invalidated. Adapters and both shared
 * statements are built once in the constructor.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;

public final class AdminPlaceDao_Impl extends AdminPlaceDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<RPlaceAdmin> __deletionAdapterOfRPlaceAdmin;

  public final EntityDeletionOrUpdateAdapter<RPlaceAdmin> __updateAdapterOfRPlaceAdmin;

  public final EntityInsertionAdapter<RPlaceAdmin> __insertionAdapterOfRPlaceAdmin;

  /**
   * Built once so the delete SQL is compiled once. Each acquire() below is paired with a release()
   * in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPlace;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByPhone;

  public AdminPlaceDao_Impl(DbProvider __db) {
    this.__db = __db;
    this.__insertionAdapterOfRPlaceAdmin = new AdminPlaceInsertionAdapter(__db);
    this.__deletionAdapterOfRPlaceAdmin = new AdminPlaceDeletionAdapter(__db);
    this.__updateAdapterOfRPlaceAdmin = new AdminPlaceUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByPlace = new DeleteAdminsByPlaceStatement(__db);
    this.__preparedStmtOfDeleteByPhone = new DeleteAdminsByPhoneStatement(__db);
  }

  @Override
  public void insertAll(final RPlaceAdmin... objects) {
    // insertAll and insertList share the same adapter and the same transaction sequence; they
    // differ only in taking an array or a list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRPlaceAdmin.insert(objects);
      // Not reached if insert throws, so a failed batch leaves no rows behind.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<RPlaceAdmin> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRPlaceAdmin.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPlace(final String placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlace.acquire();
    // SQLite parameters are numbered from 1, and this delete takes one.
    int _argIndex = 1;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, also when the delete throws.
      __preparedStmtOfDeleteByPlace.release(_stmt);
    }
  }

  @Override
  public void deleteByPhone(final String placeId) {
    // Same sequence as deleteByPlace, but through the by-phone shared statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhone.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPhone.release(_stmt);
    }
  }

  @Override
  public LiveData<RPlaceAdmin> observeByPlace(final String placeId) {
    // limit 1 keeps at most one row. With several matching admins and no order by, SQLite picks
    // which one is returned.
    final String _sql = "select * from AdminPlace where fk_id_place =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null placeId binds NULL, and fk_id_place = NULL is never true in SQL, so a null id matches
    // no row.
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeId);
    }
    // The bound query goes to the callable and is not released here, because Room reruns the
    // callable each time AdminPlace is invalidated while observed. false means no transaction
    // wraps each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AdminPlace"}, false, new AdminPlaceDaoObserveByPlaceCallable(this, _statement));
  }

  @Override
  public ArrayList<String> findPhonesByPlace(final String placeId) {
    final String _sql = "select phone_admin from AdminPlace where fk_id_place =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in observeByPlace, a null placeId matches nothing and gives an empty list.
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Sized from the row count, and each row adds one entry. Duplicates repeat and a NULL
      // phone_admin becomes null, so rows a, NULL, a give [a, null, a].
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is phone_admin, the only column selected.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, also when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final RPlaceAdmin... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRPlaceAdmin.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RPlaceAdmin> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handleMultiple is dropped.
      __updateAdapterOfRPlaceAdmin.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RPlaceAdmin... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRPlaceAdmin.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
