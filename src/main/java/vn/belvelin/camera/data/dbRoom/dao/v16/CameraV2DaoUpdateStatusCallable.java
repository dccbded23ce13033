/*
 * A Callable that takes the dao's __preparedStmtOfUpdateCameraStatus statement, binds status at 1,
 * name at 2 and serial at 3, and runs the update in a transaction on dao.db. The finally always
 * hands the statement back.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Sets status and name for one serial inside a single transaction.
 */
class CameraV2DaoUpdateStatusCallable implements Callable<Void> {
    public final CameraV2Dao_Impl dao;
    public final boolean status;
    public final String name;
    public final String serial;

    /**
     * Parameter order is status, name, then serial, matching bind indexes 1, 2 and 3.
     */
    public CameraV2DaoUpdateStatusCallable(CameraV2Dao_Impl dao, boolean status, String name, String serial) {
        this.dao = dao;
        this.status = status;
        this.name = name;
        this.serial = serial;
    }

    @Override
    public final Void call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateCameraStatus.acquire();
        // The status is stored as 1 for true and 0 for false, matching how the reads decode it.
        statement.bindLong(1, this.status ? 1 : 0);
        if (this.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.name);
        }
        if (this.serial == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, this.serial);
        }
        // Binding is done before the transaction opens, so only the write itself runs inside it.
        this.dao.db.beginTransaction();
        try {
            // An unknown serial changes no row; the transaction still commits and the call returns
            // null.
            statement.executeUpdateDelete();
            this.dao.db.setTransactionSuccessful();
            return null;
        } finally {
            // Rolls back unless setTransactionSuccessful ran, then returns the statement to the
            // dao for the next call.
            this.dao.db.endTransaction();
            this.dao.__preparedStmtOfUpdateCameraStatus.release(statement);
        }
    }
}
