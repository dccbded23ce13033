/*
 * Shows a grid of familiar faces under family and acquaintance section headers, and connects it to
 * an MVP presenter that takes actions through dispatch and answers with FamiliarFacesState values
 * handled in render. Results from other screens arrive through listenForResult and change the
 * adapter's items in place, each change followed by a matching notify call. A new profile appears
 * at once with an empty id and status 1, and it is completed or removed when the presenter reports
 * success or failure. A deletion offers an undo action that asks the presenter to restore the
 * member at its old position. The calls run in this order: onAttach sets the callback, onCreate
 * injects the presenter, and onFragmentReady builds the list and then asks for the first data
 * load.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import android.content.Context
import android.os.Bundle
import android.util.Log
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFacesBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.inf.DefaultImg
import vn.belvelin.camera.ui.familiarFacesV5.faces.adapter.FamiliarFacesAdapter
import vn.belvelin.camera.utils.exts.addAppbarMenuProvider
import vn.belvelin.camera.utils.exts.getScreenWidth
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.widgets.createGridLayoutManager

class FamiliarFacesFragment :
    BaseFragmentV3<FragmentFamiliarFacesBinding>(),
    FamiliarFacesContract.View {
    /**
     * Filled by the Dagger injection in onCreate; every user action goes to it through dispatch,
     * and its answers come back through render.
     */
    @Inject
    lateinit var presenter: FamiliarFacesContract.Presenter
    /**
     * Set in onAttach only when the host implements the contract, so a host that does not leaves
     * it uninitialized and any path that reads it would throw.
     */
    lateinit var callback: FamiliarFacesContract.Callback

    /**
     * Lazy, so it is built on first use while the fragment is attached to its activity; a click
     * wraps the face's id in OnMemberInfo and passes it to the callback.
     */
    private val familiarFacesAdapter by lazy {
        FamiliarFacesAdapter(requireActivity().getScreenWidth()) { face ->
            callback.onMemberClick(FamiliarFaceParcelable.OnMemberInfo(face.id))
        }
    }

    override fun getLayoutRes() = R.layout.fragment_familiar_faces
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        addAppbarMenuProvider(
            R.menu.menu_familiar_faces_add,
            binding().myAppbar
        ) { itemId ->
            when (itemId) {
                // The fragment does not decide whether a profile may be added; the presenter
                // answers with an OnClickMenuAddProfile state that carries allowAdd. Returning
                // true marks the item as handled, and any other id returns false.
                R.id.item_add -> {
                    presenter.dispatch(FamiliarFacesAction.OnClickMenuAddProfile)
                    true
                }

                else -> false
            }
        }
        binding().swipeRefresh.apply {
            // Sets up the adapter, the grid and the empty-state title, description, image and
            // button; the empty state shows whenever toggleContentView gets false.
            oneWayInit(
                adt = familiarFacesAdapter,
                lm = createGridLayoutManager(
                    { pos ->
                        // Headers span the whole row of the grid
                        if (familiarFacesAdapter.getItem(pos) is FamiliarFace.Header) {
                            3
                        } else {
                            // Each face row takes a single span unit.
                            1
                        }
                    }
                ),
                titleEmptyId = R.string.v5_text_title_familiar_faces_empty,
                descriptionEmptyId = R.string.v5_text_des_familiar_faces_empty,
                emptyImageUrl = DefaultImg.getUrl(DefaultImg.FAMILIAR_FACES_EMPTY),
                buttonId = R.string.v5_text_add_new_profile,
                buttonListener = { callback.onClose() }
            )
            registerAddOnScrollListener()
        }
        listenForResult("") { extra ->
            when (extra) {
                is FamiliarFaceResultExtra.OnProfileInformationResultExtra -> {
                    // Only results flagged isAdded insert a new profile; other profile results
                    // change nothing here.
                    if (extra.isAdded) {
                        addProfileToAdapter(extra)
                    }
                }

                is FamiliarFaceResultExtra.OnDeleteProfileSuccess -> {
                    // Returns the member's position and the member, which may be null; the undo
                    // action below replaces a null member with Unknown.
                    val (removedPos, removedMember) = familiarFacesAdapter.findMemberPosition(
                        extra.memberId
                    )
                    familiarFacesAdapter.items.removeAt(removedPos)
                    familiarFacesAdapter.notifyItemRemoved(removedPos)
                    // Adjusts the count of the section the member belonged to; false is passed on
                    // removal and true where render confirms a member.
                    familiarFacesAdapter.updateHeaderCount(removedMember is FamiliarFace.FamilyMember, false)

                    showMessage(
                        getString(
                            R.string.v5_text_delete_profile_successfully
                        ),
                        actionLabel = getString(R.string.txt_undo)
                    ) {
                        // The captured position and member let the presenter put the row back in
                        // its old slot.
                        presenter.dispatch(
                            FamiliarFacesAction.OnUndoDeleteProfile(
                                removedPos,
                                removedMember ?: FamiliarFace.Unknown
                            )
                        )
                    }

                    // Runs after the removal so that the content or empty toggle sees the final
                    // item list.
                    familiarFacesAdapter.removeAllMembers()
                    binding().swipeRefresh.toggleContentView(familiarFacesAdapter.items.isNotEmpty())
                }

                is FamiliarFaceResultExtra.OnProfileUpdated -> {
                    val (position, member) = familiarFacesAdapter.findMemberPosition(extra.id)
                    // A family member whose new relationship is not 1 moves to the acquaintance
                    // section, and the reverse holds for relationship 2. For example, a
                    // FamilyMember updated with relationship 2 takes the first branch and calls
                    // switchMemberType(false, position, member); a member whose type is unchanged
                    // is only renamed and redrawn.
                    if (member is FamiliarFace.FamilyMember && extra.relationship != 1) {
                        member.name = extra.name
                        familiarFacesAdapter.switchMemberType(false, position, member)
                    } else if (member is FamiliarFace.AcquaintanceMember && extra.relationship != 2) {
                        member.name = extra.name
                        familiarFacesAdapter.switchMemberType(true, position, member)
                    } else if (member is FamiliarFace.AcquaintanceMember && extra.relationship == 2) {
                        member.name = extra.name
                        familiarFacesAdapter.notifyItemChanged(position)
                    } else if (member is FamiliarFace.FamilyMember && extra.relationship == 1) {
                        member.name = extra.name
                        familiarFacesAdapter.notifyItemChanged(position)
                    }
                }
                else -> {
                    // Any other result is only logged.
                    Log.d(javaClass.simpleName, extra.toString())
                }
            }
        }
        // The first load is requested last, once the adapter and the result listener exist, so the
        // OnFamiliarFaces state has a list to fill.
        presenter.dispatch(FamiliarFacesAction.OnFetchData)
    }

    /**
     * Shows the new profile at once and then asks the presenter to save it; it is also used by the
     * retry action after a failed add.
     */
    private fun addProfileToAdapter(extra: FamiliarFaceResultExtra.OnProfileInformationResultExtra) {
        val profileVal = with(extra) {
            // Relationship 1 builds a family member, and any other value builds an acquaintance.
            if (relationship == 1) {
                // The empty id and status 1 mark the row as pending; OnAddNewProfileSuccess finds
                // it again by its empty id.
                FamiliarFace.FamilyMember(
                    id = "",
                    avatar = imageMid.orEmpty(),
                    name = name,
                    status = 1
                )
            } else {
                FamiliarFace.AcquaintanceMember(
                    id = "",
                    avatar = imageMid.orEmpty(),
                    name = name,
                    status = 1
                )
            }
        }
        // On an empty list the headers must be added first, or getHeaderPosition would have no
        // header to find.
        if (familiarFacesAdapter.items.isEmpty()) {
            familiarFacesAdapter.addHeaders(requireContext())
            binding().swipeRefresh.toggleContentView(true)
        }
        val headerPos = familiarFacesAdapter.getHeaderPosition(profileVal is FamiliarFace.FamilyMember)
        // Inserting at headerPos + 1 makes the profile the first row of its section; for example,
        // a header at 0 puts it at 1. The failure branch of render removes the row from this same
        // slot.
        familiarFacesAdapter.items.add(headerPos + 1, profileVal)
        familiarFacesAdapter.notifyItemInserted(headerPos + 1)
        // Sent only after the pending row is visible.
        presenter.dispatch(FamiliarFacesAction.OnAddNewProfile(extra))
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Applies one presenter state to the list. Add and undo states expect the rows that
     * addProfileToAdapter or earlier states placed at known positions.
     */
    override fun render(state: FamiliarFacesState) {
        when (state) {
            is FamiliarFacesState.OnLoading -> {
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is FamiliarFacesState.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }

            is FamiliarFacesState.OnFamiliarFaces -> {
                // The content or empty toggle runs in the callback, after the adapter holds the
                // new list.
                familiarFacesAdapter.updateListItem(state.faces) {
                    binding().swipeRefresh.toggleContentView(it.isNotEmpty())
                }
            }

            is FamiliarFacesState.OnClickMenuAddProfile -> {
                if (state.allowAdd) {
                    callback.onClose()
                } else {
                    showMessage(getString(R.string.v5_text_cannot_add_new_profile))
                }
            }

            is FamiliarFacesState.OnAddNewProfileSuccess -> {
                // The first item with an empty id is taken as the pending profile, so with two
                // pending adds only the earlier-listed one is matched.
                val newProfile = familiarFacesAdapter.items.firstOrNull {
                    it.id.isEmpty()
                }
                if (newProfile is FamiliarFace.FamilyMember) {
                    newProfile.id = state.profileId
                    newProfile.status = 0
                    // Redraws the row just below the family header, where addProfileToAdapter
                    // placed the profile.
                    familiarFacesAdapter.notifyItemChanged(familiarFacesAdapter.getHeaderPosition(true) + 1)
                    familiarFacesAdapter.updateHeaderCount(true, true)
                } else if (newProfile is FamiliarFace.AcquaintanceMember) {
                    newProfile.id = state.profileId
                    newProfile.status = 0
                    familiarFacesAdapter.updateHeaderCount(false, true)
                    familiarFacesAdapter.notifyItemChanged(familiarFacesAdapter.getHeaderPosition(false) + 1)
                }
            }

            is FamiliarFacesState.OnAddNewProfileFailed -> {
                // Retry runs addProfileToAdapter again, which inserts the row again and dispatches
                // the add again.
                showMessage(state.message, actionLabel = getString(R.string.txt_retry)) {
                    addProfileToAdapter(state.profileInformation)
                }

                with(familiarFacesAdapter) {
                    // Removes the row just below the header of the relationship's section, which
                    // is the pending slot.
                    val removePos = getHeaderPosition(
                        state.profileInformation.relationship == 1
                    ) + 1
                    items.removeAt(removePos)
                    notifyItemRemoved(removePos)
                    removeAllMembers()
                    binding().swipeRefresh.toggleContentView(familiarFacesAdapter.items.isNotEmpty())
                }
            }

            is FamiliarFacesState.OnUndoProfileFailed -> {
                // Removes the row that OnUpdateStatusProfileWhenUndoDelete put back at this
                // position before the retry is offered.
                familiarFacesAdapter.items.removeAt(state.position)
                familiarFacesAdapter.notifyItemRemoved(state.position)
                showMessage(state.message, actionLabel = getString(R.string.txt_retry)) {
                    presenter.dispatch(FamiliarFacesAction.OnUndoDeleteProfile(state.position, state.familiarFace))
                }
                familiarFacesAdapter.removeAllMembers()
                binding().swipeRefresh.toggleContentView(familiarFacesAdapter.items.isNotEmpty())
            }

            is FamiliarFacesState.OnUndoProfileSuccess -> {
                // The restored member is found by id, because the positions may have changed since
                // the undo was sent.
                val (position, item) =
                    familiarFacesAdapter.findMemberPosition(
                        state.memberId
                    )
                if (item is FamiliarFace.FamilyMember) {
                    item.status = 0
                    familiarFacesAdapter.notifyItemChanged(position)
                    familiarFacesAdapter.updateHeaderCount(true, true)
                } else if (item is FamiliarFace.AcquaintanceMember) {
                    item.status = 0
                    familiarFacesAdapter.updateHeaderCount(false, true)
                    familiarFacesAdapter.notifyItemChanged(position)
                }
            }

            is FamiliarFacesState.OnUpdateStatusProfileWhenUndoDelete -> {
                // The headers are rebuilt when every row was removed, so that the stored position
                // lines up with the list again.
                if (familiarFacesAdapter.items.isEmpty()) {
                    familiarFacesAdapter.addHeaders(requireContext())
                    binding().swipeRefresh.toggleContentView(familiarFacesAdapter.items.isNotEmpty())
                }
                familiarFacesAdapter.items.add(state.position, state.member)
                familiarFacesAdapter.notifyItemInserted(state.position)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback is ignored here, which leaves callback
        // unset.
        if (context is FamiliarFacesContract.Callback) {
            callback = context
        }
    }

    /**
     * Builds the fragment's Dagger component from the application component and the fragment
     * modules, then injects the presenter before the view is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = AppController.instance.appComponent
        val viewModule = MvpFragmentModule(this)
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(viewModule)
            .build()
            .inject(this)
    }

    /**
     * The presenter is torn down together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
