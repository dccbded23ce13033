/*
 * Arranges the views of a live camera player screen by switching one ConstraintLayout between
 * three layouts: landscape, portrait with a banner above the video, and plain portrait. The ids of
 * the views it moves come from XML attributes read in init. onAttachedToWindow looks those ids up
 * in the parent and keeps the preview player, live moment, bottom navigation, banner and record
 * views. setLandscape picks a layout and rebuilds a ConstraintSet cloned from the current state
 * only when the layout changes, then sets the visibility of the views it kept and resets the
 * preview. Touches on the layout go to the player view's gesture detector, and a player listener
 * added on attach marks motion clips read, feeds the live moment view and reports preparation
 * through callbackVideoPrepared.
 */
package vn.belvelin.camera.lib.video3

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

import vn.belvelin.camera.R
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.PushToTalkView
import vn.belvelin.camera.ui.playerTest.view.BottomNavigationPlayerView
import vn.belvelin.camera.ui.playerTest.view.MyRecordView
import vn.belvelin.camera.utils.exts.toPixelSize
import vn.belvelin.camera.widgets.banner.BannerView
import vn.belvelin.camera.widgets.familiarface.StrangerDetectView
import vn.belvelin.camera.widgets.live.BannerSwitcherView
import vn.belvelin.camera.widgets.live.LiveMomentRunnable
import vn.belvelin.camera.widgets.live.LiveMomentView
import vn.belvelin.camera.widgets.pantilt.PanTiltPortraitView
import vn.belvelin.camera.widgets.toolbar.MyToolbar

class FPTConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    companion object {

    }
    // 0 = portrait, 1 = portrait with banner, 2 = landscape
    private var layoutMode = 0
    /**
     * Written at the start of every setLandscape call, before the mode guard, so getLandscape
     * returns the last requested orientation even when no relayout happened.
     */
    private var isLandscape = false

    fun getLandscape(): Boolean = isLandscape

    /**
     * Picks mode 2 when landscape is true. Otherwise it picks mode 1 when the banner view was
     * found and its showBanner flag is set, and mode 0 in every other case. Each branch rebuilds
     * constraints only when layoutMode differs from the chosen mode, so repeating a call changes
     * only isLandscape and resets the preview. layoutMode starts at 0, so a first portrait call
     * without a banner leaves the XML constraints as they are. The visibility changes use
     * references that stay null until onAttachedToWindow, so calls made before attach change only
     * constraints.
     */
    fun setLandscape(landscape: Boolean) {
        isLandscape = landscape
        val bannerId = bannerId
        val recordViewId = recordViewId
        val coordinatorId = coordinatorId
        val bottomNavigationId = bottomNavigationId
        val controllerId = controllerId
        val previewPlayerId = previewPlayerId
        // One set serves whichever branch runs. It is filled by clone only inside a branch that
        // changes mode, and applied only there.
        val set = ConstraintSet()
        if (landscape) {
            if (layoutMode != 2) {
                layoutMode = 2

                // Cloning copies every child's current constraints, so the views this branch never
                // touches (toolbar, pan-tilt, push-to-talk, banner switcher, stranger detect, live
                // moment) keep whatever the previous mode gave them.
                set.clone(this)

                //video
                set.clear(previewPlayerId)
                // The clear above removes the view's whole entry, including the 16:9 ratio from
                // the portrait modes. With width and height both set to match constraint, the
                // video fills the parent's height and the width between two side insets taken from
                // the dp_48 dimension.
                set.constrainWidth(previewPlayerId, ConstraintSet.MATCH_CONSTRAINT)
                set.constrainHeight(previewPlayerId, 0)
                set.connect(
                    previewPlayerId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    resources.getDimension(com.example.zxing.R.dimen.dp_48).toPixelSize(this)
                )
                set.connect(
                    previewPlayerId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    resources.getDimension(com.example.zxing.R.dimen.dp_48).toPixelSize(this)
                )
                set.connect(previewPlayerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(
                    previewPlayerId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                //controller
                set.clear(controllerId)
                set.constrainWidth(controllerId, ConstraintSet.MATCH_CONSTRAINT)
                // No ratio and all four edges tied to the parent, so the controller covers the
                // whole landscape screen, including the 48dp strips beside the video.
                set.constrainHeight(controllerId, 0)
                set.connect(
                    controllerId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    controllerId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                set.connect(
                    controllerId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                set.connect(
                    controllerId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )

                //bottom navigation
                set.clear(bottomNavigationId)

                //coordinator
                set.clear(coordinatorId)
                // The coordinator is cleared first, which drops the 16dp side margins and the link
                // to the bottom navigation that both portrait modes set. Here it is tied only to
                // the parent's edges.
                set.constrainWidth(coordinatorId, ConstraintSet.MATCH_CONSTRAINT)
                set.constrainHeight(coordinatorId, ConstraintSet.WRAP_CONTENT)
                set.connect(
                    coordinatorId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    coordinatorId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                set.connect(
                    coordinatorId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                )
                // The coordinator's WRAP_CONTENT height and 16dp bottom margin are set just above;
                // its width percent is then set to 0.55.
                set.constrainPercentWidth(coordinatorId, 0.55f)

                //record view
                set.constrainWidth(recordViewId, ConstraintSet.MATCH_CONSTRAINT)
                // The record view is not cleared, so only its size and four edge links are
                // replaced. Tying TOP to the parent overrides the portrait link below the
                // controller, so it spans the full screen.
                set.constrainHeight(recordViewId, 0)
                set.connect(recordViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(recordViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(recordViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(recordViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                //banner
                set.clear(bannerId)
                // The bottom navigation is made INVISIBLE, so it still takes part in layout even
                // though its constraints were cleared. The banner is made GONE instead. Null
                // references, from ids that were missing or not found, are skipped.
                if (bottomNavigationView != null) {
                    bottomNavigationView!!.visibility = INVISIBLE
                }
                if (bannerView != null) {
                    bannerView!!.visibility = GONE
                }
                // applyTo writes the collected constraints back onto the children. None of the
                // changes above show until this runs.
                set.applyTo(this)
            }
        } else {
            // Banner mode needs both a found banner view and its showBanner flag. A missing banner
            // view sends portrait to mode 0.
            val animateBanner = bannerView != null && bannerView!!.showBanner
            val pushToTalkId =pushToTalkId
            val panTiltId =panTiltId
            val toolbarId =
                toolbarId
            val liveMomentId =liveMomentId
            val strangerDetectId =strangerDetectId
            val bannerSwitcherId = bannerSwitcherId
            if (animateBanner) {
                if (layoutMode != 1) {
                    layoutMode = 1

                    set.clone(this)

                    //video
                    set.clear(previewPlayerId)
                    set.constrainWidth(previewPlayerId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(previewPlayerId, 0)
                    set.connect(previewPlayerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(previewPlayerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(previewPlayerId, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM)
                    // Width matches the parent and height is 0, so the 16:9 ratio sets the height
                    // from the width. For example, 1080 px wide gives 1080 × 9 / 16 ≈ 607 px tall,
                    // placed right under the banner.
                    set.setDimensionRatio(previewPlayerId, "16:9")

                    //controller
                    set.clear(controllerId)
                    set.constrainWidth(controllerId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(controllerId, 0)
                    set.connect(controllerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(controllerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // Same size, anchor and ratio as the preview, so the controller lies exactly
                    // over the video.
                    set.connect(controllerId, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM)
                    set.setDimensionRatio(controllerId, "16:9")

                    //banner switcher
                    set.constrainWidth(bannerSwitcherId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(bannerSwitcherId, ConstraintSet.WRAP_CONTENT)
                    set.connect(bannerSwitcherId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(bannerSwitcherId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // Below the video the views stack in order: banner switcher, then stranger
                    // detect, then live moment stretching to the parent bottom. Moving the
                    // controller's bottom therefore moves the whole stack.
                    set.connect(bannerSwitcherId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    //stranger detect
                    set.constrainWidth(strangerDetectId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(strangerDetectId, ConstraintSet.WRAP_CONTENT)
                    set.connect(strangerDetectId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(strangerDetectId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(
                        strangerDetectId, ConstraintSet.TOP, bannerSwitcherId, ConstraintSet.BOTTOM
                    )
                    //live moment
                    set.constrainWidth(liveMomentId, ConstraintSet.MATCH_CONSTRAINT)
                    // A match-constraint height fills whatever space is left between the stranger
                    // detect bottom and the parent bottom. It shrinks to nothing if the views
                    // above use up the height.
                    set.constrainHeight(liveMomentId, ConstraintSet.MATCH_CONSTRAINT)
                    set.connect(liveMomentId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(liveMomentId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(liveMomentId, ConstraintSet.TOP, strangerDetectId, ConstraintSet.BOTTOM)
                    set.connect(liveMomentId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    //bottom navigation
                    set.clear(bottomNavigationId)

                    //toolbar
                    set.constrainWidth(toolbarId, ConstraintSet.MATCH_CONSTRAINT)
                    // The toolbar is pinned to the parent top so the banner can hang below it, and
                    // the video below the banner.
                    set.constrainHeight(toolbarId, ConstraintSet.WRAP_CONTENT)
                    set.connect(toolbarId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(toolbarId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(toolbarId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                    //banner
                    set.clear(bannerId)
                    // In landscape and mode 0 the banner ends up with no constraints, so each link
                    // here must be set again when entering mode 1.
                    set.constrainWidth(bannerId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(bannerId, ConstraintSet.WRAP_CONTENT)
                    set.connect(bannerId, ConstraintSet.TOP, toolbarId, ConstraintSet.BOTTOM)
                    set.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    //record view
                    set.constrainWidth(recordViewId, ConstraintSet.MATCH_CONSTRAINT)
                    // The record, pan-tilt and push-to-talk views all get the same area, from the
                    // controller bottom to the parent bottom, so they overlap one another. Of the
                    // three, this method changes only the record view's visibility.
                    set.constrainHeight(recordViewId, 0)
                    set.connect(recordViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(recordViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(recordViewId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    set.connect(recordViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    //pantilt
                    set.constrainWidth(panTiltId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(panTiltId, 0)
                    set.connect(panTiltId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(panTiltId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(panTiltId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    set.connect(panTiltId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    //push-to-talk
                    set.constrainWidth(pushToTalkId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(pushToTalkId, 0)
                    set.connect(pushToTalkId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(pushToTalkId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(pushToTalkId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    set.connect(pushToTalkId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    //coordinator
                    set.clear(coordinatorId)
                    // After the clear drops the landscape width percent and the parent-bottom
                    // link, the coordinator gets 16dp side margins and sits 16dp above the bottom
                    // navigation's top edge, with a height that wraps its content.
                    set.constrainWidth(coordinatorId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(coordinatorId, ConstraintSet.WRAP_CONTENT)
                    set.connect(
                        coordinatorId,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                    )
                    set.connect(
                        coordinatorId,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                    )
                    set.connect(
                        coordinatorId,
                        ConstraintSet.BOTTOM,
                        bottomNavigationId,
                        ConstraintSet.TOP,
                        resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                    )
                    // In mode 1 the record view is made INVISIBLE and the bottom navigation and
                    // banner are made VISIBLE.
                    if (recordView != null) {
                        recordView!!.visibility = INVISIBLE
                    }
                    if (bannerView != null) {
                        bannerView!!.visibility = VISIBLE
                    }
                    if (bottomNavigationView != null) {
                        bottomNavigationView!!.visibility = VISIBLE
                    }
                    set.applyTo(this)
                }
            } else {
                if (layoutMode != 0) {
                    layoutMode = 0

                    // Same clone step as the other branches. Views left out here keep the
                    // constraints of the mode being left.
                    set.clone(this)

                    //video
                    set.clear(previewPlayerId)
                    set.constrainWidth(previewPlayerId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(previewPlayerId, 0)
                    set.connect(previewPlayerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(previewPlayerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(previewPlayerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    // The same 16:9 video as mode 1, but tied to the parent top because no banner
                    // sits above it.
                    set.setDimensionRatio(previewPlayerId, "16:9")

                    //controller
                    set.clear(controllerId)
                    set.constrainWidth(controllerId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(controllerId, 0)
                    set.connect(controllerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(controllerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(controllerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    // The controller again matches the video's size and position, so it overlays
                    // it.
                    set.setDimensionRatio(controllerId, "16:9")


                    //banner switcher
                    set.constrainWidth(bannerSwitcherId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(bannerSwitcherId, ConstraintSet.WRAP_CONTENT)
                    set.connect(bannerSwitcherId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(bannerSwitcherId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // The stack below the video is built as in mode 1. Since the controller now
                    // starts at the parent top, the whole stack sits higher by the toolbar and
                    // banner heights.
                    set.connect(bannerSwitcherId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    //stranger detect
                    set.constrainWidth(strangerDetectId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(strangerDetectId, ConstraintSet.WRAP_CONTENT)
                    set.connect(strangerDetectId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(strangerDetectId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(
                        strangerDetectId, ConstraintSet.TOP, bannerSwitcherId, ConstraintSet.BOTTOM
                    )
                    //live moment
                    set.constrainWidth(liveMomentId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(liveMomentId, ConstraintSet.MATCH_CONSTRAINT)
                    set.connect(liveMomentId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(liveMomentId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(liveMomentId, ConstraintSet.TOP, strangerDetectId, ConstraintSet.BOTTOM)
                    set.connect(liveMomentId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    //bottom navigation
                    set.clear(bottomNavigationId)
                    //coordinator
                    set.clear(coordinatorId)
                    set.constrainWidth(coordinatorId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(coordinatorId, ConstraintSet.WRAP_CONTENT)
                    set.connect(
                        coordinatorId,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                    )
                    set.connect(
                        coordinatorId,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                    )
                    // The coordinator is placed exactly as in mode 1: 16dp side margins and 16dp
                    // above the bottom navigation.
                    set.connect(
                        coordinatorId,
                        ConstraintSet.BOTTOM,
                        bottomNavigationId,
                        ConstraintSet.TOP,
                        resources.getDimension(com.example.zxing.R.dimen.dp_16).toPixelSize(this)
                    )

                    //toolbar
                    set.constrainWidth(toolbarId, ConstraintSet.MATCH_CONSTRAINT)
                    // The toolbar and the video are both tied to the parent top, so in this mode
                    // they share that edge and overlap.
                    set.constrainHeight(toolbarId, ConstraintSet.WRAP_CONTENT)
                    set.connect(toolbarId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(toolbarId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(toolbarId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    //banner
                    set.clear(bannerId)
                    //record view
                    set.constrainWidth(recordViewId, ConstraintSet.MATCH_CONSTRAINT)
                    // The record, pan-tilt and push-to-talk views again share the area from the
                    // controller bottom to the parent bottom.
                    set.constrainHeight(recordViewId, 0)
                    set.connect(recordViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(recordViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(recordViewId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    set.connect(recordViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    //pantilt
                    set.constrainWidth(panTiltId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(panTiltId, 0)
                    set.connect(panTiltId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(panTiltId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(panTiltId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    set.connect(panTiltId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    //push to talk
                    set.constrainWidth(pushToTalkId, ConstraintSet.MATCH_CONSTRAINT)
                    set.constrainHeight(pushToTalkId, 0)
                    set.connect(pushToTalkId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(pushToTalkId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(pushToTalkId, ConstraintSet.TOP, controllerId, ConstraintSet.BOTTOM)
                    set.connect(pushToTalkId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    // Visibility differs from mode 1 only for the banner, which is GONE here. No
                    // view in this mode is anchored to it, so its cleared constraints have no
                    // effect.
                    if (bottomNavigationView != null) {
                        bottomNavigationView!!.visibility = VISIBLE
                    }
                    if (bannerView != null) {
                        bannerView!!.visibility = GONE
                    }
                    if (recordView != null) {
                        recordView!!.visibility = INVISIBLE
                    }
                    set.applyTo(this)
                }
            }
        }
        // Runs on every call, even when the mode guard skipped the rebuild. Nothing happens if the
        // preview player was not found.
        previewPlayerView?.resetPreview()
    }

    /**
     * Set in onAttachedToWindow. Stays null when previewPlayerId is -1 or no view with that id
     * exists under the parent.
     */
    private var previewPlayerView: PreviewPlayerView? = null
    private var liveMomentView: LiveMomentView? = null
    /**
     * The ids below are read once in init and are -1 when the attribute is absent.
     * onAttachedToWindow skips the lookup for any id equal to -1.
     */
    private val previewPlayerId: Int
    private val liveMomentId: Int
    private val controllerId: Int
    private val bannerSwitcherId: Int
    private val strangerDetectId: Int
    private val bottomNavigationId: Int
    private val toolbarId: Int
    private val bannerId: Int
    private val recordViewId: Int
    private val panTiltId: Int
    private val pushToTalkId: Int
    private val coordinatorId: Int
    /**
     * The bottom navigation, banner and record views are the only views whose visibility
     * setLandscape changes. Each is null until attach and stays null if it is not found.
     */
    private var bottomNavigationView: BottomNavigationPlayerView? = null
    private var bannerView: BannerView? = null
    private var recordView: MyRecordView? = null

    init {
        // Each id below is read by a fixed position in the styleable array, not by a generated
        // index constant. Those positions must match the order of the attributes declared for this
        // styleable.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FPTConstraintLayout, 0, 0)
        previewPlayerId = array.getResourceId(9, -1)
        liveMomentId = array.getResourceId(5, -1)
        controllerId = array.getResourceId(3, -1)
        bannerSwitcherId = array.getResourceId(0, -1)
        strangerDetectId = array.getResourceId(11, -1)
        bottomNavigationId = array.getResourceId(2, -1)
        toolbarId = array.getResourceId(7, -1)
        bannerId = array.getResourceId(1, -1)
        recordViewId = array.getResourceId(6, -1)
        panTiltId = array.getResourceId(8, -1)
        pushToTalkId = array.getResourceId(10, -1)
        coordinatorId = array.getResourceId(4, -1)
        // recycle must come after the last read, because the TypedArray cannot be used once it has
        // been recycled.
        array.recycle()
    }

    /**
     * Lookups search the parent's tree rather than only this layout, so the target views can be
     * siblings as well as children. A view id whose type differs from the one requested in
     * findViewById fails when the result is used.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (previewPlayerId != -1) {
            val view = (parent as View).findViewById<PreviewPlayerView>(previewPlayerId)
            previewPlayerView = view
            // Registers onPlayerListener on the preview's player. Motion read marking, live moment
            // updates and callbackVideoPrepared only work after attach, and only if the player is
            // present.
            previewPlayerView?.funPlayer?.let {
                it.playerListener = onPlayerListener
            }
        }
        if (liveMomentId != -1) {
            val view = (parent as View).findViewById<LiveMomentView>(liveMomentId)
            liveMomentView = view
        }
        if (controllerId != -1) {
            val view = (parent as View).findViewById<Fun3MediaController>(controllerId)
        }
        if (bannerSwitcherId != -1) {
            val view = (parent as View).findViewById<BannerSwitcherView>(bannerSwitcherId)
        }
        if (strangerDetectId != -1) {
            val view = (parent as View).findViewById<StrangerDetectView>(strangerDetectId)
        }
        if (bottomNavigationId != -1) {
            val view =
                (parent as View).findViewById<BottomNavigationPlayerView>(bottomNavigationId)
            // Kept so setLandscape can show or hide it. It is null if the id is set but no such
            // view exists.
            bottomNavigationView = view
        }
        if (toolbarId != -1) {
            val view = (parent as View).findViewById<MyToolbar>(toolbarId)
        }
        if (bannerId != -1) {
            val view = (parent as View).findViewById<BannerView>(bannerId)
            // Its showBanner flag is what decides between mode 1 and mode 0 in portrait.
            bannerView = view
        }
        if (recordViewId != -1) {
            val view = (parent as View).findViewById<MyRecordView>(recordViewId)
            recordView = view
        }
        if (panTiltId != -1) {
            val view = (parent as View).findViewById<PanTiltPortraitView>(panTiltId)
        }
        if (pushToTalkId != -1) {
            val view = (parent as View).findViewById<PushToTalkView>(pushToTalkId)
        }
        if (coordinatorId != -1) {
            val view = (parent as View).findViewById<CoordinatorLayout>(coordinatorId)
        }
    }

    /**
     * Always returns true, so this layout takes every touch stream that reaches it, starting with
     * ACTION_DOWN, and receives the MOVE and UP events that follow. It still returns true when no
     * player view is found, and then the events are simply dropped.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        previewPlayerView?.funPlayerView?.let {
            // The flag is set before each event is passed to the player view's gesture detector.
            // Every event, whatever its action, reaches the detector.
            it.touchInParentView = true
            it.gestureDetector.onTouchEvent(event)
            // ACTION_UP ends push-to-talk if the controller reports it is talking. ACTION_MOVE
            // goes to the controller's pan-tilt handling. Any other action reaches only the
            // gesture detector.
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    it.controller?.let {
                        if (it.isTalking()) {
                            it.pushToTalkView?.stopTalking()
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    it.controller?.dispatchPanTiltTouch(event)
                }
            }
        }
        return true
    }

    /**
     * Called with the player's isUnknownMotion() result from both onPreparing and onPlayNotReady.
     * It defaults to a no-op, so callers need not set it.
     */
    var callbackVideoPrepared: ((Boolean) -> Unit) = {}

    /**
     * Built as a field initializer, so it already exists when onAttachedToWindow hands it to the
     * player. Only onPreparing and onPlayNotReady do any work.
     */
    private val onPlayerListener = object : Fun3MediaPlayer.Listener {
        override fun onPreparing(mediaPlayer: Fun3MediaPlayer) {
            val motionInfo = mediaPlayer.getCurrentMotionInfo()
            // The isRead check means markRead is called only for a clip that is not yet read, so
            // preparing the same clip again does not mark it twice.
            if (!motionInfo.isRead) motionInfo.markRead()
            // post queues the runnable on the view's message queue, so the live moment view is
            // updated on the UI thread after this callback returns. This step is skipped when no
            // live moment view was found.
            liveMomentView?.let { view ->
                view.post(
                    LiveMomentRunnable(
                        view,
                        motionInfo.pathVideo,
                        1
                    )
                )
            }
            // Reported on every preparation, after the live moment update has been queued but
            // before it runs.
            callbackVideoPrepared.invoke(mediaPlayer.isUnknownMotion())
        }

        override fun onPlayNotReady(mediaPlayer: Fun3MediaPlayer) {
            callbackVideoPrepared.invoke(mediaPlayer.isUnknownMotion())
        }

        override fun onPlayStarted(mediaPlayer: Fun3MediaPlayer) {
        }

        override fun onPlayResumed(player: Fun3MediaPlayer) {
        }

        override fun onPlayStopped(mediaPlayer: Fun3MediaPlayer) {
        }

        override fun onPlayNext(mediaPlayer: Fun3MediaPlayer) {
        }

        override fun onSeekCompleted(mediaPlayer: Fun3MediaPlayer) {
        }
    }
}
