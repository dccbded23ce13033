/*
 * Parses a face entry whose JSON has no time_stamp with Gson, sends it through a Parcel with
 * writeToParcel and CREATOR, and checks that the name survives and timeStamp stays null instead of
 * failing or becoming a default.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A face entry from a reply without time_stamp goes through a Parcel, as the moments screen's arguments do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AcquaintanceDataParcelTest {
    @Test
    public void entryWithoutTimeStampParcels() {
        AcquaintanceData data = new Gson().fromJson("{\"name\":\"Lan\",\"recognition_time\":5}", AcquaintanceData.class);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinds the Parcel; without this, createFromParcel would start reading at the end of
        // what was written.
        parcel.setDataPosition(0);
        AcquaintanceData read = AcquaintanceData.CREATOR.createFromParcel(parcel);
        // Recycled after the read, because the object that was read no longer depends on the
        // Parcel.
        parcel.recycle();
        assertEquals("Lan", read.name);
        assertNull(read.timeStamp);
    }
}
