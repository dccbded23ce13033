/*
 * Holds the one-parameter delete for StreamAccount. The caller binds the serial at index 1 before
 * executing it, and a serial with no row deletes nothing.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Deletes every row with the given serial; the query text is fixed, and the statement is shared
 * between calls.
 */
class DeleteAccountBySerialStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        final String _query = "delete from StreamAccount where account_serial =?";
        return _query;
    }

    public DeleteAccountBySerialStatement(DbProvider __db) {
        super(__db);
    }
}
