/*
 * Implements AccountV2Dao and the BaseDao writes for RAccountV2 on one RoomDatabase. The
 * constructor builds the insertion, deletion and update adapters and a shared delete-by-serial
 * statement once. Each write opens its own transaction, runs one adapter or statement, and marks
 * success only if that step returned. replaceAccount wraps the inherited delete-then-insert in an
 * outer transaction, so both nested transactions commit or roll back together.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2;

/**
 * Every write below calls endTransaction() in a finally block, so it runs even when the statement
 * throws.
 */
public final class AccountV2Dao_Impl extends AccountV2Dao {
    /**
     * Declared as RoomDatabase though a DbProvider is passed in. Every adapter and statement is
     * built on this one instance, which lets replaceAccount nest the other methods' transactions.
     */
    public final RoomDatabase __db;

    public final EntityDeletionOrUpdateAdapter<RAccountV2> __deletionAdapterOfRAccountV2;

    public final EntityDeletionOrUpdateAdapter<RAccountV2> __updateAdapterOfRAccountV2;

    public final EntityInsertionAdapter<RAccountV2> __insertionAdapterOfRAccountV2;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBySerial;

    public AccountV2Dao_Impl(DbProvider __db) {
        this.__db = __db;
        this.__insertionAdapterOfRAccountV2 = new AccountV2InsertionAdapter(__db);
        this.__deletionAdapterOfRAccountV2 = new AccountV2DeletionAdapter(__db);
        this.__updateAdapterOfRAccountV2 = new AccountV2UpdateAdapter(__db);
        this.__preparedStmtOfDeleteBySerial = new DeleteAccountBySerialStatement(__db);
    }

    @Override
    public void insertAll(final RAccountV2... objects) {
        // Room check that rejects this blocking call while a suspending transaction is active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRAccountV2.insert(objects);
            // Skipped if insert throws, so endTransaction rolls back the whole array rather than
            // keeping the rows written before the failure.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBySerial(final String serial) {
        __db.assertNotSuspendingTransaction();
        // The statement comes from a shared holder and is handed back by release() in the finally
        // block, after endTransaction().
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySerial.acquire();
        // SQLite parameter positions start at 1, and this statement takes one argument.
        int _argIndex = 1;
        if (serial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serial);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBySerial.release(_stmt);
        }
    }

    @Override
    public void replaceAccount(final RAccountV2 account) {
        // There is no assertNotSuspendingTransaction here because the inner calls each run it. If
        // insertAll throws after deleteBySerial finished, this outer transaction ends unmarked and
        // the delete is undone. A null account fails at account.serial, which is also inside the
        // try.
        __db.beginTransaction();
        try {
            super.replaceAccount(account);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final RAccountV2... objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRAccountV2.insert(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<RAccountV2> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRAccountV2.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<RAccountV2> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count returned by handleMultiple is dropped here.
            __updateAdapterOfRAccountV2.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RAccountV2... objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRAccountV2.handleMultiple(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
