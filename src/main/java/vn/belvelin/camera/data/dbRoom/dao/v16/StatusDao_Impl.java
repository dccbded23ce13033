/*
 * Room-backed implementation of StatusDao over the Status table. Writes run between
 * beginTransaction and endTransaction, with success marked only after the adapter returns, so a
 * failure leaves the table unchanged. Reads acquire a pooled query and return an RxRoom observable
 * that emits again whenever Status changes. reset is deferred behind a Completable.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Keeps the insert, delete and update adapters and the delete-all statement that reset runs.
 */
public final class StatusDao_Impl extends StatusDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RStatus> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<RStatus> deletionOrUpdateAdapter;
    /**
     * Serves both update overloads.
     */
    public final EntityDeletionOrUpdateAdapter<RStatus> __updateAdapterOfRStatus;
    public final SharedSQLiteStatement deleteAllStatement;

    public StatusDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StatusInsertionAdapter(database);
        // Despite its name, this field is used only by delete.
        this.deletionOrUpdateAdapter = new StatusDeletionAdapter(database);
        this.__updateAdapterOfRStatus = new StatusUpdateAdapter(database);
        this.deleteAllStatement = new DeleteAllStatusesStatement(database);
    }

    @Override
    public Completable reset() {
        // fromCallable defers the work: nothing touches the database until subscription, and each
        // new subscriber runs the callable again.
        return Completable.fromCallable(new StatusDaoResetCallable(this));
    }

    @Override
    public void insert(final RStatus... statuses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(statuses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Observable<List<RStatus>> getAll() {
        // The query has no placeholders, hence the argument count 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Status ", 0);
        // Emits the whole table on subscription and again after every committed change to Status.
        return RxRoom.createObservable(this.database, new String[]{"Status"}, new StatusDaoGetAllCallable(this, query));
    }

    @Override
    public Observable<RStatus> findByName(String name) {
        // limit 1 keeps the result to at most one row, even if several rows share a name_status.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Status where name_status=? limit 1", 1);
        // Unlike getUserSuggestions, this has no null branch, so callers must supply a name.
        query.bindString(1, name);
        return RxRoom.createObservable(this.database, new String[]{"Status"}, new StatusDaoFindByNameCallable(this, query));
    }

    // Updates the given rows, matched by name_status.
    @Override
    public void update(final RStatus... statuses) {
        // This is a blocking write that must not run inside Room's suspending transactions; the
        // transaction makes the whole batch all-or-nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses the update adapter, so each given status row is updated by its name_status.
            this.__updateAdapterOfRStatus.handleMultiple(statuses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertList(final List<RStatus> statuses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses the same insertion adapter as insert and takes the whole list in one
            // transaction.
            this.insertionAdapter.insert(statuses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<RStatus> statuses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses the same adapter as the varargs overload, so list and array updates behave
            // alike.
            this.__updateAdapterOfRStatus.handleMultiple(statuses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final RStatus... statuses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionOrUpdateAdapter.handleMultiple(statuses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
