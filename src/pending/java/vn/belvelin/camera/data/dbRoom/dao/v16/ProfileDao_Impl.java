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
 * Room DAO for the UserProfile table. It also holds one shared delete-all statement for each of
 * several other tables, so those tables can be cleared through this DAO as well.
 */
public final class ProfileDao_Impl extends ProfileDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ProfileRoom> __insertionAdapterOfProfileRoom;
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
        this.__insertionAdapterOfProfileRoom = new EntityInsertionAdapter<ProfileRoom>(database) {
            @Override
            public final String b() {
                // INSERT OR REPLACE means a row whose id_user_profile already exists is replaced,
                // not rejected. Inserting the same profile twice leaves one row holding the later
                // values.
                return "INSERT OR REPLACE INTO `UserProfile` (`id_user_profile`,`character_avatar`,`color_code`,`name`,`fk_id_permission`,`fk_id_mode_profile`,`user_active`,`is_rename`,`phone_number`,`place_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void d(SupportSQLiteStatement stmt, Object o) {
                ProfileRoom value = (ProfileRoom) o;
                // Every nullable String column is bound as SQL NULL when the field is null. Each
                // bind index must line up with its column's position in the INSERT column list
                // above.
                if (value.id == null) {
                    stmt.g0(1);
                } else {
                    stmt.P(1, value.id);
                }
                if (value.characterAvatar == null) {
                    stmt.g0(2);
                } else {
                    stmt.P(2, value.characterAvatar);
                }
                if (value.colorCode == null) {
                    stmt.g0(3);
                } else {
                    stmt.P(3, value.colorCode);
                }
                if (value.name == null) {
                    stmt.g0(4);
                } else {
                    stmt.P(4, value.name);
                }
                // The int foreign-key fields are bound as they are and are never NULL, so a
                // missing value is stored as whatever the int holds (for example 0).
                stmt.W(5, value.fkIdPermission);
                stmt.W(6, value.fkIdModeProfile);
                // Booleans are stored as 1 or 0. The readers below treat any nonzero value as
                // true.
                stmt.W(7, value.userActive ? 1 : 0);
                stmt.W(8, value.is_rename ? 1 : 0);
                if (value.phone_number == null) {
                    stmt.g0(9);
                } else {
                    stmt.P(9, value.phone_number);
                }
                if (value.place_id == null) {
                    stmt.g0(10);
                } else {
                    stmt.P(10, value.place_id);
                }
            }
        };
        // This delete adapter and the update adapter below are built but not kept in a field, so
        // no method of this class reaches them.
        new EntityDeletionOrUpdateAdapter<ProfileRoom>(database) {
            @Override
            public final String b() {
                return "DELETE FROM `UserProfile` WHERE `id_user_profile` = ?";
            }

            @Override
            public final void d(SupportSQLiteStatement stmt, Object o) {
                ProfileRoom value = (ProfileRoom) o;
                if (value.id == null) {
                    stmt.g0(1);
                } else {
                    stmt.P(1, value.id);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<ProfileRoom>(database) {
            @Override
            public final String b() {
                // UPDATE OR ABORT: if the new values break a constraint, the statement is rolled
                // back rather than replacing another row.
                return "UPDATE OR ABORT `UserProfile` SET `id_user_profile` = ?,`character_avatar` = ?,`color_code` = ?,`name` = ?,`fk_id_permission` = ?,`fk_id_mode_profile` = ?,`user_active` = ?,`is_rename` = ?,`phone_number` = ?,`place_id` = ? WHERE `id_user_profile` = ?";
            }

            @Override
            public final void d(SupportSQLiteStatement stmt, Object o) {
                ProfileRoom value = (ProfileRoom) o;
                if (value.id == null) {
                    stmt.g0(1);
                } else {
                    stmt.P(1, value.id);
                }
                if (value.characterAvatar == null) {
                    stmt.g0(2);
                } else {
                    stmt.P(2, value.characterAvatar);
                }
                if (value.colorCode == null) {
                    stmt.g0(3);
                } else {
                    stmt.P(3, value.colorCode);
                }
                if (value.name == null) {
                    stmt.g0(4);
                } else {
                    stmt.P(4, value.name);
                }
                stmt.W(5, value.fkIdPermission);
                stmt.W(6, value.fkIdModeProfile);
                stmt.W(7, value.userActive ? 1 : 0);
                stmt.W(8, value.is_rename ? 1 : 0);
                if (value.phone_number == null) {
                    stmt.g0(9);
                } else {
                    stmt.P(9, value.phone_number);
                }
                if (value.place_id == null) {
                    stmt.g0(10);
                } else {
                    stmt.P(10, value.place_id);
                }
                // Parameter 11 is the WHERE key. It binds the same id as parameter 1, so the
                // update cannot move a row to a different id_user_profile.
                if (value.id == null) {
                    stmt.g0(11);
                } else {
                    stmt.P(11, value.id);
                }
            }
        };
        // These two statements are likewise created without being stored, so nothing here runs
        // them.
        new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "update UserProfile set user_active='1' where id_user_profile=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "delete from UserProfile where id_user_profile=?";
            }
        };
        // Parameter 1 is the new place_id and parameter 2 is the profile id. The bind order in
        // updatePlaceId must follow this order.
        this.__preparedStmtOfUpdatePlaceId = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "update UserProfile set place_id=? where id_user_profile=?";
            }
        };
        this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                // There is no WHERE clause, so this empties the whole table. clearUserProfiles and
                // deleteAllProfiles share this one statement.
                return "Delete from UserProfile";
            }
        };
        this.__preparedStmtOfDeleteAllPlaces = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from Place";
            }
        };
        this.__preparedStmtOfDeleteAllCameras = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from CameraV2";
            }
        };
        this.__preparedStmtOfDeleteAllStatuses = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from Status";
            }
        };
        this.__preparedStmtOfDeleteAllHomeBanners = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from HomeBanner";
            }
        };
        this.__preparedStmtOfDeleteAllStreamAccounts = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from StreamAccount";
            }
        };
        this.__preparedStmtOfDeleteAllStreamChannels = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from StreamChannel";
            }
        };
        this.__preparedStmtOfDeleteAllStreamBanners = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from StreamBanner";
            }
        };
        this.__preparedStmtOfDeleteAllStreamInfos = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from StreamInfo";
            }
        };
        this.__preparedStmtOfDeleteAllStreamMoments = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from StreamMoment";
            }
        };
        this.__preparedStmtOfDeleteAllLastViews = new SharedSQLiteStatement(database) {
            @Override
            public final String b() {
                return "Delete from LastView";
            }
        };
    }

    @Override
    public final void insertProfiles(Object[] profiles) {
        ProfileRoom[] rooms = (ProfileRoom[]) profiles;
        this.__db.b();
        this.__db.c();
        // All rows are written in one transaction. If any insert fails, the commit mark is skipped
        // and nothing from the batch is kept.
        try {
            this.__insertionAdapterOfProfileRoom.g(rooms);
            // The transaction is marked successful only after every row was written. The finally
            // block then ends it, committing or rolling back.
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public final void insertProfileList(List list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfProfileRoom.e(list);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public final void clearUserProfiles() {
        this.__db.b();
        // The shared statement is taken before the transaction starts and handed back in finally,
        // so another caller can reuse it even if execution throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllProfiles.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllProfiles.c(_stmt);
        }
    }

    @Override
    public final void updatePlaceId(String id, String place_id) {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdatePlaceId.a();
        if (place_id == null) {
            _stmt.g0(1);
        } else {
            _stmt.P(1, place_id);
        }
        if (id == null) {
            _stmt.g0(2);
        } else {
            _stmt.P(2, id);
        }
        // The binds are set before the transaction begins. Only the execution runs inside the
        // transaction.
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfUpdatePlaceId.c(_stmt);
        }
    }

    @Override
    public final void deleteAllProfilesInTransaction() {
        this.__db.c();
        try {
            super.deleteAllProfilesInTransaction();
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public final void deleteAllProfiles() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllProfiles.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllProfiles.c(_stmt);
        }
    }

    @Override
    public final void deleteAllPlaces() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllPlaces.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllPlaces.c(_stmt);
        }
    }

    @Override
    public final void deleteAllCameras() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCameras.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllCameras.c(_stmt);
        }
    }

    @Override
    public final void deleteAllStatuses() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStatuses.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllStatuses.c(_stmt);
        }
    }

    @Override
    public final void deleteAllHomeBanners() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllHomeBanners.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllHomeBanners.c(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamAccounts() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamAccounts.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllStreamAccounts.c(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamChannels() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamChannels.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllStreamChannels.c(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamBanners() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamBanners.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllStreamBanners.c(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamInfos() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamInfos.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllStreamInfos.c(_stmt);
        }
    }

    @Override
    public final void deleteAllStreamMoments() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStreamMoments.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllStreamMoments.c(_stmt);
        }
    }

    @Override
    public final void deleteAllLastViews() {
        this.__db.b();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllLastViews.a();
        this.__db.c();
        try {
            _stmt.k();
            this.__db.n();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllLastViews.c(_stmt);
        }
    }

    @Override
    public final ProfileRoom getProfileById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(1, "select * from UserProfile where id_user_profile=?");
        _statement.P(1, id);
        ProfileRoom profileRoom;
        String _tmpId;
        String _tmpCharacterAvatar;
        String _tmpColorCode;
        String _tmpName;
        boolean _tmpIs_rename;
        String _tmpPhone_number;
        String _tmpPlace_id;
        this.__db.b();
        // The false argument asks for a cursor without a cancellation signal.
        Cursor _cursor = DBUtil.b(this.__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the column order that "select *" returns.
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id_user_profile");
            int _cursorIndexOfCharacterAvatar = CursorUtil.b(_cursor, "character_avatar");
            int _cursorIndexOfColorCode = CursorUtil.b(_cursor, "color_code");
            int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
            int _cursorIndexOfFkIdPermission = CursorUtil.b(_cursor, "fk_id_permission");
            int _cursorIndexOfFkIdModeProfile = CursorUtil.b(_cursor, "fk_id_mode_profile");
            int _cursorIndexOfUserActive = CursorUtil.b(_cursor, "user_active");
            int _cursorIndexOfIsRename = CursorUtil.b(_cursor, "is_rename");
            int _cursorIndexOfPhoneNumber = CursorUtil.b(_cursor, "phone_number");
            int _cursorIndexOfPlaceId = CursorUtil.b(_cursor, "place_id");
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
                // fk columns are read with getInt, so a NULL stored there comes back as 0.
                int _tmpFkIdPermission = _cursor.getInt(_cursorIndexOfFkIdPermission);
                int _tmpFkIdModeProfile = _cursor.getInt(_cursorIndexOfFkIdModeProfile);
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
            _cursor.close();
            _statement.release();
        }
        return profileRoom;
    }

    @Override
    public final ArrayList<ProfileRoom> getAllProfilesList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "select * from UserProfile");
        ArrayList<ProfileRoom> _result;
        String _tmpId;
        String _tmpCharacterAvatar;
        String _tmpColorCode;
        String _tmpName;
        this.__db.b();
        Cursor _cursor = DBUtil.b(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id_user_profile");
            int _cursorIndexOfCharacterAvatar = CursorUtil.b(_cursor, "character_avatar");
            int _cursorIndexOfColorCode = CursorUtil.b(_cursor, "color_code");
            int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
            int _cursorIndexOfFkIdPermission = CursorUtil.b(_cursor, "fk_id_permission");
            int _cursorIndexOfFkIdModeProfile = CursorUtil.b(_cursor, "fk_id_mode_profile");
            int _cursorIndexOfUserActive = CursorUtil.b(_cursor, "user_active");
            int _cursorIndexOfIsRename = CursorUtil.b(_cursor, "is_rename");
            int _cursorIndexOfPhoneNumber = CursorUtil.b(_cursor, "phone_number");
            int _cursorIndexOfPlaceId = CursorUtil.b(_cursor, "place_id");
            // The list is sized from the row count to avoid growing it while filling.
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
    public final Observable<List<ProfileRoom>> observeAllProfiles() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "select * from UserProfile");
        return RxRoom.a(this.__db, new String[]{"UserProfile"}, new Callable<List<ProfileRoom>>() {
            @Override
            public List<ProfileRoom> call() throws Exception {
                List<ProfileRoom> _result;
                String _tmpId;
                String _tmpCharacterAvatar;
                String _tmpColorCode;
                String _tmpName;
                // There is no assertNotSuspendingTransaction here, since the callable runs on the
                // Rx scheduler and not on the caller's thread.
                Cursor _cursor = DBUtil.b(ProfileDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.b(_cursor, "id_user_profile");
                    int _cursorIndexOfCharacterAvatar = CursorUtil.b(_cursor, "character_avatar");
                    int _cursorIndexOfColorCode = CursorUtil.b(_cursor, "color_code");
                    int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
                    int _cursorIndexOfFkIdPermission = CursorUtil.b(_cursor, "fk_id_permission");
                    int _cursorIndexOfFkIdModeProfile = CursorUtil.b(_cursor, "fk_id_mode_profile");
                    int _cursorIndexOfUserActive = CursorUtil.b(_cursor, "user_active");
                    int _cursorIndexOfIsRename = CursorUtil.b(_cursor, "is_rename");
                    int _cursorIndexOfPhoneNumber = CursorUtil.b(_cursor, "phone_number");
                    int _cursorIndexOfPlaceId = CursorUtil.b(_cursor, "place_id");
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
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The query must survive for later re-runs,
                    // so it is released in finalize instead.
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "select * from UserProfile");
        ArrayList<ProfileRoom> _result;
        String _tmpId;
        String _tmpCharacterAvatar;
        String _tmpColorCode;
        String _tmpName;
        this.__db.b();
        Cursor _cursor = DBUtil.b(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id_user_profile");
            int _cursorIndexOfCharacterAvatar = CursorUtil.b(_cursor, "character_avatar");
            int _cursorIndexOfColorCode = CursorUtil.b(_cursor, "color_code");
            int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
            int _cursorIndexOfFkIdPermission = CursorUtil.b(_cursor, "fk_id_permission");
            int _cursorIndexOfFkIdModeProfile = CursorUtil.b(_cursor, "fk_id_mode_profile");
            int _cursorIndexOfUserActive = CursorUtil.b(_cursor, "user_active");
            int _cursorIndexOfIsRename = CursorUtil.b(_cursor, "is_rename");
            int _cursorIndexOfPhoneNumber = CursorUtil.b(_cursor, "phone_number");
            int _cursorIndexOfPlaceId = CursorUtil.b(_cursor, "place_id");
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
}
