/*
 * Builds old database files by hand with SQLiteDatabase, stamps them with an old version number,
 * then opens them through DbProvider.initialize and checks the version reached and the data that
 * survived. Other tests write and read rows through the DAOs on a fresh database. All DAO calls go
 * through the single-thread executor and are waited on with get, so failures surface in the test.
 * tearDown stops the executor and closes the database DbProvider holds after each test.
 */
package vn.belvelin.camera.data.dbRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vn.belvelin.camera.data.dbRoom.entities.MomentRoom;
import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.modelV16.factory.user.UserProfile;
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;

/**
 * The database as the program opens it (DbProvider.initialize): a version 10 file is migrated to
 * DbProvider.VERSION keeping its moments, and the places the home list reads are saved and read
 * back through the DAOs.
 */
@RunWith(RobolectricTestRunner.class)
// A plain application, so that the old file is written before anything opens the database.
@Config(application = Application.class)
public class DbProviderMigrationTest {
    // Room refuses queries on the main thread, so DAO calls run here as the app's io scheduler would.
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // shutdownNow interrupts any DAO call still running on the executor.
        io.shutdownNow();
        // Closing releases the database file, so no connection stays open on it after the test.
        if (DbProvider.getInstance() != null) DbProvider.getInstance().close();
    }

    @Test
    public void version10FileOpensAtCurrentVersionWithItsMoments() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The same file name the second test reopens directly, so this is the file DbProvider
        // opens.
        File file = context.getDatabasePath("testcamera.db");
        // The databases directory may not exist yet in a fresh test environment.
        file.getParentFile().mkdirs();
        // Version 10 as MIGRATION_10_11 reads it: RoomMoment holds the columns it copies into
        // Moment (serial for moment_serial), and RoomCameraImage exists to be dropped.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `RoomMoment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `serial` TEXT, `camera_name` TEXT, `thumb` TEXT, `type` INTEGER NOT NULL,"
                + " `time` TEXT, `date` INTEGER, `phone_number` TEXT)");
        old.execSQL("CREATE TABLE `RoomCameraImage` (`serial` TEXT NOT NULL, PRIMARY KEY(`serial`))");
        // Bound arguments, so the values are stored as given; the date is a millisecond count
        // stored as an INTEGER.
        old.execSQL("INSERT INTO `RoomMoment` (`serial`, `camera_name`, `thumb`, `type`, `time`, `date`, `phone_number`)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"SERIAL01", "Front door", "/moments/a.jpg", 0, "10:15:00", 1700000000000L, "0900000001"});
        // Sets the file's user_version, the number Room reads to choose which migrations to run,
        // here starting from 10.
        old.setVersion(10);
        // Closed before initialize so that DbProvider's open is the only connection when
        // migrating.
        old.close();

        DbProvider.initialize(context);
        // get blocks until the query finishes and rethrows any failure as an ExecutionException.
        List<MomentRoom> moments = io.submit(() -> DbProvider.getInstance().momentDao().getAll()).get();

        assertEquals(1, moments.size());
        MomentRoom moment = moments.get(0);
        // The migrated row's serial column now appears as momentSerial.
        assertEquals("SERIAL01", moment.momentSerial);
        assertEquals("Front door", moment.momentName);
        assertEquals("/moments/a.jpg", moment.momentThumb);
        assertEquals("0900000001", moment.phoneNumber);
        // Reading the version from the open helper's database confirms the file was upgraded, not
        // merely opened.
        assertEquals(DbProvider.VERSION, io.submit(() ->
                DbProvider.getInstance().getOpenHelper().getReadableDatabase().getVersion()).get().intValue());
    }

    @Test
    public void version25And26FilesOpenAtCurrentVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each pass starts from a file at the current schema and turns it back into the given old
        // version.
        for (int version : new int[]{25, 26}) {
            // The current file less the tables 28 adds; 25 still holds the four that 26 dropped.
            DbProvider.initialize(context);
            // Opening for writing makes the file exist at the current schema before it is edited.
            io.submit(() -> DbProvider.getInstance().getOpenHelper().getWritableDatabase()).get();
            // Closed so the raw SQLiteDatabase below edits the file without another open
            // connection.
            DbProvider.getInstance().close();
            // Flags 0 is OPEN_READWRITE; the file must already exist, as the step above made sure.
            SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("testcamera.db").getPath(), null, 0);
            for (String table : new String[]{"VideoSound", "MotionSD", "Config"}) old.execSQL("DROP TABLE " + table);
            // Minimal one-column tables are enough, since the comment above notes 26 drops these
            // four.
            if (version == 25) for (String table : new String[]{"UserPermission", "UserMode", "AttachField", "Inbox"})
                old.execSQL("CREATE TABLE " + table + " (id INTEGER)");
            // Stamping the edited file with the old number makes the next open run the migrations
            // from there.
            old.setVersion(version);
            old.close();

            DbProvider.initialize(context);
            assertEquals(DbProvider.VERSION, io.submit(() ->
                    DbProvider.getInstance().getOpenHelper().getReadableDatabase().getVersion()).get().intValue());
            // Closed before the next pass reopens and edits the same file.
            DbProvider.getInstance().close();
        }
    }

    @Test
    public void placesSavedForTheHomeListReadBackWithTheCurrentOneActive() throws Exception {
        DbProvider.initialize(RuntimeEnvironment.getApplication());
        // The session as sign-in fills it: the user's own profile, whose current place is P2.
        FUserFactory.getInstance().addProfile(new UserProfile(1, "", "0900000001", "P2", true, -1));

        // savePlaces runs on the executor because it uses the DAOs; the first element of what it
        // returns is checked below.
        List<RPlace> current = io.submit(() -> WorkerDbKt.savePlaces("P2", Arrays.asList(
                new PlaceInfoDto("P1", "Home", "1 Main St", "Hanoi", -1, false),
                new PlaceInfoDto("P2", "Shop", "2 High St", "Hanoi", -1, true)))).get();
        List<RPlace> stored = io.submit(() -> DbProvider.getInstance().getPlaceDao().findAll("")).get();

        assertEquals("P2", current.get(0).id);
        assertEquals(2, stored.size());
        for (RPlace place : stored) {
            // Exactly one stored place is active, the one whose id was passed as current.
            assertEquals(place.id.equals("P2"), place.active);
            assertTrue(place.name.equals("Home") || place.name.equals("Shop"));
        }
        assertEquals("P2", FUserFactory.getInstance().getUserName());
    }

    @Test
    public void motionFileDeletedByPathIsGone() throws Exception {
        DbProvider.initialize(RuntimeEnvironment.getApplication());
        String path = "/sd/SERIAL01/motion1.mp4";
        // The row goes in before the delete so that the null below can come only from the delete.
        io.submit(() -> DbProvider.getInstance().motionSDDao().insertAllRooms(
                new MotionSDRoom(path, "SERIAL01", "/sd/SERIAL01/motion1.jpg", 1700000000L, false))).get();

        // blockingAwait makes the executor task finish only when the delete has completed.
        io.submit(() -> DbProvider.getInstance().motionSDDao().deleteByPath(path).blockingAwait()).get();

        // findByPath returns null when no row has that path.
        assertNull(io.submit(() -> DbProvider.getInstance().motionSDDao().findByPath(path)).get());
    }
}
