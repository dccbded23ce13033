/*
 * Routes clicks from many list rows, snackbars and widgets through one View.OnClickListener. Each
 * instance carries an integer kind fixed at construction and two captured objects whose types
 * depend on that kind. onClick switches on kind, casts first and second to the types that branch
 * expects, then calls the matching adapter, listener, fragment or widget. Most row branches look
 * up the item by the holder's binding-adapter position at click time, not by a captured item, so
 * they see the data as it is when tapped. Any kind not matched, not only 22, runs the captured
 * function and then dismisses the SnackBar.
 */
package com.google.android.material.snackbar

import android.content.Intent
import android.view.View

import androidx.core.content.FileProvider

import ftel.cmr.camera.R

import java.io.File

import vn.belvelin.camera.data.model.server.UserDeviceList
import vn.belvelin.camera.databinding.ButtonApplyViewBinding
import vn.belvelin.camera.databinding.MediaControllerBinding
import vn.belvelin.camera.domain.entities.AppInfo
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.domain.entities.user.Letter
import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.adapter.ExistingProfileAdapter
import vn.belvelin.camera.ui.familiarFacesV5.faces.adapter.FamiliarFacesAdapter
import vn.belvelin.camera.ui.inbox.inboxs.adapter.LetterAdapter
import vn.belvelin.camera.ui.liveStream.normal.live.moment.adapter.MomentAdapter
import vn.belvelin.camera.ui.main.notification.adapter.NotificationAdapter
import vn.belvelin.camera.ui.main.setting.adapter.SettingHeaderAdapter
import vn.belvelin.camera.ui.managementDevices.devices.adapter.ListDevicesListAdapter
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccess
import vn.belvelin.camera.ui.uac.profile.tabAccess.adapter.ProfileAccessAdapter
import vn.belvelin.camera.ui.uac.uac.main.adapter.UacAdapter
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.adapter.AppInfoAdapter
import vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter.DisturbScheduleAdapter
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.SchedulePicked
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.adapter.ScheduleAdapter
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordFragment
import vn.belvelin.camera.widgets.button.ButtonApplyView
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar
import vn.belvelin.camera.widgets.snackBar.SnackBar

