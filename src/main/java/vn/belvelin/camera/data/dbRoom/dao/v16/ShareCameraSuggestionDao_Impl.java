/*
 * Room-backed implementation of the suggestion DAO. Each write runs its adapter or shared
 * statement between beginTransaction and endTransaction and marks success only after the work
 * returns, so a thrown exception rolls the write back. The read binds the serial into a pooled
 * query and wraps it in an RxRoom observable. insertSuggestions reaches insertList through the
 * parent class, so a bulk insert nests one transaction inside another.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;

public final class ShareCameraSuggestionDao_Impl extends ShareCameraSuggestionDao {
    /**
     * Typed as RoomDatabase but filled from the DbProvider given to the constructor, so DbProvider
     * must extend RoomDatabase; every method opens its transactions on it.
     */
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<RUserSuggestion> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<RUserSuggestion> updateAdapter;
    public final EntityInsertionAdapter<RUserSuggestion> insertionAdapter;
    /**
     * Compiled once per DAO, then borrowed with acquire and returned with release on each
     * deleteAll call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * The keyed delete statement is built and dropped, so that query is never reached from here.
     */
    public ShareCameraSuggestionDao_Impl(DbProvider database) {
        this.database = database;
        this.insertionAdapter = new UserSuggestionInsertionAdapter(database);
        this.deletionAdapter = new UserSuggestionDeletionAdapter(database);
        this.updateAdapter = new UserSuggestionUpdateAdapter(database);
        this.deleteAllStatement = new DeleteAllSuggestionsStatement(database);
        new DeleteSuggestionStatement(database);
    }

    @Override
    public void insertList(final List<RUserSuggestion> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in finally, so it
        // goes back to the shared pool even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public Observable<List<RUserSuggestion>> getUserSuggestions(String serial) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from UserSuggestion where serial=?", 1);
        if (serial == null) {
            // A null serial binds SQL NULL, and serial=NULL is never true in SQL, so the
            // observable then emits an empty list rather than failing.
            query.bindNull(1);
        } else {
            query.bindString(1, serial);
        }
        // Room watches the UserSuggestion table and re-invokes the callable after each committed
        // change to it, so subscribers get a fresh list.
        return RxRoom.createObservable(this.database, new String[]{"UserSuggestion"}, new ShareCameraSuggestionDaoGetSuggestionsCallable(this, query));
    }

    // Runs the inherited insert inside a single transaction.
    @Override
    public void insertSuggestions(ArrayList<RUserSuggestion> data) {
        this.database.beginTransaction();
        try {
            // This reaches the overridden insertList, which opens its own transaction; Android
            // SQLite nests it inside this one, so nothing commits until this outer transaction
            // marks success.
            super.insertSuggestions(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final RUserSuggestion... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<RUserSuggestion> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final RUserSuggestion... objects) {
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
