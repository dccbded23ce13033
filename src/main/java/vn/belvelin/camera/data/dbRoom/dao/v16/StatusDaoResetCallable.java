/*
 * Acquires the DAO's shared statement before opening the transaction and releases it last, so the
 * statement is handed back even when the delete throws.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Body of reset: runs the shared delete-all statement in one transaction.
 */
class StatusDaoResetCallable implements Callable<Void> {
    public final StatusDao_Impl dao;

    StatusDaoResetCallable(StatusDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Void call() {
        SupportSQLiteStatement stmt = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            dao.database.endTransaction();
            dao.deleteAllStatement.release(stmt);
        }
    }
}
