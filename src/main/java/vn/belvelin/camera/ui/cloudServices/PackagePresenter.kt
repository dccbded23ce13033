/*
 * Loads cloud service packages for the current user and pushes them to the view as PackageState
 * values. loadPackages sends the toolbar title, picks the family or enterprise request by
 * permission, runs it on the IO scheduler and observes on the main thread. Each Result goes
 * through PresenterResultFilter case 0, whose ServicePackageListCallback maps DTOs into
 * ServicePackage variants and calls showState. View updates therefore happen in the filter step,
 * not in the subscribe handlers, which are empty.
 */
package vn.belvelin.camera.ui.cloudServices

import android.content.Context
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.cloud.ServicePackageDto
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.cloud.ServicePackage
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.utils.SharedPref

class PackagePresenter(private val context : Context,
                       private val view : PackageContracts.View,
                       private val repository : PackageRepository,
                       disposableProvider: AppDisposableProvider) : PackageContracts.Presenter {
    /**
     * Only add is used here; the presenter never disposes these subscriptions itself.
     */
    private val disposableProvider: DisposableProvider = disposableProvider
    override fun loadPackages() {
        // A user without full permission is treated as enterprise: enterprise toolbar title,
        // enterprise request and EnterPrise cards.
        var isEnterprise = !FUserFactory.getInstance().isFullPermission
        var toolbar = if (isEnterprise) R.string.text_enterprise_package else R.string.title_activity_cloud_service
        view.showState(PackageState.OnUpdateToolbar(toolbar))
        var repositoryCall = if (FUserFactory.getInstance().isFullPermission) repository.getFamilyService().getServicePackages() else repository.getEnterpriseService().getServicePackageList()
        disposableProvider.add(repositoryCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(PresenterResultFilter(this, isEnterprise, 0))
            .subscribe({ }, { }))
    }

    /**
     * Nested rather than inner, so it receives the presenter explicitly and reads its private
     * context and view.
     */
    class ServicePackageListCallback(private val presenter: PackagePresenter, private val enterprise : Boolean)
        : OnFilterCallBack<ServicePackageDto> {
        @Override
        override fun onFilterResult(apiFilterResult: ApiFilterResultState) {
            if (apiFilterResult is ApiFilterResultState.OnSuccess) {
                // Entries of other types are dropped; an empty result still shows an
                // OnUpdatePackage with no packages.
                var listDto = apiFilterResult.resultApi.data.filterIsInstance<ServicePackageDto>()
                var context : Context = presenter.context
                var dpi = SharedPref.getDensityDpi()
                var listResults : MutableList<ServicePackage> = ArrayList()
                // map serves only to fill listResults. The day-event check comes first, so a
                // matching name gives EventDay even in enterprise mode.
                listDto?.map {
                    if (it.name?.contains(context.getString(R.string.title_day_event_sub)) == true) {
                        // Null fields fall back to 0, false, an empty string or an empty list. The
                        // background image name keeps only the text before the first hyphen of
                        // packageImg, plus the stored density: "gold-2x" gives "gold", and a null
                        // packageImg gives an empty segment.
                        listResults.add(
                            ServicePackage.EventDay(it.weight ?: 0,
                            it.hasIcon ?: false, it.price ?: 0, it.packageId ?: "", it.unitLabel ?: "", it.background ?: "",
                            it.duration ?: 0, it.packageContent ?: "", if (it.name?.contains(context.getString(R.string.title_3_day_event)) == true) {
                                    // A name containing the 3-day event text is replaced by
                                    // exactly that text; other day-event names are kept.
                                    context.getString(R.string.title_3_day_event)
                                } else {
                                    it.name?: ""
                                }, it.brief ?: arrayListOf(), it.blockLabel?: "",
                                "https://cdn.example/media/images/android/package-code-v2-background-${(it.packageImg?.split("-")?.toTypedArray() ?: arrayOf()).getOrElse(0) {""}}-${dpi}.png",
                                "https://cdn.example/media/images/android/bullet-gray-${dpi}.png")
                        )
                    } else if (enterprise) {
                        // Differs from Premium only in the sme background image path.
                        listResults.add(
                            ServicePackage.EnterPrise(
                                it.weight ?: 0, it.hasIcon ?: false, it.price ?: 0, it.packageId ?: "",
                                it.unitLabel ?: "", it.background ?: "", it.duration ?: 0, it.packageContent ?: "", it.name ?: "",
                                it.brief ?: arrayListOf(), it.blockLabel ?: "",
                                "https://cdn.example/media/images/android/package-code-v2-sme-background-${(it.packageImg?.split("-")?.toTypedArray() ?: arrayOf()).getOrElse(0) {""}}-${dpi}.png",
                                "https://cdn.example/media/images/android/bullet-gray-${dpi}.png")
                        )
                    } else {
                        listResults.add(
                            ServicePackage.Premium(
                                it.weight ?: 0, it.hasIcon ?: false, it.price ?: 0, it.packageId ?: "",
                                it.unitLabel ?: "", it.background ?: "", it.duration ?: 0, it.packageContent ?: "", it.name ?: "",
                                it.brief ?: arrayListOf(), it.blockLabel ?: "",
                                "https://cdn.example/media/images/android/package-code-v2-background-${(it.packageImg?.split("-")?.toTypedArray() ?: arrayOf()).getOrElse(0) {""}}-${dpi}.png",
                                "https://cdn.example/media/images/android/bullet-gray-${dpi}.png")
                        )
                    }
                }
                // The whole list is shown at once, in DTO order, under one header.
                presenter.view.showState(PackageState.OnUpdatePackage(listResults, arrayListOf(HeaderObj(R.string.title_cloud_package_list, 0, 0))))
            } else {
                // Any non-success state is handed to the view unchanged.
                presenter.view.showState(PackageState.OnError((apiFilterResult)))
            }
        }
    }
}
