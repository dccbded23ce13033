package vn.belvelin.camera.data.modelV16.factory.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A camera written out as text, as a log line or report would show it. */
public class CameraFssTest {
    @Test
    public void textOfACameraLeavesOutItsPassword() {
        CameraFss camera = new CameraFss("SERIAL01", "Front door", "admin", "secretPass1", true,
                new MotionInfo("SERIAL01", false, true, false, 0L, "cloud"), new SDInfo(true, 0L));

        String text = camera.toString();

        assertTrue(text.contains("SERIAL01"));
        assertFalse(text.contains("secretPass1"));
    }
}
