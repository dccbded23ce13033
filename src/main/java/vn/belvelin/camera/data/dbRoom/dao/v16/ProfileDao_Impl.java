/*
 * Stores, reads, updates and deletes user profile rows in the UserProfile table of a Room
 * database, and empties several other tables with bulk deletes. The constructor builds reusable
 * insert, update and delete adapters plus one shared statement per single-purpose SQL command, all
 * bound to the database held in __db. Each write method checks it is not inside a suspending
 * transaction and runs its work in its own transaction. Where it uses a shared statement, it
 * releases that statement in a finally block after ending the transaction. Reads map each cursor
 * row into a ProfileRoom, turning SQL NULL into null strings and integer flags into booleans.
 * observeProfiles wraps that same mapping in an RxJava stream that re-queries when UserProfile
 * changes.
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

import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom;

/**
 * Concrete DAO over one RoomDatabase; every adapter, statement and query below goes through the
 * same __db, so they all share its transaction state.
 */
public final class ProfileDao_Impl extends ProfileDao {
    /**
     * Each write method pairs beginTransaction and endTransaction on this database, which gives it
     * all-or-nothing behaviour.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole ProfileRoom rows with INSERT OR REPLACE, so inserting a profile whose key
     * already exists overwrites that row instead of failing.
     */
    public final EntityInsertionAdapter<ProfileRoom> __insertionAdapterOfProfileRoom;
    /**
     * Deletes by id_user_profile only; the other fields of the passed entity play no part in which
     * row goes.
     */
    public final EntityDeletionOrUpdateAdapter<ProfileRoom> __deletionAdapterOfProfileRoom;
    /**
     * Rewrites all ten columns of the row matched by the entity's current id.
     */
    public final EntityDeletionOrUpdateAdapter<ProfileRoom> __updateAdapterOfProfileRoom;
    /**
     * Each shared statement is compiled on its first acquire and reused on later calls; it must be
     * released after use so the next caller can take it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateUserName;
    public final SharedSQLiteStatement __preparedStmtOfUpdatePlaceId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllPlaces;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllCameras;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStatuses;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllHomeBanners;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStreamAccounts;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStreamChannels;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStreamBanners;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStreamInfos;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStreamMoments;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllLastViews;

    public ProfileDao_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        // Binds one entity per execution; inserting an array or list reuses the same compiled
        // statement for every element.
        this.__insertionAdapterOfProfileRoom = new EntityInsertionAdapter<ProfileRoom>(database) {
            @Override
            public final String createQuery() {
                // The placeholder order fixes the bind indexes below: 1 id, 2 avatar, 3 color, 4
                // name, 5 permission, 6 mode, 7 active, 8 rename, 9 phone, 10 place. Adding a
                // column means changing this list and bind together.
                return "INSERT OR REPLACE INTO `UserProfile` (`id_user_profile`,`character_avatar`,`color_code`,`name`,`fk_id_permission`,`fk_id_mode_profile`,`user_active`,`is_rename`,`phone_number`,`place_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ProfileRoom o) {
                ProfileRoom value = (ProfileRoom) o;
                // Nullable text fields bind SQL NULL explicitly, because bindString rejects a null
                // value.
                if (value.idUserProfile == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.idUserProfile);
                }
                if (value.characterAvatar == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.characterAvatar);
                }
                if (value.colorCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.colorCode);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                // The two int key fields are primitives and cannot be null, so they bind directly.
                stmt.bindLong(5, value.fkIdPermission);
                stmt.bindLong(6, value.fkIdModeProfile);
                // Booleans are stored as 1 or 0; the readers below treat any nonzero value as
                // true.
                stmt.bindLong(7, value.userActive ? 1 : 0);
                stmt.bindLong(8, value.isRename ? 1 : 0);
                if (value.phoneNumber == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.phoneNumber);
                }
                if (value.placeId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.placeId);
                }
            }
        };
        this.__deletionAdapterOfProfileRoom = new EntityDeletionOrUpdateAdapter<ProfileRoom>(database) {
            @Override
            public final String createQuery() {
                // A ProfileRoom with a null id binds NULL here, and since NULL never equals
                // anything in SQL, such an entity deletes nothing.
                return "DELETE FROM `UserProfile` WHERE `id_user_profile` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ProfileRoom o) {
                ProfileRoom value = (ProfileRoom) o;
                if (value.idUserProfile == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.idUserProfile);
                }
            }
        };
        this.__updateAdapterOfProfileRoom = new EntityDeletionOrUpdateAdapter<ProfileRoom>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint conflict throw, and update's transaction then rolls
                // back every row of the batch. The eleventh placeholder is the WHERE key.
                return "UPDATE OR ABORT `UserProfile` SET `id_user_profile` = ?,`character_avatar` = ?,`color_code` = ?,`name` = ?,`fk_id_permission` = ?,`fk_id_mode_profile` = ?,`user_active` = ?,`is_rename` = ?,`phone_number` = ?,`place_id` = ? WHERE `id_user_profile` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ProfileRoom o) {
                ProfileRoom value = (ProfileRoom) o;
                if (value.idUserProfile == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.idUserProfile);
                }
                if (value.characterAvatar == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.characterAvatar);
                }
                if (value.colorCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.colorCode);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                stmt.bindLong(5, value.fkIdPermission);
                stmt.bindLong(6, value.fkIdModeProfile);
                stmt.bindLong(7, value.userActive ? 1 : 0);
                stmt.bindLong(8, value.isRename ? 1 : 0);
                if (value.phoneNumber == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.phoneNumber);
                }
                if (value.placeId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.placeId);
                }
                // Index 11 repeats the id for the WHERE clause, so SET and WHERE always get the
                // same value and this adapter cannot change a row's id. An entity whose id matches
                // no row updates nothing.
                if (value.idUserProfile == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.idUserProfile);
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "update UserProfile set user_active='1' where id_user_profile=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "delete from UserProfile where id_user_profile=?";
            }
        };
        // Bind 1 is the new place id and bind 2 the profile id, the reverse of updatePlaceId's
        // parameter order.
        this.__preparedStmtOfUpdatePlaceId = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "update UserProfile set place_id=? where id_user_profile=?";
            }
        };
        // Bind 1 is the new name and bind 2 the profile id.
        this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "update UserProfile set name=? where id_user_profile=?";
            }
        };
        // clearUserProfiles and deleteAllProfiles share this statement, so they run the same SQL.
        this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from UserProfile";
            }
        };
        // The statements from here on empty whole tables with no WHERE clause. Each deleteAll
        // method runs one of them in its own transaction, so calling several in sequence commits
        // each one separately.
        this.__preparedStmtOfDeleteAllPlaces = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from Place";
            }
        };
        this.__preparedStmtOfDeleteAllCameras = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from CameraV2";
            }
        };
        this.__preparedStmtOfDeleteAllStatuses = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from Status";
            }
        };
        this.__preparedStmtOfDeleteAllHomeBanners = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from HomeBanner";
            }
        };
        this.__preparedStmtOfDeleteAllStreamAccounts = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from StreamAccount";
            }
        };
        this.__preparedStmtOfDeleteAllStreamChannels = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from StreamChannel";
            }
        };
        this.__preparedStmtOfDeleteAllStreamBanners = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from StreamBanner";
            }
        };
        this.__preparedStmtOfDeleteAllStreamInfos = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from StreamInfo";
            }
        };
        this.__preparedStmtOfDeleteAllStreamMoments = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from StreamMoment";
            }
        };
        this.__preparedStmtOfDeleteAllLastViews = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "Delete from LastView";
            }
        };
    }

    @Override
    public final void insertProfiles(ProfileRoom... profiles) {
        ProfileRoom[] rooms = profiles;
        // Room's guard that throws when this blocking call is made from a coroutine context tied
        // to a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProfileRoom.insert(rooms);
            // Marking success before the finally block is what lets endTransaction commit; an
            // exception skips this line and the work rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertList(List<ProfileRoom> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProfileRoom.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void clearUserProfiles() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends,
        // so no other caller reuses it mid-execution.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllProfiles.acquire();
        this.__db.beginTransaction();
        try {
            // The affected-row count this returns is dropped, so callers cannot tell an empty
            // table from a cleared one.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllProfiles.release(_stmt);
        }
    }

    @Override
    public final void updatePlaceId(String id, String place_id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdatePlaceId.acquire();
        // Parameters bind in SQL order, the place first and then the id, whatever the argument
        // order.
        if (place_id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, place_id);
        }
        if (id == null) {
            // A null id binds NULL, and id_user_profile=NULL matches no row, so the call has no
            // effect.
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdatePlaceId.release(_stmt);
        }
    }

    @Override
    public final void updateUserName(String id, String name) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateUserName.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateUserName.release(_stmt);
        }
    }

    @Override
    public final void deleteAllProfilesInTransaction() {
        this.__db.beginTransaction();
        try {
            super.deleteAllProfilesInTransaction();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAllProfiles() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllProfiles.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllProfiles.release(_stmt);
        }
    }

    @Override
    public final void deleteAllPlaces() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllPlaces.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllPlaces.release(_stmt);
        }
    }

    @Override
    public final void deleteAllCameras() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCameras.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllCameras.release(_stmt);
        }
    }

    @Override
    public final void deleteAllStatuses() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStatuses.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStatuses.release(_stmt);
        }
    }

    @Override
    public final void deleteAllHomeBanners() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllHomeBanners.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllHomeBanners.release(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamAccounts() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamAccounts.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStreamAccounts.release(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamChannels() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamChannels.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStreamChannels.release(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamBanners() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamBanners.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStreamBanners.release(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamInfos() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamInfos.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStreamInfos.release(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamMoments() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamMoments.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllStreamMoments.release(_stmt);
        }
    }

    /**
     * Removes all LastView rows and commits on its own, like the other deleteAll methods.
     */
    @Override
    public final void deleteAllLastViews() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllLastViews.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllLastViews.release(_stmt);
        }
    }

    @Override
    public final ProfileRoom getProfileById(String id) {
        // The 1 is the number of bind arguments. The query object comes from a shared pool and
        // must be released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserProfile where id_user_profile=?", 1);
        _statement.bindString(1, id);
        ProfileRoom profileRoom;
        String _tmpId;
        String _tmpCharacterAvatar;
        String _tmpColorCode;
        String _tmpName;
        boolean _tmpIs_rename;
        String _tmpPhone_number;
        String _tmpPlace_id;
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor as it is, without copying it into memory first.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Column indexes are looked up by name once before reading; a missing column throws
            // here rather than returning wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user_profile");
            int _cursorIndexOfCharacterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "character_avatar");
            int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfFkIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_permission");
            int _cursorIndexOfFkIdModeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_mode_profile");
            int _cursorIndexOfUserActive = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
            int _cursorIndexOfIsRename = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rename");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            // moveToFirst returns false for an empty result, which leads to the null branch.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfCharacterAvatar)) {
                    _tmpCharacterAvatar = null;
                } else {
                    _tmpCharacterAvatar = _cursor.getString(_cursorIndexOfCharacterAvatar);
                }
                if (_cursor.isNull(_cursorIndexOfColorCode)) {
                    _tmpColorCode = null;
                } else {
                    _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // getInt on a NULL column yields 0, so these two ids never come back null.
                int _tmpFkIdPermission = _cursor.getInt(_cursorIndexOfFkIdPermission);
                int _tmpFkIdModeProfile = _cursor.getInt(_cursorIndexOfFkIdModeProfile);
                // Any nonzero stored value becomes true; for example 2 maps to true and 0 to
                // false.
                boolean _tmpUserActive = _cursor.getInt(_cursorIndexOfUserActive) != 0;
                if (_cursor.getInt(_cursorIndexOfIsRename) != 0) {
                    _tmpIs_rename = true;
                } else {
                    _tmpIs_rename = false;
                }
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhone_number = null;
                } else {
                    _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                    _tmpPlace_id = null;
                } else {
                    _tmpPlace_id = _cursor.getString(_cursorIndexOfPlaceId);
                }
                profileRoom = new ProfileRoom(_tmpId, _tmpCharacterAvatar, _tmpColorCode, _tmpName, _tmpFkIdPermission, _tmpFkIdModeProfile, _tmpUserActive, _tmpIs_rename, _tmpPhone_number, _tmpPlace_id);
            } else {
                profileRoom = null;
            }
        } finally {
            // The cursor is closed and the query released even when mapping throws, so the pooled
            // query can be reused.
            _cursor.close();
            _statement.release();
        }
        return profileRoom;
    }

    @Override
    public final ArrayList<ProfileRoom> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserProfile", 0);
        ArrayList<ProfileRoom> _result;
        String _tmpId;
        String _tmpCharacterAvatar;
        String _tmpColorCode;
        String _tmpName;
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user_profile");
            int _cursorIndexOfCharacterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "character_avatar");
            int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfFkIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_permission");
            int _cursorIndexOfFkIdModeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_mode_profile");
            int _cursorIndexOfUserActive = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
            int _cursorIndexOfIsRename = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rename");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            // Sized from the row count so the list does not grow while it fills.
            _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfCharacterAvatar)) {
                    _tmpCharacterAvatar = null;
                } else {
                    _tmpCharacterAvatar = _cursor.getString(_cursorIndexOfCharacterAvatar);
                }
                if (_cursor.isNull(_cursorIndexOfColorCode)) {
                    _tmpColorCode = null;
                } else {
                    _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Same mapping as getProfileById, written inline: NULL text becomes null, and
                // flags become booleans by comparison with 0.
                ProfileRoom _item = new ProfileRoom(_tmpId, _tmpCharacterAvatar, _tmpColorCode, _tmpName, _cursor.getInt(_cursorIndexOfFkIdPermission), _cursor.getInt(_cursorIndexOfFkIdModeProfile), _cursor.getInt(_cursorIndexOfUserActive) != 0, _cursor.getInt(_cursorIndexOfIsRename) != 0, _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber), _cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public final Observable<List<ProfileRoom>> observeProfiles() {
        // Acquired once, outside the callable, and reused for every re-query of this Observable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserProfile", 0);
        // The table name array decides which changes re-run the query; changes to other tables do
        // not.
        return RxRoom.createObservable(this.__db, new String[]{"UserProfile"}, new Callable<List<ProfileRoom>>() {
            @Override
            public List<ProfileRoom> call() throws Exception {
                List<ProfileRoom> _result;
                String _tmpId;
                String _tmpCharacterAvatar;
                String _tmpColorCode;
                String _tmpName;
                Cursor _cursor = DBUtil.query(ProfileDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user_profile");
                    int _cursorIndexOfCharacterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "character_avatar");
                    int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfFkIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_permission");
                    int _cursorIndexOfFkIdModeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_mode_profile");
                    int _cursorIndexOfUserActive = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
                    int _cursorIndexOfIsRename = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rename");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfCharacterAvatar)) {
                            _tmpCharacterAvatar = null;
                        } else {
                            _tmpCharacterAvatar = _cursor.getString(_cursorIndexOfCharacterAvatar);
                        }
                        if (_cursor.isNull(_cursorIndexOfColorCode)) {
                            _tmpColorCode = null;
                        } else {
                            _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        ProfileRoom _item = new ProfileRoom(_tmpId, _tmpCharacterAvatar, _tmpColorCode, _tmpName, _cursor.getInt(_cursorIndexOfFkIdPermission), _cursor.getInt(_cursorIndexOfFkIdModeProfile), _cursor.getInt(_cursorIndexOfUserActive) != 0, _cursor.getInt(_cursorIndexOfIsRename) != 0, _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber), _cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
                        _result.add(_item);
                    }
                    // Returned inside try so the finally block still closes the cursor; the pooled
                    // query stays held for the next emission.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final ArrayList<ProfileRoom> getAllProfiles() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserProfile", 0);
        ArrayList<ProfileRoom> _result;
        String _tmpId;
        String _tmpCharacterAvatar;
        String _tmpColorCode;
        String _tmpName;
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user_profile");
            int _cursorIndexOfCharacterAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "character_avatar");
            int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfFkIdPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_permission");
            int _cursorIndexOfFkIdModeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_mode_profile");
            int _cursorIndexOfUserActive = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
            int _cursorIndexOfIsRename = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rename");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfCharacterAvatar)) {
                    _tmpCharacterAvatar = null;
                } else {
                    _tmpCharacterAvatar = _cursor.getString(_cursorIndexOfCharacterAvatar);
                }
                if (_cursor.isNull(_cursorIndexOfColorCode)) {
                    _tmpColorCode = null;
                } else {
                    _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                ProfileRoom _item = new ProfileRoom(_tmpId, _tmpCharacterAvatar, _tmpColorCode, _tmpName, _cursor.getInt(_cursorIndexOfFkIdPermission), _cursor.getInt(_cursorIndexOfFkIdModeProfile), _cursor.getInt(_cursorIndexOfUserActive) != 0, _cursor.getInt(_cursorIndexOfIsRename) != 0, _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber), _cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void insert(final ProfileRoom... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProfileRoom.insert(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<ProfileRoom> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The changed-row count from handleMultiple is not returned to the caller.
            this.__updateAdapterOfProfileRoom.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final ProfileRoom... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfProfileRoom.handleMultiple(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
