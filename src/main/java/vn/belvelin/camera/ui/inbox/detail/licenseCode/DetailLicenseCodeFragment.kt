/*
 * Shows the details of one license code as a list, and runs the chain of bottom sheets used to
 * link an enterprise to it. onFragmentReady injects the view model, sets up the list and registers
 * the result listener. It then collects the view model's state and sends the arguments' inbox item
 * as the first action. Each state either fills the list or opens a bottom sheet on
 * childFragmentManager. Each sheet result comes back through fragmentResultListener and is turned
 * into a new view-model action, another sheet or a call on the host.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.GiftCodeDetail
import vn.belvelin.camera.databinding.FragmentLicenseCodeDetailBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.TopicInfo
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.inbox.detail.giftCode.adapter.DetailGiftCodeAdapter
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class DetailLicenseCodeFragment :
	BaseFragmentV3<FragmentLicenseCodeDetailBinding>(),
	CoreView {

	companion object {
		private const val DEFAULT_INDEX = 0

		/**
		 * Chooses the action from the companyId of the first list item. It expects the list to be
		 * filled already; a GetLicenseCodeSuccess state fills it.
		 */
		@JvmStatic
		fun requestDetailForCompany(fragment: DetailLicenseCodeFragment) {
			with(fragment) {
				val companyId = (detailGiftCodeAdapter.items[DEFAULT_INDEX] as GiftCodeDetail).companyId
				// With an empty companyId the action carries no id; otherwise the id is passed
				// along to request that company's details.
				if (companyId.isEmpty()) {
					launchWhenCreated {
						viewModel.actionChannel.send(DetailLicenseCodeAction.GetReviewOrderEnt)
					}
				} else {
					launchWhenCreated {
						viewModel.actionChannel.send(DetailLicenseCodeAction.GetDetailReviewOrderEnt(companyId))
					}
				}
			}
		}

		/**
		 * Hands a bottom-sheet result to the fragment's own listener.
		 */
		@JvmStatic
		fun onFragmentResult(fragment: DetailLicenseCodeFragment, requestKey: String, result: Bundle) =
			fragment.fragmentResultListener.onFragmentResult(requestKey, result)
	}

	@Inject
	lateinit var viewModel: DetailLicenseCodeViewModel
	/**
	 * Stays null unless the host implements the callback, so the callback?.… calls further down
	 * then do nothing.
	 */
	private var callback: DetailLicenseCodeContract.Callback? = null
	/**
	 * Lazy because requireContext needs an attached fragment; the adapter is first touched in
	 * onFragmentReady.
	 */
	private val detailGiftCodeAdapter by lazy {
		val context = requireContext()
		SharedPref.getInstance()
		DetailGiftCodeAdapter(context)
	}
	private val mergeAdapter by lazy { ConcatAdapter(*arrayOf(detailGiftCodeAdapter)) }
	override fun getLayoutRes(): Int {
		return R.layout.fragment_license_code_detail
	}

	override fun onFragmentReady(bundle: Bundle?) {
		// Must run before any viewModel access below, because the lateinit property is only set by
		// this injection.
		DaggerFragmentComponent.builder()
			.appComponent(AppController.instance.appComponent)
			.fragmentContextModule(FragmentContextModule(this))
			.fragmentManagerModule(FragmentManagerModule(this))
			.mvpFragmentModule(MvpFragmentModule(this))
			.build()
			.inject(this)

		binding.swipeRefresh?.configureRecycler(
			mergeAdapter,
			createLinearLayoutManagerForFragment()
		)
		binding.swipeRefresh?.showRecyclerView(true)
		// Disables pull-to-refresh, so the list reloads only when an OnRefreshEnt result arrives.
		binding.swipeRefresh?.isEnabled = false

		// Without a linked company the enterprise has to be picked first
		binding.button?.setMyButtonListener { requestDetailForCompany(this@DetailLicenseCodeFragment) }

		// Listens on childFragmentManager, the same manager showBottomSheet uses, so the sheets'
		// results reach this listener. The listener property is set during construction, before
		// this call runs.
		childFragmentManager.setFragmentResultListener(
			"REQUEST_BSF_REVIEW_ORDER_ENT",
			this,
			fragmentResultListener
		)

		launchWhenCreated {
			viewModel.state.collect {
				when (it) {
					is DetailLicenseCodeState.OnLoading -> {
						if (it.isShow) resetActivity()
						else goBack()
					}

					is DetailLicenseCodeState.OnError -> {
						this@DetailLicenseCodeFragment.handleApiResult(it.apiFilterResult)
					}

					is DetailLicenseCodeState.GetLicenseCodeSuccess -> {
						// Disables the action button once the code is used.
						binding.button?.setButtonEnabled(!it.isUsed)
						// filterIsInstance keeps only GiftCodeDetail items, which keeps the cast
						// in requestDetailForCompany valid for data loaded here.
						detailGiftCodeAdapter.updateItems(it.giftCodeDetails.filterIsInstance<GiftCodeDetail>())
					}
					is DetailLicenseCodeState.OnOpenReviewOrderEnt -> {
						showBottomSheet(
							AppNavigation.newTopicsBottomSheet(
								it.licenseCode,
								TopicInfo.getDefaultTopics(requireContext())
							)
						)
					}

					is DetailLicenseCodeState.OnOpenConfirmEnt -> {
						showBottomSheet(
							AppNavigation.newConfirmBottomSheet(
								it.licenseCode,
								it.reviewOrderEntInfo
							)
						)
					}

					is DetailLicenseCodeState.OnOpenSelectEnterprise -> {
						showBottomSheet(
							AppNavigation.newSelectEnterpriseBottomSheet(
								it.licenseCode,
								it.enterprises
							)
						)
					}

					is DetailLicenseCodeState.OnOpenEnterEnt -> {
						showBottomSheet(
							AppNavigation.newEnterEnterpriseBottomSheet(
								it.licenseCode
							)
						)
					}
					else -> {}
				}
			}
		}

		launchWhenCreated {
			// Starts the flow with the parcelable stored under "BUNDLE_INBOX_DETAIL". If that key
			// is absent, getParcelable gives null and null is sent.
			viewModel.actionChannel.send(
				DetailLicenseCodeAction.OnSetDataAction(
					requireArguments().getParcelable<InboxTf.InboxLicenseCode>("BUNDLE_INBOX_DETAIL")
				)
			)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is DetailLicenseCodeContract.Callback) callback = context
	}

	/**
	 * Reads the payload under "BUNDLE ANY". A missing payload or a type not listed here is
	 * ignored.
	 */
	private val fragmentResultListener = FragmentResultListener { _, result ->
		result.getParcelable<DataFragmentResult>("BUNDLE ANY")
			?.let {
				when (it) {
					is DataFragmentResult.OnOpenConfirmEnt -> {
						launchWhenCreated {
							viewModel.actionChannel.send(
								DetailLicenseCodeAction.OnBottomSheetConfirmEnt(
									entInfo = it.reviewOrderEntInfo,
								)
							)
						}
					}

					is DataFragmentResult.OnOpenSelectEnterprise -> {
						launchWhenCreated {
							viewModel.actionChannel.send(
								DetailLicenseCodeAction.OnBottomSheetSelectEnterprise(
									enterprises = it.list
								)
							)
						}
					}

					is DataFragmentResult.OnOpenEnterEnterprise -> {
						launchWhenCreated {
							viewModel.actionChannel.send(DetailLicenseCodeAction.OnBottomSheetEnterEnt)

						}
					}

					is DataFragmentResult.OnOpenResultEnt -> {
						// Opens the result sheet directly from the payload, without going through
						// the view model.
						showBottomSheet(
							AppNavigation.newResultBottomSheet(
								idCompany = it.idCompany,
								nameCompany = it.nameCompany,
								resultEnt = it.resultEnt
							)
						)
					}
					is DataFragmentResult.OnSwitchModeProfile -> {
						// Hands the profile switch and the terms step to the host activity.
						callback?.onConfirm()
					}
					is DataFragmentResult.OnOpenTermPolicyFragment -> {
						callback?.onBack()
					}

					is DataFragmentResult.OnRefreshEnt -> {
						launchWhenCreated {
							// Reloads the license code, which emits GetLicenseCodeSuccess again
							// and refills the list and the button state.
							viewModel.actionChannel.send(DetailLicenseCodeAction.GetDetailLicenseCode)
						}
					}

					else -> {}
				}

			}
	}

	private fun showBottomSheet(bottomSheet: BaseBottomSheetFragment<*>) {
		// The sheet's own tag becomes the transaction tag. A sheet whose tag is null is added with
		// a null tag.
		bottomSheet.show(childFragmentManager, bottomSheet.tag)
	}
}
