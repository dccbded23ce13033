/*
 * Marks every unused gift code on the server as used, so the order review's GiftCodeActiveFragment
 * finds none and offers the cloud upgrade. The test presses through to UpgradeServiceFragment,
 * taps its hotline row, and checks that the next started activity is a dial intent with a tel URI.
 * The finally block gives back exactly the codes it hid, because the server state is shared by the
 * other tests of the run.
 */
package vn.belvelin.camera.ui.reviewOrder

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import ftel.cmr.camera.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.belvelin.camera.AppRun
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFacesTest
import vn.belvelin.camera.ui.main.MainActivity
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.ui.support.SupportFlowTest

/**
 * The order review of a camera when the user holds no gift code: the empty list offers to upgrade the cloud plan,
 * whose screen offers to contact the provider, which opens the dialer on the hotline (nothing is bought).
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeContactTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() {
            AppRun.server()
        }
    }

    @Test
    fun noCodeUpgradeContactDialsHotline() {
        val server = AppRun.server()
        // The account's gift codes set aside for this test: the list is empty.
        val hidden = synchronized(server) {
            // onEach returns the filtered list itself, so hidden holds exactly the codes changed
            // here and no others.
            server.state().codes.filter { it.kind == "gift" && !it.used }.onEach { it.used = true }
        }
        try {
            val main = AppRun.signIn() as MainActivity
            // The management tab's "Register" button of the camera.
            FamiliarFacesTest.fromTab(main, 2, "Register")
            val order: FragmentActivity =
                Robolectric.buildActivity(ReviewOrderActivity::class.java, AppRun.started(main, ReviewOrderActivity::class.java)).setup().get()
            val list = AppRun.shown(order, "GiftCodeActiveFragment")
            val upgrade = order.getString(R.string.text_review_order_upgrade_cloud)
            // isShown is true only when the view and all its ancestors are visible, so a label
            // that is present but hidden does not end the wait; a missing view gives null, which
            // counts as false.
            AppRun.idleUntil({ SupportFlowTest.find(list, upgrade)?.isShown == true }, 20000)
            AppRun.press(list)

            // The upgrade screen's contact row opens the dialer with the hotline filled in.
            val contact = AppRun.shown(order, "UpgradeServiceFragment")
            AppRun.idleUntil({ contact.findViewById<View>(R.id.ll_hot_line) != null }, 20000)
            AppRun.tap(contact.findViewById<View>(R.id.ll_hot_line)!!)
            // nextStartedActivity takes the next intent Robolectric recorded for the activity.
            // Only the action and the tel scheme are checked, not the number itself.
            val dial = shadowOf(order).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel", dial.data!!.scheme)
        } finally {
            // Only the codes this test hid are marked unused again; codes used before the test
            // keep their state.
            synchronized(server) { hidden.forEach { it.used = false } }
        }
    }
}
