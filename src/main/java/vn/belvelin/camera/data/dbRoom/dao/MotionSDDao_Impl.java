/*
 * Implements data access for the MotionSD table on top of Room. Every write runs inside one
 * database transaction that is closed in a finally block, so a failure rolls back the whole call.
 * Every read builds MotionSDRoom objects column by column from a cursor. The constructor creates
 * three entity adapters and two reusable statements, all tied to the same database, and the public
 * methods only borrow them. The adapters insert-or-replace, delete by path_file and update by
 * path_file. Blocking methods first check that they are not called inside a suspending
 * transaction, while deleteByPath returns a Completable whose work runs only when it is
 * subscribed.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom;

public final class MotionSDDao_Impl extends MotionSDDao
{
    /**
     * Database that every adapter and statement below is bound to; its transaction calls wrap each
     * write.
     */
    public final RoomDatabase database;
    /**
     * Writes all five columns with INSERT OR REPLACE, so a row that conflicts with an existing one
     * replaces it instead of failing the batch.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Deletes one row per entity, matched only by the entity's pathFile.
     */
    public final EntityDeletionOrUpdateAdapter<MotionSDRoom> deletionAdapter;
    /**
     * Rewrites all five columns of the row whose path_file equals the entity's pathFile; OR ABORT
     * makes a constraint violation throw.
     */
    public final EntityDeletionOrUpdateAdapter<MotionSDRoom> updateAdapter;
    /**
     * Reusable one-parameter delete by path_file, shared by deleteByPath and deleteByCamera; each
     * user must acquire it and then release it.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Reusable statement that sets is_read to 1 for the row with a given path_file.
     */
    public final SharedSQLiteStatement markReadStatement;

    public MotionSDDao_Impl(DbProvider provider) {
        this.database = provider;
        this.insertAdapter = new EntityInsertionAdapter<MotionSDRoom>(provider) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MotionSD` (`path_file`,`phone_number`,`serial`,`date_download`,`is_read`) VALUES (?,?,?,?,?)";
            }

            // Binds the fields to the five placeholders in column order: pathFile to path_file,
            // cameraSerial to phone_number, thumbPath to serial, timestamp to date_download and
            // isUploaded to is_read. A null field binds SQL NULL.
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MotionSDRoom motionSDRoom) {
                if (motionSDRoom.pathFile == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, motionSDRoom.pathFile);
                }
                if (motionSDRoom.cameraSerial == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, motionSDRoom.cameraSerial);
                }
                if (motionSDRoom.thumbPath == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, motionSDRoom.thumbPath);
                }
                if (motionSDRoom.timestamp == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindLong(4, motionSDRoom.timestamp);
                }
                // SQLite has no boolean type, so isUploaded is stored as 1 for true, 0 for false
                // and NULL when unset.
                Integer value;
                if (motionSDRoom.isUploaded == null) {
                    value = null;
                }
                else if (motionSDRoom.isUploaded) {
                    value = 1;
                }
                else {
                    value = 0;
                }
                if (value == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindLong(5, value);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MotionSDRoom>(provider) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MotionSD` WHERE `path_file` = ?";
            }

            // The statement has only one placeholder, so only pathFile is bound; no other field
            // affects which row is deleted.
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MotionSDRoom motionSDRoom) {
                if (motionSDRoom.pathFile == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, motionSDRoom.pathFile);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MotionSDRoom>(provider) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `MotionSD` SET `path_file` = ?,`phone_number` = ?,`serial` = ?,`date_download` = ?,`is_read` = ? WHERE `path_file` = ?";
            }

            // Placeholders 1 to 5 take the new values in the same field-to-column order as the
            // insert adapter. Placeholder 6 takes pathFile again for the WHERE clause, so the
            // matched row keeps the same path_file.
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MotionSDRoom motionSDRoom) {
                if (motionSDRoom.pathFile == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, motionSDRoom.pathFile);
                }
                if (motionSDRoom.cameraSerial == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, motionSDRoom.cameraSerial);
                }
                if (motionSDRoom.thumbPath == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, motionSDRoom.thumbPath);
                }
                if (motionSDRoom.timestamp == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindLong(4, motionSDRoom.timestamp);
                }
                Integer value;
                if (motionSDRoom.isUploaded == null) {
                    value = null;
                }
                else if (motionSDRoom.isUploaded) {
                    value = 1;
                }
                else {
                    value = 0;
                }
                if (value == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindLong(5, value);
                }
                // Using pathFile as the match key means an entity whose row does not exist updates
                // nothing and raises no error.
                if (motionSDRoom.pathFile == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, motionSDRoom.pathFile);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(provider) {
            @Override
            public String createQuery() {
                return "delete from MotionSD where path_file= ?";
            }
        };
        this.markReadStatement = new SharedSQLiteStatement(provider) {
            @Override
            public String createQuery() {
                return "update  MotionSD set is_read=1 where path_file=?";
            }
        };
    }

    /**
     * Inserts the whole array in one transaction. If any row throws, endTransaction runs without
     * setTransactionSuccessful and every row of this call is rolled back.
     */
    @Override
    public void insertAllRooms(final MotionSDRoom[] array) {
        // Room's check that this blocking write is not running inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(array);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Nothing touches the database until the returned Completable is subscribed, and each
     * subscription runs the delete again. A null path binds NULL, and since path_file = NULL is
     * never true in SQL, no row is removed.
     */
    @Override
    public CompletableFromCallable deleteByPath(final String path) {
        return new CompletableFromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                // The shared statement is acquired and bound inside call and released in the
                // finally block after the transaction ends, so it is free for the next user even
                // when the delete throws.
                final SupportSQLiteStatement statement = MotionSDDao_Impl.this.deleteStatement.acquire();
                if (path == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, path);
                }
                MotionSDDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    MotionSDDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                }
                finally {
                    MotionSDDao_Impl.this.database.endTransaction();
                    MotionSDDao_Impl.this.deleteStatement.release(statement);
                }
            }
        });
    }

    /**
     * Deletes the row whose path_file equals the argument, using the same shared statement as
     * deleteByPath but running at once on the calling thread.
     */
    @Override
    public void deleteByCamera(final String path) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (path == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, path);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    /**
     * Returns the row whose path_file equals path, or null when there is none; LIMIT 1 stops at
     * the first match. Example: with no matching row, moveToFirst returns false and null is
     * returned without any column being read.
     */
    @Override
    public MotionSDRoom findByPath(final String path) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MotionSD WHERE path_file = ? LIMIT 1", 1);
        if (path == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, path);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column indexes are looked up by name once, before any row is read, and the lookup
            // throws if the result lacks a column.
            final int pathFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_file");
            final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            final int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
            final int dateDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_download");
            final int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            MotionSDRoom motionSDRoom;
            if (cursor.moveToFirst()) {
                final String pathFile = cursor.isNull(pathFileIndex) ? null : cursor.getString(pathFileIndex);
                String phoneNumber;
                if (cursor.isNull(phoneNumberIndex)) {
                    phoneNumber = null;
                }
                else {
                    phoneNumber = cursor.getString(phoneNumberIndex);
                }
                String serial;
                if (cursor.isNull(serialIndex)) {
                    serial = null;
                }
                else {
                    serial = cursor.getString(serialIndex);
                }
                Long dateDownload;
                if (cursor.isNull(dateDownloadIndex)) {
                    dateDownload = null;
                }
                else {
                    dateDownload = cursor.getLong(dateDownloadIndex);
                }
                Boolean isRead;
                if (cursor.isNull(isReadIndex)) {
                    isRead = null;
                }
                else {
                    // Any non-zero is_read reads as true: a stored 0 gives false, while 1 or 2
                    // both give true.
                    final int readValue = cursor.getInt(isReadIndex);
                    boolean read = true;
                    if (readValue == 0) {
                        read = false;
                    }
                    isRead = read;
                }
                motionSDRoom = new MotionSDRoom(pathFile, phoneNumber, serial, dateDownload, isRead);
            }
            else {
                motionSDRoom = null;
            }
            return motionSDRoom;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns rows for the given phone_number whose date_download plus period is earlier than
     * currentTime. Example: date_download 1000 and period 500 give 1500, which is below a
     * currentTime of 2000, so the row is included; with currentTime 1400 it is not. A NULL
     * date_download never matches, and neither does a null phoneNumberArg.
     */
    @Override
    public ArrayList queryBetween(final String phoneNumberArg, final long period, final long currentTime) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from MotionSD where date_download+? < ? and phone_number = ?", 3);
        query.bindLong(1, period);
        query.bindLong(2, currentTime);
        if (phoneNumberArg == null) {
            query.bindNull(3);
        }
        else {
            query.bindString(3, phoneNumberArg);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            final int pathFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_file");
            final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            final int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
            final int dateDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_download");
            final int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            // Sized to the row count up front; an empty result gives an empty list, not null.
            final ArrayList list = new ArrayList<MotionSDRoom>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String pathFile = cursor.isNull(pathFileIndex) ? null : cursor.getString(pathFileIndex);
                String phoneNumber;
                if (cursor.isNull(phoneNumberIndex)) {
                    phoneNumber = null;
                }
                else {
                    phoneNumber = cursor.getString(phoneNumberIndex);
                }
                String serial;
                if (cursor.isNull(serialIndex)) {
                    serial = null;
                }
                else {
                    serial = cursor.getString(serialIndex);
                }
                Long dateDownload;
                if (cursor.isNull(dateDownloadIndex)) {
                    dateDownload = null;
                }
                else {
                    dateDownload = cursor.getLong(dateDownloadIndex);
                }
                Boolean isRead;
                if (cursor.isNull(isReadIndex)) {
                    isRead = null;
                }
                else {
                    final int readValue = cursor.getInt(isReadIndex);
                    boolean read = true;
                    if (readValue == 0) {
                        read = false;
                    }
                    isRead = read;
                }
                list.add(new MotionSDRoom(pathFile, phoneNumber, serial, dateDownload, isRead));
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Follows the same transaction rule as insertAllRooms for a varargs array; a call with no
     * arguments writes nothing.
     */
    @Override
    public void insert(final MotionSDRoom... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * List form of the same insert-or-replace; all rows of the list commit together or not at all.
     */
    @Override
    public void insertList(final List<MotionSDRoom> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the update statement once per entity inside one transaction. An ABORT on any entity
     * throws and rolls back the updates already made in this call.
     */
    @Override
    public void update(final List<MotionSDRoom> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes each entity by its pathFile in one transaction; entities with no matching row are
     * skipped without error.
     */
    @Override
    public void delete(final MotionSDRoom... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
