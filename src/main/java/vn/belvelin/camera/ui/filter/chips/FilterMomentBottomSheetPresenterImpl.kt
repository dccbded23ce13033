/*
 * Builds the chip rows for a moment filter bottom sheet and tracks which chips the user has
 * switched on. An OnExtra action reads the preset Filter and a camera list from the arguments
 * bundle. It then seeds the selection maps from that preset and pushes a list of FilterBy rows to
 * the view, chosen by moment type. Chip toggles and resets edit the three selection maps and
 * report whether anything is still selected. OnApply hands the maps to the view as a
 * DataFragmentResult.
 */
package vn.belvelin.camera.ui.filter.chips

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.Camera
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.presentation.entities.MomentType
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class FilterMomentBottomSheetPresenterImpl(
    private val view: FilterMomentBottomSheetContract.View,
    private val context: Context
) : FilterMomentBottomSheetContract.Presenter {

    /**
     * Replaced on each OnExtra; the create*Filter helpers and the camera chip state read it, so
     * they must run after it is assigned.
     */
    private var filter = Filter()
    private val cameras = arrayListOf<Camera>()
    /**
     * Each selection map uses the chip id as both key and value, so presence in the map means the
     * chip is on; a linked map keeps the order in which chips were turned on.
     */
    private val mediaTypeSelections = linkedMapOf<String, String>()
    private val focusModeSelections = linkedMapOf<String, String>()
    private val cameraSelections = linkedMapOf<String, String>()

    override fun onAction(action: FilterMomentBottomSheetContract.Action) {
        when (action) {
            is FilterMomentBottomSheetContract.Action.OnExtra -> {
                // The typed getParcelable overload is used only when isAndroid13OrAbove() is
                // true; either path falls back to an empty Filter when args or the entry is
                // missing.
                filter = if (isAndroid13OrAbove()) action.args?.getParcelable("BUNDLE VALUE", Filter::class.java) ?: Filter()
                    else action.args?.getParcelable<Filter>("BUNDLE VALUE") ?: Filter()

                // isAndroid13OrAbove() picks the typed getParcelableArrayList overload; a null or empty
                // list both end up as an empty camera list.
                val camList: ArrayList<Camera>? = if (isAndroid13OrAbove()) action.args?.getParcelableArrayList("CAMERAS", Camera::class.java)
                    else action.args?.getParcelableArrayList("CAMERAS")
                // Null and empty lists are both replaced by a new empty list, so the copy below
                // never needs a null check.
                val camArray = if(camList?.isNotEmpty() == true) camList else arrayListOf()

                cameras.clear()
                camArray.forEach { cam ->
                    cameras += cam
                }

                // Serials from the preset filter are marked as selected before any chips are
                // built, so camera chips can show them as active.
                filter.filterSerials.forEach {
                    cameraSelections[it] = it
                }

                when (filter.momentType) {
                    is MomentType.LiveStreaming -> {
                        view.showState(
                            FilterMomentBottomSheetContract.State.OnUpdateFilterState(
                                arrayListOf(
                                    FilterBy.Header(),
                                    createMediaTypeFilter(),
                                    createFocusModeFilter()
                                )
                            )
                        )
                    }

                    is MomentType.Moments -> {

                        // With no cameras there is no camera row, so Moments shows the same three
                        // rows as LiveStreaming.
                        if(cameras.isEmpty()) {
                            view.showState(
                                FilterMomentBottomSheetContract.State.OnUpdateFilterState(
                                    arrayListOf(
                                        FilterBy.Header(),
                                        createMediaTypeFilter(),
                                        createFocusModeFilter()
                                    )
                                )
                            )
                        } else {
                            val mediaTypeFilter = createMediaTypeFilter()
                            val focusModeFilter = createFocusModeFilter()
                            // Camera chips are active only if the preset names at least one serial
                            // and this camera's serial is among the selections.
                            val isFilterCam = !filter.filterSerials.isNullOrEmpty()
                            // For example, a camera with serial "A1" and name "Door" becomes a
                            // chip with id "A1" and label "#Door".
                            val cameraFilter = FilterBy.Cameras(ArrayList(cameras.map {
                                ChipInfo(
                                    chipId = it.serial, chipName = "#${it.name}", isActive = isFilterCam && cameraSelections[it.serial] != null
                                )
                            }))

                            view.showState(
                                FilterMomentBottomSheetContract.State.OnUpdateFilterState(
                                    arrayListOf(
                                        FilterBy.Header(),
                                        mediaTypeFilter,
                                        focusModeFilter,
                                        cameraFilter
                                    )
                                )
                            )
                        }

                    }

                    is MomentType.DetailMoment -> {
                        // No filter list is shown for a detail moment
                    }
                }

                // This runs for every moment type, DetailMoment included, so the bottom bar
                // reflects the seeded selections; notify is false here, while user changes and
                // resets below pass true.
                view.showState(
                    FilterMomentBottomSheetContract.State.OnUpdateBottomFilter(
                        hasSelection = hasSelections(),
                        notify = false
                    )
                )
            }
            is FilterMomentBottomSheetContract.Action.OnChipChangedAction -> {
                when (action.filter) {
                    is FilterBy.FormatMode -> {
                        // isFormat is true only for the media type row built by
                        // createMediaTypeFilter, so it decides which map the chip belongs to.
                        if (action.filter.isFormat) {
                            if (action.chipInfo.isActive) {
                                mediaTypeSelections[action.chipInfo.chipId] = action.chipInfo.chipId
                            } else {
                                mediaTypeSelections.remove(action.chipInfo.chipId)
                            }
                        } else {
                            if (action.chipInfo.isActive) {
                                focusModeSelections[action.chipInfo.chipId] = action.chipInfo.chipId
                            } else {
                                focusModeSelections.remove(action.chipInfo.chipId)
                            }
                        }

                    }
                    is FilterBy.Cameras -> {
                        if (action.chipInfo.isActive) {
                            cameraSelections[action.chipInfo.chipId] = action.chipInfo.chipId
                        } else {
                            cameraSelections.remove(action.chipInfo.chipId)
                        }
                    }
                    else -> {
                        // ignore
                    }
                }

                // The result is taken after the map update, so turning off the last active chip
                // reports false.
                val has = hasSelections()
                view.showState(
                    FilterMomentBottomSheetContract.State.OnUpdateBottomFilter(
                        hasSelection = has,
                        notify = true
                    )
                )
            }

            is FilterMomentBottomSheetContract.Action.OnChipResetAction -> {
                // A reset clears the maps only; it does not reset the filter or rebuild the rows.
                mediaTypeSelections.clear()
                focusModeSelections.clear()
                cameraSelections.clear()
                view.showState(
                    FilterMomentBottomSheetContract.State.OnUpdateBottomFilter(
                        hasSelection = false,
                        notify = true
                    )
                )
            }

            is FilterMomentBottomSheetContract.Action.OnApplyAction -> {
                // The result carries the maps themselves as they stand at the moment Apply is
                // pressed.
                val filterResult = DataFragmentResult.OnDataMomentFilerResult(
                    hashMapTyeFormat = mediaTypeSelections,
                    hashMapMode = focusModeSelections,
                    hashMapCamera = cameraSelections,
                )
                view.showState(
                    FilterMomentBottomSheetContract.State.OnApplySuccess(filterResult)
                )
            }
        }
    }


    /**
     * Only the selections are cleared; filter and cameras keep their values until the next
     * OnExtra.
     */
    override fun destroy() {
        mediaTypeSelections.clear()
        focusModeSelections.clear()
        cameraSelections.clear()
    }

    /**
     * Besides building the picture and video chips, this seeds mediaTypeSelections with any of
     * those types already in the preset filter. That is why OnExtra can report a selection before
     * the user taps anything.
     */
    private fun createMediaTypeFilter(): FilterBy.FormatMode {
        val selectPicture = filter.filterTypes.contains("picture").apply {
            if (this) {
                mediaTypeSelections["picture"] =
                    "picture"
            }
        }
        val selectVideo = filter.filterTypes.contains("video").apply {
            if (this) {
                mediaTypeSelections["video"] =
                    "video"
            }
        }
        val chips = arrayListOf(
            ChipInfo("picture", context.getString(R.string.txt_image), selectPicture),
            ChipInfo("video", context.getString(R.string.txt_video), selectVideo)
        )
        return FilterBy.FormatMode(true, chips, false)
    }

    /**
     * Seeds focusModeSelections from the preset modes in the same way as createMediaTypeFilter and
     * builds the auto and manual chips.
     */
    private fun createFocusModeFilter(): FilterBy.FormatMode {
        val selectAutoMode = filter.filterModes.contains("auto").apply {
            if (this) {
                focusModeSelections["auto"] =
                    "auto"
            }
        }
        val selectManualMode = filter.filterModes.contains("manual").apply {
            if (this) {
                focusModeSelections["manual"] =
                    "manual"
            }
        }
        val chips = arrayListOf(
            ChipInfo("auto", context.getString(R.string.txt_auto), selectAutoMode),
            ChipInfo("manual", context.getString(R.string.txt_manual), selectManualMode)
        )
        // The row is disabled for LiveStreaming and for any other type. For Moments it is disabled
        // only when no cameras were passed in.
        val isDisable = when(filter.momentType) {
            is MomentType.LiveStreaming -> { true }
            is MomentType.Moments -> { cameras.isEmpty() }
            else -> { true }
        }
        return FilterBy.FormatMode(false, chips, isDisable)
    }

    /**
     * True when any of the three maps holds at least one chip.
     */
    private fun hasSelections() : Boolean {
        return mediaTypeSelections.isNotEmpty() || focusModeSelections.isNotEmpty() || cameraSelections.isNotEmpty()
    }
}
