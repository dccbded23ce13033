/*
 * Robolectric tests of gift codes in the order review. The first test signs in, follows the
 * camera's Register button into ReviewOrderActivity, taps the first gift code's button and checks
 * that the server was asked to review the order. It then confirms in the review sheet and checks
 * that the server left the code unused and the camera basic. The second test drives
 * GiftCodeActiveAdapter alone in a bare activity. Helpers search the view tree depth-first and
 * find the review sheet among the gift code fragment's child fragments.
 */
package vn.belvelin.camera.ui.reviewOrder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.belvelin.camera.AppRun
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFacesTest
import vn.belvelin.camera.ui.main.MainActivity
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.list.adapter.GiftCodeActiveAdapter
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

/**
 * A gift code applied to a basic camera from the order review: the server's order review for that camera, then the
 * activation, which the stand-in refuses as unpaid (the camera stays basic).
 */
@RunWith(RobolectricTestRunner::class)
class GiftCodeOrderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() {
            // Fetched once before any test runs; the tests later read its request log and change
            // its state.
            AppRun.server()
        }

        /**
         * The camera the first test looks up among the account's places to check that it stays
         * basic.
         */
        private const val SERIAL = "9c1d5a0e3b7f4a21"
    }

    @Test
    fun giftCodeReviewedThenRefusedUnpaid() {
        val server = AppRun.server()
        val main = AppRun.signIn() as MainActivity
        // The management tab's "Register" button of the camera.
        FamiliarFacesTest.fromTab(main, 2, "Register")
        // The intent MainActivity started; Robolectric only records it, so the activity is built
        // from it by hand.
        val intent = AppRun.started(main, ReviewOrderActivity::class.java)
        val order: FragmentActivity = Robolectric.buildActivity(ReviewOrderActivity::class.java, intent).setup().get()

        // The account's gift codes; applying one asks the server to review the order for this camera.
        val list = AppRun.shown(order, "GiftCodeActiveFragment")
        AppRun.idleUntil({ AppRun.texts(list).contains("Cloud 7 days") }, 20000)
        AppRun.tap(buttonOf(list))
        // The review sheet is a child of this fragment, so sheet() searches its child fragment
        // manager.
        val codes = order.supportFragmentManager.findFragmentByTag("GiftCodeActiveFragment")!!
        AppRun.idleUntil({ sheetTexts(codes).contains("Cloud 7 days") }, 20000)
        assertTrue(server.requests().contains("POST /api/v2/gift-code/review-order-v4/"))

        // Confirming (once the terms are agreed to): the server refuses the activation, and the sheet says why.
        val review = sheet(codes)!!.dialog!!.window!!.decorView
        // The confirm button stays disabled until the terms checkbox is ticked.
        assertFalse(buttonOf(review).isEnabled)
        AppRun.tap(find(review, CheckBox::class.java)!!)
        AppRun.tap(buttonOf(review))
        AppRun.idleUntil({ sheetTexts(codes).contains("This gift code is not paid for, so it cannot be activated") }, 20000)
        // Server state is read under its lock, since the app's calls may still be touching it.
        synchronized(server) {
            val code = server.state().codes.first { it.code == "GIFT-7D-0001" }
            assertTrue(!code.used)
            assertTrue(server.account(AppRun.PHONE).places.flatMap { it.cameras }.first { it.serial == SERIAL }.isBasic)
        }
    }

    @Test
    fun aNormalGiftCardsButtonPicksItsCode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: GiftCodeInfo? = null
        // The click callback keeps the picked item so the test can compare it with the one it
        // bound.
        val adapter = GiftCodeActiveAdapter { picked = it }
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        activity.setContentView(list)
        val gift = GiftCodeInfo.GiftNormal("N-1", "", "", R.drawable.bg_ripple_apply_code_active, R.color.color_button_enable, true, "Cloud", "", "")
        adapter.updateListItem(listOf(gift)) {}
        // Rows bind on a later layout pass, so the test waits until a Button exists before
        // tapping.
        AppRun.idleUntil({ find(list, Button::class.java) != null }, 5000)
        AppRun.tap(find(list, Button::class.java)!!)
        assertEquals(gift, picked)
    }

    /** The button of the first progress button the view holds. */
    private fun buttonOf(root: View): View = find(root, ButtonProgressBarView::class.java)!!.binding.button

    /**
     * Checks the view itself before its children, so the outermost match is returned. Returns null
     * when nothing in the tree matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Only sheets whose dialog is showing count, and the last of them is taken; null when none is
     * showing.
     */
    private fun sheet(owner: androidx.fragment.app.Fragment): DialogFragment? =
        owner.childFragmentManager.fragments.filterIsInstance<ReviewOrderBottomSheetFragment>().lastOrNull { it.dialog?.isShowing == true }

    /**
     * Gives an empty list while no sheet shows, so idleUntil keeps polling instead of failing on
     * null.
     */
    private fun sheetTexts(owner: androidx.fragment.app.Fragment): List<String> =
        sheet(owner)?.dialog?.window?.decorView?.let { AppRun.texts(it) } ?: emptyList()
}
