/*
 * Shows a form for a familiar face's profile (name, relationship, date of birth, phone, email and
 * address), sends every user action to an injected presenter and draws whatever State the
 * presenter sends back in render. onFragmentReady injects the presenter, wires the list, save
 * button, scroll and keyboard listeners and a bottom-sheet result listener, then hands the bundled
 * FamiliarFaceParcelable to the presenter as OnExtra. The adapter's items, keyed by profileId 0 to
 * 5, are the shared state: the date picker result, outside touches and scrolling all change or
 * validate them, and changes are sent back for validation. After a save, navigation goes through
 * the host's Callback, and back presses pop the parent back stack.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import java.util.Objects
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFaceProfileInformationBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.InputProfile
import vn.belvelin.camera.presentation.entities.Relationship
import vn.belvelin.camera.presentation.entities.SoftKeyboardState
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.isNumberStartWithZero
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.five.FiveBottomSheetFragment
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.adapter.ProfileInformationAdapter
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.exts.dismissParentBottomSheets
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.isApiAtLeastTiramisu
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

/**
 * Implements View so the presenter can push State into render, and OnBackPressedHandler so the
 * host can route back presses here.
 */
class ProfileInformationFragment : BaseFragmentV3<FragmentFamiliarFaceProfileInformationBinding>(),
    ProfileInformationContract.View, OnBackPressedHandler {

    /**
     * Redraws from one presenter State: rebuilds the whole form, navigates, toggles the save
     * button or pops on back.
     */
    override fun render(state: ProfileInformationContract.State) {
        when (state) {
            is ProfileInformationContract.State.OnUpdateDataProfile -> {
                // isAdded picks the add-new title; otherwise the same form is titled for editing.
                MyAppbarLayout.updateTitle(
                    binding().appBar,
                    if (state.profile.isAdded) R.string.v5_text_title_add_new_profile else R.string.v5_text_title_edit_profile
                )
                // The list is rebuilt in profileId order 0 to 5, so each item's profileId equals
                // its adapter position, which the date-of-birth handler relies on when it calls
                // notifyItemChanged(profileId). Nullable text fields fall back to empty strings.
                profileAdapter.updateListItem(
                    listOf(
                        InputProfile.InputName(
                            0,
                            state.profile.name ?: "",
                            false, false, false
                        ),
                        InputProfile.InputRelationship(
                            1,
                            state.profile.relationship,
                            Relationship(1),
                            Relationship(2),
                        ),
                        InputProfile.InputDateOfBirth(
                            2,
                            state.profile.dateOfBirth
                        ),
                        InputProfile.InputPhoneNumber(
                            3,
                            // A leading zero is dropped from the stored phone number
                            (if (isNumberStartWithZero(state.profile.phone)) {
                                // substring(1) removes exactly one character, so "0123456" is
                                // shown as "123456"; a null phone ends in the ?: fallback and
                                // becomes an empty string.
                                state.profile.phone?.substring(1)
                            } else {
                                state.profile.phone
                            }) ?: "",
                            false, false, false
                        ),
                        InputProfile.InputEmail(
                            4,
                            state.profile.email ?: "",
                            false, false, false
                        ),
                        InputProfile.InputAddress(
                            5,
                            state.profile.address ?: "",
                            false, false, false
                        )
                    )
                )
            }

            is ProfileInformationContract.State.OnNavigationHandleProfile -> {
                // The same isAdded flag that chose the title picks the route: an added profile
                // moves forward and an edited one goes back. Both read the lateinit _callback, so
                // the host must implement Callback before this state arrives.
                if (state.profileResult.isAdded) {
                    _callback.onNavigateNext(state.profileResult)
                } else {
                    _callback.onNavigateBack(state.profileResult)
                }
            }

            is ProfileInformationContract.State.OnUpdateValidate -> {
                // The save button is enabled only while the presenter reports the form valid.
                binding().saveButton.buttonProgressBarEnable = state.valid
            }

            is ProfileInformationContract.State.OnUpdateBackPressed -> {
                // onBackPressed pops before it dispatches, so this adds one further pop, and only
                // when the presenter reports hasPassedStrangerInfo.
                if (state.hasPassedStrangerInfo) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        fun newInstance(information: FamiliarFaceParcelable.OnProfileInformation): ProfileInformationFragment {
            return ProfileInformationFragment().apply {
                // The key "BUNDLE ANY" must match the one onFragmentReady reads back.
                arguments = bundleOf(
                    "BUNDLE ANY" to information
                )
            }
        }
    }
    /**
     * Navigation target used by render for OnNavigationHandleProfile.
     */
    private lateinit var _callback: ProfileInformationContract.Callback

    /**
     * Read by KeyboardLayoutListener to remember whether the soft keyboard is shown.
     */
    val keyboardState by lazy { SoftKeyboardState() }

    override fun getLayoutRes(): Int = R.layout.fragment_familiar_face_profile_information

    /**
     * Filled by the Dagger component built at the start of onFragmentReady. Nothing may dispatch
     * before that.
     */
    @Inject
    lateinit var presenter: ProfileInformationContract.Presenter

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Injection comes first because the listeners, the adapter callbacks and the final OnExtra
        // dispatch all reach the presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this)).build().inject(this)

        binding().swipeRefresh.run {
            oneWayInit(profileAdapter)
        }
        binding().saveButton.buttonProgressBarListener = buttonListener

        binding().swipeRefresh.recyclerView.run {
            // Keeps the bottom divider and the app bar's lift in step with the list position.
            addOnScrollListener(scrollListener)
            viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this@ProfileInformationFragment, this))
        }

        listenForResult("") { data ->
            when (data) {
                is BottomSheetResult.OnFiveBottomSheet -> {
                    // Only the sheet opened by onDateOfBirthClick, with this id, is handled; any
                    // other id does nothing.
                    when (data.id) {
                        "PROFILE_CHOOSE_DATE_OF_BIRTH" -> {
                            val timeStamp = data.timeStamp
                            // A zero timestamp leaves the stored date unchanged, but the sheet is
                            // still dismissed below.
                            if (timeStamp != 0L) {
                                // Finds the item by profileId 2 and edits it in place rather than
                                // rebuilding the list.
                                profileAdapter.items.firstOrNull { item ->
                                    item?.profileId == 2
                                }?.apply {
                                    when (this) {
                                        is InputProfile.InputDateOfBirth -> {
                                            dateOfBirth = timeStamp
                                            profileAdapter.run {
                                                // profileId serves as the adapter position, and a
                                                // non-null payload makes this a partial rebind of
                                                // that one row. onItemsChanged then dispatches
                                                // OnValidInput so validity follows the new date.
                                                notifyItemChanged(profileId, Any())
                                                onItemsChanged()
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            // Runs for both a chosen and a zero timestamp, so the picker closes
                            // either way.
                            dismissParentBottomSheets()
                        }
                    }
                }

                else -> {
                    // Other results are ignored
                    Objects.toString(data)
                }
            }
        }

        // Runs last, passing the bundled profile, or null if none was set, as OnExtra. From API 33
        // the typed getParcelable overload is used, and the untyped one before that.
        presenter.dispatch(
            ProfileInformationContract.Action.OnExtra(
                if (isApiAtLeastTiramisu()) arguments?.getParcelable<FamiliarFaceParcelable.OnProfileInformation>(
                    "BUNDLE ANY", FamiliarFaceParcelable.OnProfileInformation::class.java
                ) else arguments?.getParcelable("BUNDLE ANY")
            )
        )
    }

    /**
     * Before returning the swipe container, flags outside taps on the four free-text items (ids 0,
     * 3, 4, 5), not on relationship or date of birth, then validates every item so their errors
     * can show.
     */
    override fun getTouchRootView(): View {
        // Mark the text inputs as touched outside so they get validated
        profileAdapter.items.run {
            firstOrNull { item ->
                item?.profileId == 0
            }?.apply {
                when (this) {
                    is InputProfile.InputName -> {
                        isClickOutside = true
                    }
                    else -> {}
                }
            }
            firstOrNull { item ->
                item?.profileId == 3
            }?.apply {
                when (this) {
                    is InputProfile.InputPhoneNumber -> {
                        isClickOutside = true
                    }
                    else -> {}
                }
            }
            firstOrNull { item ->
                item?.profileId == 4
            }?.apply {
                when (this) {
                    is InputProfile.InputEmail -> {
                        isClickOutside = true
                    }
                    else -> {}
                }
            }
            firstOrNull { item ->
                item?.profileId == 5
            }?.apply {
                when (this) {
                    is InputProfile.InputAddress -> {
                        isClickOutside = true
                    }
                    else -> {}
                }
            }
        }

        profileAdapter.validateInputs(profileAdapter.items)

        return binding().swipeRefresh
    }

    /**
     * Sends the adapter's current items, including in-place edits such as the picked date, to the
     * presenter on save.
     */
    private val buttonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(view: ButtonProgressBarView) {
            presenter.dispatch(
                ProfileInformationContract.Action.OnClickButtonSave(profileAdapter.items)
            )
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // canScrollVertically(1) false means the list is at its bottom, so the divider is hidden.
        // canScrollVertically(-1) false means it is at the top, so the app bar is made liftable.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding().viewLine.setHiddenDeferred(recyclerView.canScrollVertically(1).not())
            binding().appBar.setLiftable(recyclerView.canScrollVertically(-1).not())
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            binding().viewLine.setHiddenDeferred(recyclerView.canScrollVertically(1).not())
            // Starting a drag hides the keyboard and validates all items, the same as leaving a
            // field.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                KeyboardUtils.hideKeyboard(activity)
                profileAdapter.run {
                    validateInputs(items)
                }
            }
        }
    }

    /**
     * Lazy, so it is built on first use in onFragmentReady. Its callbacks read presenter only when
     * invoked, which is after injection.
     */
    private val profileAdapter: ProfileInformationAdapter by lazy {
        ProfileInformationAdapter(
            onItemsChanged = {
                presenter.dispatch(
                    ProfileInformationContract.Action.OnValidInput(
                        profileAdapter.items
                    )
                )
            },
            onDateOfBirthClick = { timeStamp ->
                val title = context?.getString(R.string.v5_text_choose_date_of_birth) ?: ""
                val bottomSheet = BottomSheetTf.OnFiveBS(
                    id = "PROFILE_CHOOSE_DATE_OF_BIRTH",
                    title = title,
                    timeStamp = timeStamp,
                    requestKey = "ProfileInformationFragment"
                )
                FiveBottomSheetFragment().apply {
                    // The sheet's id and requestKey travel inside the BottomSheetTf. The result
                    // comes back to the listener set in onFragmentReady and is matched there on
                    // that id.
                    arguments = bundleOf("BUNDLE_FIVE_BOTTOM_SHEET" to bottomSheet)
                }.show(parentFragmentManager, "FiveBottomSheetFragment")
            }
        )
    }

    /**
     * Hides the keyboard and pops first, then tells the presenter, which may answer with
     * OnUpdateBackPressed. Returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        KeyboardUtils.hideKeyboard(activity)
        parentFragmentManager.popBackStack()
        presenter.dispatch(ProfileInformationContract.Action.OnBackPressedHandler)
        return true
    }

    override fun onAttach(context: Context) {
        // super runs first. A host that does not implement Callback leaves _callback
        // uninitialized, and any later read of it throws.
        super.onAttach(context)
        if (context is ProfileInformationContract.Callback) {
            _callback = context
        }
    }
}
