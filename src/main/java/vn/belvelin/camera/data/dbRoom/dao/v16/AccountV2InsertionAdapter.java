/*
 * For each entity passed to an insert, Room's EntityInsertionAdapter binds the entity through bind
 * and runs the statement from createQuery. Saving an RAccountV2 therefore writes its StreamAccount
 * row, or overwrites a conflicting one.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2;

/**
 * Binds the serial, user name and password in that order to the three placeholders; a null field
 * becomes SQL NULL.
 */
class AccountV2InsertionAdapter extends EntityInsertionAdapter<RAccountV2> {
    @Override
    public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is replaced rather than causing an
        // error.
        return "INSERT OR REPLACE INTO `StreamAccount` (`account_serial`,`user_name`,`password_decrypt`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RAccountV2 value) {
        // The bind indexes follow the column list in createQuery: 1 is account_serial, 2 is
        // user_name, 3 is password_decrypt. Reordering either side stores values in the wrong
        // columns.
        if (value.serial == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.serial);
        }
        if (value.userName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.userName);
        }
        // The password field is stored in password_decrypt exactly as the entity holds it; this
        // code does not transform it.
        if (value.password == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.password);
        }
    }

    public AccountV2InsertionAdapter(DbProvider __db) {
        super(__db);
    }
}
