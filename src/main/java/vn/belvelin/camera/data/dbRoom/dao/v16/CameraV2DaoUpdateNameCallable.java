/*
 * A Callable that takes the prepared update from the dao's __preparedStmtOfUpdateName, binds the
 * name at 1 and the serial at 2, and runs the update inside a transaction on dao.db.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Renames one camera; the bound statement is returned to its pool in finally, whether or not the
 * write succeeds.
 */
class CameraV2DaoUpdateNameCallable implements Callable<Void> {
    public final CameraV2Dao_Impl dao;
    public final String name;
    public final String serial;

    /**
     * The second parameter is the name and the third the serial; mixing them up would rename the
     * wrong row.
     */
    public CameraV2DaoUpdateNameCallable(CameraV2Dao_Impl dao, String name, String serial) {
        this.dao = dao;
        this.name = name;
        this.serial = serial;
    }

    @Override
    public final Void call() {
        // acquire hands out the dao's shared prepared statement. Every path reaches release in the
        // finally, so the statement is returned for the next call.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateName.acquire();
        if (this.name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.name);
        }
        if (this.serial == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.serial);
        }
        // The values are bound before the transaction opens, so a bind failure never leaves a
        // transaction open.
        this.dao.db.beginTransaction();
        try {
            // The count of changed rows is discarded, so an unknown serial updates nothing and the
            // transaction still commits.
            statement.executeUpdateDelete();
            this.dao.db.setTransactionSuccessful();
            return null;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; when the update throws,
            // the transaction rolls back.
            this.dao.db.endTransaction();
            this.dao.__preparedStmtOfUpdateName.release(statement);
        }
    }
}