/** Shared click listener; [kind] selects the handler, [first] and [second] are its captured objects. */
class ClickDispatcher(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    /**
     * The branch depends only on kind; the clicked view v is passed on in kinds 0, 1 and 21, and
     * tells child views apart in kinds 7, 8 and 17. Pairing a kind with objects of the wrong types
     * fails with a ClassCastException at the first cast.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 is the Snackbar action click: the action listener runs, then the bar is
            // dismissed as an action dismissal.
            0 -> {
                (second as View.OnClickListener).onClick(v)
                (first as Snackbar).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            // Kind 1 hands the whole click, including which control in the media controller
            // binding was tapped, to the controller's static handler.
            1 -> Fun3MediaController.handleClick(first as MediaControllerBinding, second as Fun3MediaController, v)
            2 -> {
                val adapter = first as ExistingProfileAdapter
                val holder = second as ExistingProfileAdapter.AcquaintanceViewHolder
                val pos = holder.bindingAdapterPosition
                // The selection is toggled before the item is read, so the callback sees the
                // adapter state after the toggle.
                ExistingProfileAdapter.toggleSelection(adapter, pos)
                // If no item is found at the position, a new AcquaintanceMember is passed instead,
                // so the callback never receives null.
                val data = adapter.getItem(pos) as FamiliarFace? ?: FamiliarFace.AcquaintanceMember()
                adapter.callback.invoke(data)
            }
            3 -> {
                val adapter = first as ExistingProfileAdapter
                val holder = second as ExistingProfileAdapter.FamilyViewHolder
                val pos = holder.bindingAdapterPosition
                ExistingProfileAdapter.toggleSelection(adapter, pos)
                // As in kind 2, a missing item is replaced by a new FamilyMember so the callback
                // still gets a non-null FamiliarFace.
                val data = adapter.getItem(pos) as FamiliarFace? ?: FamiliarFace.FamilyMember()
                adapter.callback.invoke(data)
            }
            4 -> {
                val adapter = first as FamiliarFacesAdapter
                val holder = second as FamiliarFacesAdapter.AcquaintanceViewHolder
                val pos = holder.bindingAdapterPosition
                // Only an AcquaintanceMember reaches onItemClick; a null item or any other
                // FamiliarFace at this position is ignored.
                val data = adapter.getItem(pos) as FamiliarFace?
                if (data is FamiliarFace.AcquaintanceMember) {
                    adapter.onItemClick.invoke(data)
                }
            }
            5 -> {
                val adapter = first as FamiliarFacesAdapter
                val holder = second as FamiliarFacesAdapter.FamilyViewHolder
                val pos = holder.bindingAdapterPosition
                // Only a FamilyMember reaches onItemClick; other entries and null are ignored.
                val data = adapter.getItem(pos) as FamiliarFace?
                if (data is FamiliarFace.FamilyMember) {
                    adapter.onItemClick.invoke(data)
                }
            }
            6 -> {
                val adapter = first as LetterAdapter
                val holder = second as LetterAdapter.LetterViewHolder
                val pos = holder.bindingAdapterPosition
                // A null letter at the position ends the click with no callback.
                val letter = adapter.getItemAt(pos) as Letter? ?: return
                // For type "204", a non-empty openId wins over deleteId, and if both are empty
                // nothing is called; every other type selects by letter.id.
                when (letter.type) {
                    "204" -> {
                        if (letter.openId.isNotEmpty()) {
                            adapter.letterListener.onItemOpen(letter.openId)
                        } else if (letter.deleteId.isNotEmpty()) {
                            adapter.letterListener.onItemDelete(letter.deleteId)
                        }
                    }
                    else -> adapter.letterListener.onItemSelect(letter.id)
                }
            }
            7 -> {
                val vh = first as MomentAdapter.FamiliarEventViewHolder
                val adapter = second as MomentAdapter
                val b = vh.binding
                // The moment comes from the row binding, not the adapter; if the binding holds
                // none, the click is ignored.
                val moment = b.moment ?: return
                var shouldHandle = false
                val listener = vh.momentListener
                // Tapping the thumbnail opens the adapter's item at the current position; tapping
                // the member card or avatar takes the read-and-play path below; any other view
                // does nothing.
                if (v == b.imageThumbnail) {
                    (adapter.getItem(vh.bindingAdapterPosition) as Moment?)?.let {
                        listener.onItemClick(vh.bindingAdapterPosition, it)
                    }
                } else if (v == b.cardMember || v == b.imageAvatar) {
                    shouldHandle = true
                }
                if (shouldHandle) {
                    val pos = vh.bindingAdapterPosition
                    // Read marking happens once: the row is redrawn and onMomentViewed fires only
                    // while the moment is unread, while play or stop is chosen on every qualifying
                    // tap.
                    if (!moment.isRead) {
                        moment.markRead()
                        adapter.notifyItemChanged(pos)
                        listener.onMomentViewed(moment)
                    }
                    // Non-video moments get onItemStop, video moments get onItemPlay.
                    if (!moment.isVideo) {
                        listener.onItemStop(moment)
                    } else {
                        listener.onItemPlay(moment)
                    }
                }
            }
            // Same flow as kind 7 for the tab row, with layoutContent and imagePlay as the views
            // that trigger read-and-play.
            8 -> {
                val vh = first as MomentAdapter.TabMomentViewHolder
                val adapter = second as MomentAdapter
                val b = vh.binding
                val moment = b.momentInfo ?: return
                var shouldHandle = false
                val listener = vh.momentListener
                if (v == b.imageThumbnail) {
                    (adapter.getItem(vh.bindingAdapterPosition) as Moment?)?.let {
                        listener.onItemClick(vh.bindingAdapterPosition, it)
                    }
                } else if (v == b.layoutContent || v == b.imagePlay) {
                    shouldHandle = true
                }
                if (shouldHandle) {
                    val pos = vh.bindingAdapterPosition
                    if (!moment.isRead) {
                        moment.markRead()
                        adapter.notifyItemChanged(pos)
                        listener.onMomentViewed(moment)
                    }
                    if (!moment.isVideo) {
                        listener.onItemStop(moment)
                    } else {
                        listener.onItemPlay(moment)
                    }
                }
            }
            9 -> {
                val adapter = first as NotificationAdapter
                val holder = second as NotificationAdapter.NotificationViewHolder
                val pos = holder.bindingAdapterPosition
                // A null item or a null notification group ends the click with no callback.
                val item = adapter.getItemAt(pos) as NotificationCenter? ?: return
                // Groups 102, 104, 105, 106, 107 and 109 open the inbox detail for letterId, and
                // 110 goes to notifications. Group 103 opens the license code when licenseCode is
                // non-empty, otherwise the gift code. Any other group does nothing.
                when (item.notificationGroup ?: return) {
                    "102", "104", "105", "106", "107", "109" -> adapter.listener.onInboxClick(InboxTf.InboxDetail(item.letterId))
                    "110" -> adapter.listener.onNotificationClick()
                    "103" -> {
                        if (item.licenseCode.isNotEmpty()) {
                            adapter.listener.onInboxClick(InboxTf.InboxLicenseCode(item.licenseCode))
                        } else {
                            adapter.listener.onInboxClick(InboxTf.InboxGiftCode(item.giftCodeId))
                        }
                    }
                }
            }
            10 -> {
                val vh = first as SettingHeaderAdapter.SettingHeaderViewHolder
                val adapter = second as SettingHeaderAdapter
                val b = vh.binding
                // The header item comes from the binding; if it is null, no profile callback runs.
                val item = b.profileCompany ?: return
                // An owner gets either logout or edit profile, depending on whether the header is
                // visible. A non-owner gets exactly one of the avatar or name callbacks.
                if (item.isOwner) {
                    if (adapter.isHeaderVisible) {
                        adapter.profileListener.onLogout()
                    } else {
                        adapter.profileListener.onEditProfile()
                    }
                } else {
                    if (item.isAvatar) {
                        adapter.profileListener.onAvatarChanged(item.idProfile)
                    } else {
                        adapter.profileListener.onNameChanged(item.idProfile)
                    }
                }
            }
            11 -> {
                val vh = first as ListDevicesListAdapter.DeviceViewHolder
                // The device item is the one captured when the listener was built, not looked up
                // at click time, and may be null; the position comes from adapterPosition on the
                // holder.
                val item = second as UserDeviceList?
                (vh.bindingAdapter as ListDevicesListAdapter).revokeListener.onRevoke(vh.adapterPosition, item)
            }
            12 -> {
                val adapter = first as ProfileAccessAdapter
                val holder = second as ProfileAccessAdapter.ItemViewHolder
                val pos = holder.bindingAdapterPosition
                val data = adapter.getItem(pos) as ProfileAccess?
                if (data is ProfileAccess.CameraInfo) {
                    adapter.onItemAction.invoke(data)
                }
            }
            13 -> {
                val adapter = first as UacAdapter
                val holder = second as UacAdapter.ItemViewHolder
                val pos = holder.bindingAdapterPosition
                // The item at the position must be non-null; the !! throws a NullPointerException
                // otherwise.
                val item = adapter.getItem(pos)!!
                adapter.onItemClick.invoke(item)
            }
            14 -> {
                val vh = first as AppInfoAdapter.BasicViewHolder
                val adapter = second as AppInfoAdapter
                val item = adapter.getItem(vh.bindingAdapterPosition) as AppInfo? ?: return
                // A null item or key ends the click, and each listed key calls one listener
                // method. An unlisted key calls nothing, and a null listener turns the call into a
                // no-op.
                when (item.key ?: return) {
                    "THEME" -> vh.listener?.onPolicyClick()
                    "APP_VERSION" -> vh.listener?.onVersionClick()
                    "APP_LANGUAGE" -> vh.listener?.onRateClick()
                    "NOTIFICATION_SETTINGS" -> vh.listener?.onFeedbackClick()
                    "AUTOPLAY_VIDEOS" -> vh.listener?.onLicenseClick()
                    "DO_NOT_DISTURB" -> vh.listener?.onBackClick()
                    "LOCK_APP" -> vh.listener?.onSupportClick()
                }
            }
            15 -> {
                val vh = first as AppInfoAdapter.VideoSoundViewHolder
                val adapter = second as AppInfoAdapter
                val item = adapter.getItem(vh.bindingAdapterPosition) as AppInfo? ?: return
                // Only the item keyed VIDEO_START_WITH_SOUND triggers the callback; other keys on
                // this holder are ignored.
                if (item.key == "VIDEO_START_WITH_SOUND") {
                    vh.listener?.onShareClick()
                }
            }
            16 -> {
                val adapter = first as DisturbScheduleAdapter
                val holder = second as DisturbScheduleAdapter.ViewHolder
                val pos = holder.bindingAdapterPosition
                adapter.getItem(pos)?.let { adapter.onItemClick.invoke(it) }
            }
            17 -> {
                val adapter = first as ScheduleAdapter
                val holder = second as ScheduleAdapter.DayOfWeekViewHolder
                val pos = holder.bindingAdapterPosition
                // A null item or one that is not a DayOfWeek ends the click without redraw or
                // callback.
                val item = adapter.getItem(pos) as SchedulePicked? ?: return
                if (item is SchedulePicked.DayOfWeek) {
                    // The tapped button picks the index handed to toggleDayOfWeek; for example,
                    // tb_wed passes 2. A click on any other view leaves the list as it was, but it
                    // is still stored, redrawn and reported.
                    var listDay = item.repeatDayList
                    // Day indexes run from Monday (0) to Sunday (6)
                    when (v.id) {
                        R.id.tb_mon -> listDay = adapter.toggleDayOfWeek(listDay, 0)
                        R.id.tb_tue -> listDay = adapter.toggleDayOfWeek(listDay, 1)
                        R.id.tb_wed -> listDay = adapter.toggleDayOfWeek(listDay, 2)
                        R.id.tb_thur -> listDay = adapter.toggleDayOfWeek(listDay, 3)
                        R.id.tb_fri -> listDay = adapter.toggleDayOfWeek(listDay, 4)
                        R.id.tb_sat -> listDay = adapter.toggleDayOfWeek(listDay, 5)
                        R.id.tb_sun -> listDay = adapter.toggleDayOfWeek(listDay, 6)
                    }
                    // The list is stored on the item before the row is redrawn, so the rebound row
                    // shows the new days. onItemClick then receives the item together with the
                    // adapter's full items list.
                    item.repeatDayList = listDay
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                    adapter.onItemClick(item, adapter.items)
                }
            }
            18 -> {
                val adapter = first as ScheduleAdapter
                val holder = second as ScheduleAdapter.TimeOfDayViewHolder
                val pos = holder.bindingAdapterPosition
                // Unlike kind 17, the item is passed as returned, with no null check or type test.
                val item = adapter.getItem(pos)
                adapter.onItemClick(item, adapter.items)
            }
            19 -> {
                val frag = first as PlayVideoRecordFragment
                val videoPath = second as String
                // If the file does not exist, no chooser is shown and nothing is reported.
                if (File(videoPath).exists()) {
                    val activity = frag.requireActivity()
                    // The URI authority is the package name plus ".provider". It has to match a
                    // FileProvider declared for the app, or getUriForFile throws
                    // IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(videoPath))
                    // The grant goes to the app's own package; the flags on the view intent below
                    // carry read and write access to the app the user picks.
                    activity.grantUriPermission(
                        activity.packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    // Wrapping the view intent in a chooser with a null title lets the user pick a
                    // player each time, not only a default app.
                    val intent = Intent.createChooser(
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, "video/mp4")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
                        null
                    )
                    val packageManager = activity.packageManager
                    // The chooser starts only when at least one activity can handle it; otherwise
                    // the tap does nothing.
                    if (packageManager.queryIntentActivities(intent, 0).size > 0
                        && intent.resolveActivity(packageManager) != null
                    ) {
                        // The activity's result callback sees request code 232 when the chosen app
                        // returns.
                        activity.startActivityForResult(intent, 232)
                    }
                }
            }
            20 -> {
                val b = first as ButtonApplyViewBinding
                val buttonApplyView = second as ButtonApplyView
                // The reset control is disabled before the callback runs, so it turns off even
                // when no listener is set.
                b.setResetEnable(false)
                buttonApplyView.clickButtonListener?.onResetClick()
            }
            21 -> {
                val snackBar = first as CustomSnackBar
                val onClickListener = second as View.OnClickListener
                // As in kind 0, the action listener runs before the bar is dismissed, so it can
                // still use the bar's state.
                onClickListener.onClick(v)
                snackBar.dismiss()
            }
            else -> {
                (first as Function0<*>).invoke()
                (second as SnackBar).dismiss()
            }
        }
    }
}
