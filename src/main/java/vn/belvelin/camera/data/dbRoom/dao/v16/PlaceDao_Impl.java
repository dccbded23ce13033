/*
 * Stores and reads Place rows through Room as RPlace objects. The constructor builds an insertion
 * adapter, a delete-by-id adapter, a full-row update adapter and two shared statements, all on the
 * same database. Every write method runs its work between beginTransaction and endTransaction, so
 * a failure leaves no partial change. Reads come in three shapes over the same column-to-field
 * mapping: a plain list returned on the caller's thread, a LiveData and an Rx Observable that
 * re-run the query when the Place table changes, and Rx Singles that run it on subscription. Each
 * read first acquires a RoomSQLiteQuery and binds its one argument.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;

public final class PlaceDao_Impl extends PlaceDao {
    /**
     * Database shared by every adapter, statement and query below; all transactions and change
     * tracking go through it.
     */
    public final RoomDatabase __db;
    /**
     * The type is left raw, so insert accepts both the RPlace array and the List passed by the
     * insert methods.
     */
    public final EntityInsertionAdapter __insertionAdapterOfRPlace;
    /**
     * Binds only the id, so rows are matched by id_place alone.
     */
    public final EntityDeletionOrUpdateAdapter<RPlace> __deletionAdapterOfRPlace;
    /**
     * Rewrites all eight columns of the row whose id_place equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<RPlace> __updateAdapterOfRPlace;
    /**
     * Compiled once and handed out through acquire and release; deleteAll releases what it
     * acquires so the same compiled statement can serve the next call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Three-parameter update used by updatePlace; shared through acquire and release in the same
     * way.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateNameAndAddressLocation;

    /**
     * The three delete statements after the two kept ones are built and then dropped, so no method
     * here can reach them.
     */
    public PlaceDao_Impl(DbProvider roomDatabase) {
        // Assigning the DbProvider to a RoomDatabase field compiles only because DbProvider is a
        // RoomDatabase subtype; every adapter below is built on this same instance.
        this.__db = roomDatabase;
        // The eight placeholders follow the column order in createQuery, and bind fills them in
        // that order: id to id_place, name to name_place, address to address_place, active to
        // is_active, owner to fk_id_user, level to permission_place, description to city and
        // favorite to is_update.
        this.__insertionAdapterOfRPlace = new EntityInsertionAdapter<RPlace>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RPlace rPlace) {
                // A String field is never passed to bindString as null; a null field goes in as
                // SQL NULL instead, and the same pattern repeats for each nullable text field.
                String id = rPlace.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String name = rPlace.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, name);
                }
                String address = rPlace.address;
                if (address == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, address);
                }
                // Booleans are stored as integers: active true binds 1, false binds 0.
                supportSQLiteStatement.bindLong(4, rPlace.active ? 1L : 0L);
                String owner = rPlace.owner;
                if (owner == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, owner);
                }
                // level is bound as a long, so an int such as 3 goes in as 3L.
                supportSQLiteStatement.bindLong(6, rPlace.level);
                String description = rPlace.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, description);
                }
                supportSQLiteStatement.bindLong(8, rPlace.favorite ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary key is removed and
                // the new one inserted, so inserting the same id twice leaves one row holding the
                // later values.
                return "INSERT OR REPLACE INTO `Place` (`id_place`,`name_place`,`address_place`,`is_active`,`fk_id_user`,`permission_place`,`city`,`is_update`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfRPlace = new EntityDeletionOrUpdateAdapter<RPlace>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RPlace rPlace) {
                // A null id binds NULL, and id_place = NULL is never true in SQL, so such an
                // entity deletes nothing.
                String id = rPlace.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "DELETE FROM `Place` WHERE `id_place` = ?";
            }
        };
        this.__updateAdapterOfRPlace = new EntityDeletionOrUpdateAdapter<RPlace>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RPlace rPlace) {
                // Positions 1 to 8 match the SET list in the same order as the insert binding, and
                // position 9 repeats the id for the WHERE clause. For an RPlace with id "p1",
                // active true and level 3, "p1" goes in at 1 and 9, 1 at 4 and 3 at 6.
                String id = rPlace.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String name = rPlace.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, name);
                }
                String address = rPlace.address;
                if (address == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, address);
                }
                supportSQLiteStatement.bindLong(4, rPlace.active ? 1L : 0L);
                String owner = rPlace.owner;
                if (owner == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, owner);
                }
                supportSQLiteStatement.bindLong(6, rPlace.level);
                String description = rPlace.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, description);
                }
                supportSQLiteStatement.bindLong(8, rPlace.favorite ? 1L : 0L);
                // The id is read a second time for the WHERE clause; because SET writes the same
                // id back into id_place, the row keeps its key.
                String whereId = rPlace.id;
                if (whereId == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, whereId);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and throw, which
                // leaves the transaction in update() to end without the success mark.
                return "UPDATE OR ABORT `Place` SET `id_place` = ?,`name_place` = ?,`address_place` = ?,`is_active` = ?,`fk_id_user` = ?,`permission_place` = ?,`city` = ?,`is_update` = ? WHERE `id_place` = ?";
            }
        };
        // Placeholders are name, address, then id, matching the SQL rather than the argument order
        // of updatePlace.
        this.__preparedStmtOfUpdateNameAndAddressLocation = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "update Place set name_place=?, address_place=? where id_place=?";
            }
        };
        // Has no parameters, so deleteAll binds nothing before running it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "Delete from Place";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "delete from Place where fk_id_user=?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "delete from Place where id_place=?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "delete from Place";
            }
        };
    }

    /**
     * Removes every Place row for every user. The statement is acquired before the transaction
     * begins and released only after it ends, so this compiled statement is not shared with
     * another caller while the delete runs.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final void deleteAll() {
        // The assertNotSuspendingTransaction() call on the database runs before the statement is
        // acquired or the transaction opens.
        this.__db.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfDeleteAll;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        this.__db.beginTransaction();
        try {
            // The count of removed rows is discarded; an empty table simply removes zero rows.
            statement.executeUpdateDelete();
            // setTransactionSuccessful() marks the transaction successful. If execution throws,
            // endTransaction() ends it without that mark, so the delete is rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction comes before release, so the statement is still held while the
            // transaction commits or rolls back.
            this.__db.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    /**
     * Runs synchronously on the calling thread and returns a new list of every place whose
     * fk_id_user equals userId; an unknown user yields an empty list, not null.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final ArrayList findAll(String userId) {
        // acquire takes the SQL and its argument count, 1 here; the query comes from Room's pool
        // and is handed back with release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Place where fk_id_user =?", 1);
        // A null userId binds NULL, and fk_id_user = NULL matches no row in SQL, so the result is
        // empty rather than the places that have no owner.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so a renamed
            // column fails here before any row is read.
            int idPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_place");
            int namePlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_place");
            int addressPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_place");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_id_user");
            int permissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_place");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int isUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_update");
            // The list is sized from the row count; with zero rows the loop never runs and the
            // empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                RPlace rPlace = new RPlace();
                // Each nullable text column is checked with isNull and copied only when a value is
                // present; otherwise the field is set to null.
                if (cursor.isNull(idPlaceIndex)) {
                    rPlace.id = null;
                } else {
                    rPlace.id = cursor.getString(idPlaceIndex);
                }
                if (cursor.isNull(namePlaceIndex)) {
                    rPlace.name = null;
                } else {
                    rPlace.name = cursor.getString(namePlaceIndex);
                }
                if (cursor.isNull(addressPlaceIndex)) {
                    rPlace.address = null;
                } else {
                    rPlace.address = cursor.getString(addressPlaceIndex);
                }
                // Any nonzero value reads as true: 1 gives true, 0 gives false, 2 gives true.
                rPlace.active = cursor.getInt(isActiveIndex) != 0;
                if (cursor.isNull(userIdIndex)) {
                    rPlace.owner = null;
                } else {
                    rPlace.owner = cursor.getString(userIdIndex);
                }
                rPlace.level = cursor.getInt(permissionIndex);
                if (cursor.isNull(cityIndex)) {
                    // city fills description and, below, is_update fills favorite, mirroring the
                    // insert binding, so a value written by insertPlaces reads back into the same
                    // field.
                    rPlace.description = null;
                } else {
                    rPlace.description = cursor.getString(cityIndex);
                }
                rPlace.favorite = cursor.getInt(isUpdateIndex) != 0;
                arrayList.add(rPlace);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to the pool on every path, including an
            // exception from a column lookup.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns a LiveData of the same list findAll builds for userId; the callable runs when the
     * LiveData becomes active and again after writes to the Place table through this database.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final LiveData observeByName(String userId) {
        // The argument is bound once here and reused for every re-run, so the LiveData always
        // follows the same user.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Place where fk_id_user =?", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // The array names the tables whose changes trigger a re-query; false means the callable is
        // not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Place"}, false, new Callable<List<RPlace>>() {
            @Override // java.util.concurrent.Callable
            public final List<RPlace> call() {
                // Unlike findAll, the query is not released in this finally block, because later
                // re-runs still need it.
                Cursor cursor = DBUtil.query(PlaceDao_Impl.this.__db, query, false);
                try {
                    int idPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_place");
                    int namePlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_place");
                    int addressPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_place");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_id_user");
                    int permissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_place");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int isUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_update");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RPlace rPlace = new RPlace();
                        if (cursor.isNull(idPlaceIndex)) {
                            rPlace.id = null;
                        } else {
                            rPlace.id = cursor.getString(idPlaceIndex);
                        }
                        if (cursor.isNull(namePlaceIndex)) {
                            rPlace.name = null;
                        } else {
                            rPlace.name = cursor.getString(namePlaceIndex);
                        }
                        if (cursor.isNull(addressPlaceIndex)) {
                            rPlace.address = null;
                        } else {
                            rPlace.address = cursor.getString(addressPlaceIndex);
                        }
                        rPlace.active = cursor.getInt(isActiveIndex) != 0;
                        if (cursor.isNull(userIdIndex)) {
                            rPlace.owner = null;
                        } else {
                            rPlace.owner = cursor.getString(userIdIndex);
                        }
                        rPlace.level = cursor.getInt(permissionIndex);
                        if (cursor.isNull(cityIndex)) {
                            rPlace.description = null;
                        } else {
                            rPlace.description = cursor.getString(cityIndex);
                        }
                        rPlace.favorite = cursor.getInt(isUpdateIndex) != 0;
                        arrayList.add(rPlace);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query goes back to the pool only when this callable is finalized by the garbage
            // collector, which ties the query's lifetime to that of the LiveData.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Changes only name_place and address_place of the row whose id_place equals placeId; all
     * other columns keep their values. A null or unknown placeId updates zero rows and raises no
     * error.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final void updatePlace(String placeId, String name, String address) {
        this.__db.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfUpdateNameAndAddressLocation;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // For updatePlace("p1", "A", "B") the statement receives "A" at 1, "B" at 2 and "p1" at 3.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        if (address == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, address);
        }
        if (placeId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, placeId);
        }
        this.__db.beginTransaction();
        try {
            // The count of changed rows is discarded, so a caller cannot tell whether any row
            // matched.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }

    /**
     * All given places are written in one transaction, so if one row fails none is kept; an empty
     * array commits nothing.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final void insertPlaces(RPlace... rPlaceArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRPlace.insert(rPlaceArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Emits the place whose id_place equals placeId and emits again after each change to the Place
     * table; the callable returns null when no row has that id.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final Observable observePlace(String placeId) {
        // Bound once, so every re-run of the observable looks up the same id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Place where id_place=?", 1);
        if (placeId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placeId);
        }
        return RxRoom.createObservable(this.__db, new String[]{"Place"}, new Callable<RPlace>() {
            @Override // java.util.concurrent.Callable
            public final RPlace call() {
                Cursor cursor = DBUtil.query(PlaceDao_Impl.this.__db, query, false);
                try {
                    int idPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_place");
                    int namePlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_place");
                    int addressPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_place");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_id_user");
                    int permissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_place");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int isUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_update");
                    RPlace rPlace = null;
                    // moveToFirst reads at most one row; if several rows shared the id, only the
                    // first returned would be used.
                    if (cursor.moveToFirst()) {
                        RPlace rPlace2 = new RPlace();
                        if (cursor.isNull(idPlaceIndex)) {
                            rPlace2.id = null;
                        } else {
                            rPlace2.id = cursor.getString(idPlaceIndex);
                        }
                        if (cursor.isNull(namePlaceIndex)) {
                            rPlace2.name = null;
                        } else {
                            rPlace2.name = cursor.getString(namePlaceIndex);
                        }
                        if (cursor.isNull(addressPlaceIndex)) {
                            rPlace2.address = null;
                        } else {
                            rPlace2.address = cursor.getString(addressPlaceIndex);
                        }
                        // isUpdate starts true and is cleared when is_update reads 0, which gives
                        // the same result as the != 0 test in the list reads: 0 gives false, 5
                        // gives true.
                        boolean isUpdate = true;
                        rPlace2.active = cursor.getInt(isActiveIndex) != 0;
                        if (cursor.isNull(userIdIndex)) {
                            rPlace2.owner = null;
                        } else {
                            rPlace2.owner = cursor.getString(userIdIndex);
                        }
                        rPlace2.level = cursor.getInt(permissionIndex);
                        if (cursor.isNull(cityIndex)) {
                            rPlace2.description = null;
                        } else {
                            rPlace2.description = cursor.getString(cityIndex);
                        }
                        if (cursor.getInt(isUpdateIndex) == 0) {
                            isUpdate = false;
                        }
                        rPlace2.favorite = isUpdate;
                        rPlace = rPlace2;
                    }
                    return rPlace;
                } finally {
                    cursor.close();
                }
            }

            // As in observeByName, the query is released only when the garbage collector finalizes
            // this callable.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns a Single that runs the query on subscription and succeeds with the first row for
     * placeId; with no row it fails with EmptyResultSetException, whose message carries the SQL
     * text.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final Single getPlaceById(String placeId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Place where id_place=?", 1);
        if (placeId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placeId);
        }
        return RxRoom.createSingle(new Callable<RPlace>() {
            @Override // java.util.concurrent.Callable
            public final RPlace call() {
                Cursor cursor = DBUtil.query(PlaceDao_Impl.this.__db, query, false);
                try {
                    int idPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_place");
                    int namePlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_place");
                    int addressPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_place");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_id_user");
                    int permissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_place");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int isUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_update");
                    RPlace rPlace = null;
                    if (cursor.moveToFirst()) {
                        RPlace rPlace2 = new RPlace();
                        if (cursor.isNull(idPlaceIndex)) {
                            rPlace2.id = null;
                        } else {
                            rPlace2.id = cursor.getString(idPlaceIndex);
                        }
                        if (cursor.isNull(namePlaceIndex)) {
                            rPlace2.name = null;
                        } else {
                            rPlace2.name = cursor.getString(namePlaceIndex);
                        }
                        if (cursor.isNull(addressPlaceIndex)) {
                            rPlace2.address = null;
                        } else {
                            rPlace2.address = cursor.getString(addressPlaceIndex);
                        }
                        boolean isUpdate = true;
                        rPlace2.active = cursor.getInt(isActiveIndex) != 0;
                        if (cursor.isNull(userIdIndex)) {
                            rPlace2.owner = null;
                        } else {
                            rPlace2.owner = cursor.getString(userIdIndex);
                        }
                        rPlace2.level = cursor.getInt(permissionIndex);
                        if (cursor.isNull(cityIndex)) {
                            rPlace2.description = null;
                        } else {
                            rPlace2.description = cursor.getString(cityIndex);
                        }
                        if (cursor.getInt(isUpdateIndex) == 0) {
                            isUpdate = false;
                        }
                        rPlace2.favorite = isUpdate;
                        rPlace = rPlace2;
                    }
                    // A null here means moveToFirst found no row; the throw sits inside the try,
                    // so the cursor is still closed.
                    if (rPlace != null) {
                        return rPlace;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is returned only at finalization, so repeated subscriptions to this
            // Single reuse the same bound query.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Single form of findAll that builds the same list on subscription; an owner with no places
     * succeeds with an empty list instead of failing, unlike getPlaceById.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final Single getPlacesByUser(String userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Place where fk_id_user =?", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        return RxRoom.createSingle(new Callable<List<RPlace>>() {
            @Override // java.util.concurrent.Callable
            public final List<RPlace> call() {
                // A null userId binds NULL here too, so the Single succeeds with an empty list.
                Cursor cursor = DBUtil.query(PlaceDao_Impl.this.__db, query, false);
                try {
                    int idPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_place");
                    int namePlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_place");
                    int addressPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_place");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_id_user");
                    int permissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_place");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int isUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_update");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RPlace rPlace = new RPlace();
                        if (cursor.isNull(idPlaceIndex)) {
                            rPlace.id = null;
                        } else {
                            rPlace.id = cursor.getString(idPlaceIndex);
                        }
                        if (cursor.isNull(namePlaceIndex)) {
                            rPlace.name = null;
                        } else {
                            rPlace.name = cursor.getString(namePlaceIndex);
                        }
                        if (cursor.isNull(addressPlaceIndex)) {
                            rPlace.address = null;
                        } else {
                            rPlace.address = cursor.getString(addressPlaceIndex);
                        }
                        rPlace.active = cursor.getInt(isActiveIndex) != 0;
                        if (cursor.isNull(userIdIndex)) {
                            rPlace.owner = null;
                        } else {
                            rPlace.owner = cursor.getString(userIdIndex);
                        }
                        rPlace.level = cursor.getInt(permissionIndex);
                        if (cursor.isNull(cityIndex)) {
                            rPlace.description = null;
                        } else {
                            rPlace.description = cursor.getString(cityIndex);
                        }
                        rPlace.favorite = cursor.getInt(isUpdateIndex) != 0;
                        arrayList.add(rPlace);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Same steps as insertPlaces but takes a List; each element is bound and inserted with INSERT
     * OR REPLACE inside the one transaction.
     */
    @Override // vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao
    public final void insertList(List list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If any element fails, the exception skips setTransactionSuccessful and
            // endTransaction rolls back the rows already inserted from this list.
            this.__insertionAdapterOfRPlace.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same steps as insertPlaces; both go through the same insertion adapter, so an existing id is
     * overwritten in the same way.
     */
    @Override
    public void insert(final RPlace... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRPlace.insert(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple binds and runs the UPDATE once per entity inside one transaction; an entity
     * whose id matches no row changes nothing, while a constraint violation throws and rolls back
     * every earlier update from the list.
     */
    @Override
    public void update(final List<RPlace> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfRPlace.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes each given place by id alone, so the other fields of the objects passed in do not
     * affect which rows go; ids that match no row delete nothing.
     */
    @Override
    public void delete(final RPlace... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows from handleMultiple is discarded.
            this.__deletionAdapterOfRPlace.handleMultiple(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
