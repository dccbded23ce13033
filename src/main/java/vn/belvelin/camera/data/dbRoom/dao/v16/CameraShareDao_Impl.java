/*
 * Reads and writes camera-share rows in the CameraShare table through Room; each row holds a
 * sharer phone number, a user name and a camera serial. The constructor prepares three entity
 * adapters and two shared delete statements on one database. Write methods bind their statement
 * and run it inside a transaction that rolls back on any failure. Rows are addressed by phone
 * number plus serial, so delete and update both match on that pair. getSharerPhoneNumbers queries
 * on the caller's thread, while observeSharesBySerial returns an Observable that queries again
 * whenever Room reports a change to CameraShare.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RCameraShares;

public final class CameraShareDao_Impl extends CameraShareDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteShareStatement;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<RCameraShares> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<RCameraShares> updateAdapter;

    public CameraShareDao_Impl(DbProvider dbProvider) {
        this.database = dbProvider;
        // INSERT OR REPLACE removes any existing row that clashes with the new one on a uniqueness
        // constraint and writes the new row in its place.
        this.insertionAdapter = new EntityInsertionAdapter<RCameraShares>(dbProvider) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `CameraShare` (`sharer_phone_number`,`sharer_user_name`,`sharer_serial`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RCameraShares rCameraShares) {
                RCameraShares shares = rCameraShares;
                String phoneNumber = shares.sharerPhoneNumber;
                // Each string column is bound as SQL NULL when its field is null, so bindString is
                // never handed null.
                if (phoneNumber == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, phoneNumber);
                }
                String userName = shares.sharerUserName;
                if (userName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userName);
                }
                String serial = shares.sharerSerial;
                if (serial == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, serial);
                }
            }
        };
        // The delete matches on phone number and serial only. A share whose phone or serial is
        // null matches nothing, because an SQL comparison with NULL is never true.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RCameraShares>(dbProvider) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `CameraShare` WHERE `sharer_phone_number` = ? AND `sharer_serial` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RCameraShares rCameraShares) {
                RCameraShares shares = rCameraShares;
                String phoneNumber = shares.sharerPhoneNumber;
                if (phoneNumber == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, phoneNumber);
                }
                String serial = shares.sharerSerial;
                if (serial == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, serial);
                }
            }
        };
        // Phone and serial are each bound twice, once in SET and once in WHERE. The row therefore
        // keeps its key, and in effect only sharer_user_name can change.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RCameraShares>(dbProvider) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `CameraShare` SET `sharer_phone_number` = ?,`sharer_user_name` = ?,`sharer_serial` = ? WHERE `sharer_phone_number` = ? AND `sharer_serial` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RCameraShares rCameraShares) {
                RCameraShares shares = rCameraShares;
                String phoneNumber = shares.sharerPhoneNumber;
                if (phoneNumber == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, phoneNumber);
                }
                String userName = shares.sharerUserName;
                if (userName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userName);
                }
                String serial = shares.sharerSerial;
                if (serial == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, serial);
                }
                String wherePhoneNumber = shares.sharerPhoneNumber;
                if (wherePhoneNumber == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, wherePhoneNumber);
                }
                // The serial read for slot 3 is reused here, so the WHERE serial always equals the
                // SET serial.
                if (serial == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, serial);
                }
            }
        };
        // A SharedSQLiteStatement is compiled once and then reused; acquire() takes it and
        // release() must give it back.
        this.deleteShareStatement = new SharedSQLiteStatement(dbProvider) {
            @Override
            public final String createQuery() {
                return "delete from CameraShare where sharer_phone_number=? and sharer_serial=?";
            }
        };
        // This statement has no arguments, so it runs as acquired with nothing bound.
        this.deleteAllStatement = new SharedSQLiteStatement(dbProvider) {
            @Override
            public final String createQuery() {
                return "Delete from CameraShare";
            }
        };
    }

    @Override
    public final void deleteAllShares() {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteAllStatement;
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, so it is handed back even when the delete throws.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        this.database.beginTransaction();
        try {
            // The count of deleted rows is dropped. On an empty table the statement deletes
            // nothing and still commits.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    @Override
    public final void deleteShare(String phoneNumber, String serial) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteShareStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // Arguments are bound before the transaction starts. A null argument binds SQL NULL, which
        // matches no row, so the call then deletes nothing.
        if (phoneNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, phoneNumber);
        }
        if (serial == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serial);
        }
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    @Override
    public final void insertList(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows are written in one transaction, so a failure part way leaves none of them.
            // An empty list runs no statement and still commits.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Observable observeSharesBySerial(String serial) {
        // The binding made here lasts for the Observable's whole life, so every run filters on
        // this serial. A null serial binds NULL, and each emission is an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from CameraShare where sharer_serial=?", 1);
        if (serial == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serial);
        }
        Callable<List<RCameraShares>> callable = new Callable<List<RCameraShares>>() {
            @Override
            public final List<RCameraShares> call() {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharer_phone_number");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharer_user_name");
                    int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharer_serial");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes phone, name and serial in that order, matching the
                        // column indices found above; null columns become null fields.
                        arrayList.add(new RCameraShares(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex), cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex), cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only when the callable is garbage-collected, because Room runs
            // this same bound query on every refresh.
            @Override
            public final void finalize() {
                query.release();
            }
        };
        // Room watches the CameraShare table. The callable runs on subscription and again after
        // changes to that table, and each run emits a freshly built list.
        return RxRoom.createObservable(this.database, new String[]{"CameraShare"}, callable);
    }

    @Override
    public final ArrayList getSharerPhoneNumbers(String serial) {
        // Only one column is selected, so the loop reads index 0 directly instead of looking the
        // column up by name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sharer_phone_number from CameraShare where sharer_serial=?", 1);
        if (serial == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serial);
        }
        // Unlike the Observable, this runs at once on the calling thread. The query is released in
        // finally because nothing reuses it.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A row with a null phone number adds a null entry rather than being skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(final RCameraShares... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE applies to each object in turn. An empty varargs array inserts
            // nothing and still commits.
            this.insertionAdapter.insert(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<RCameraShares> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A pair with no matching row is passed over silently. A constraint violation aborts,
            // and the transaction rolls back every update in the batch.
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final RCameraShares... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each object deletes by its phone-and-serial pair. Objects with a null half match
            // nothing, and the deleted count from handleMultiple is dropped.
            this.deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
