/*
 * Hosts the moment detail screen and acts as the view for a presenter that drives it through State
 * objects. The presenter is injected in initViews and then given the intent extras. Its states add
 * DetailFragment or ErrorMomentFragment to the container, go home, or return a result and finish.
 * DetailFragment reports back through the DetailContract.Callback methods, which finish with a
 * result, pass the action to the presenter, or share and open media through content URIs. Back
 * presses and state saving are handed to the presenter.
 */
package vn.belvelin.camera.ui.momentDetail

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import java.io.File
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.launchActivity
import vn.belvelin.camera.launchResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.result.DataActivityResult
import vn.belvelin.camera.ui.momentDetail.detail.DetailContract
import vn.belvelin.camera.ui.momentDetail.detail.DetailFragment
import vn.belvelin.camera.ui.momentDetail.error.ErrorMomentFragment
import vn.belvelin.camera.utils.IntentUtils

class CMRMomentDetailActivity : BaseActivityV3<ActivityCommonBinding>(),
    CMRMomentDetailContract.View, DetailContract.Callback {

    @Inject
    lateinit var presenter: CMRMomentDetailContract.Presenter

    override fun getLayoutId(): Int = R.layout.activity_common

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must finish before the presenter is touched. presenter is lateinit, and
        // reading it earlier throws UninitializedPropertyAccessException.
        DaggerActivityComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
            .inject(this)
        // savedInstanceState goes along with the extras, pairing with the OnSaveInstanceState
        // action sent when the activity saves its state.
        presenter.handleAction(CMRMomentDetailContract.Action.OnExtra(intent.extras, savedInstanceState))
    }

    override fun showState(state: CMRMomentDetailContract.State) {
        // A loading value of true resets the fragment stack; false calls refreshBindingDelayed
        // instead.
        when (state) {
            is CMRMomentDetailContract.State.OnLoading -> if (state.loading) resetFragmentStack() else refreshBindingDelayed()
            is CMRMomentDetailContract.State.OnNavigationDetailMoment -> {
                // The fragment gets the moment under the key "BUNDLE VALUE OBJECT". It is built
                // for every such state but added only when no DetailFragment holds the tag, so
                // repeated states do not stack copies.
                val fragment = DetailFragment().apply {
                    arguments = bundleOf("BUNDLE VALUE OBJECT" to state.moment)
                }
                if (findFragmentByTag("MomentVideoDetailFragment") !is DetailFragment) {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    // The four animators are, in order, enter, exit, pop enter and pop exit, so
                    // popping the fragment reverses the fade.
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, "MomentVideoDetailFragment")
                    // commit() throws IllegalStateException once state has been saved, so in that
                    // case the add uses commitAllowingStateLoss. The add may then be lost if the
                    // activity is recreated.
                    if (supportFragmentManager.isStateSaved) {
                        transaction.commitAllowingStateLoss()
                    } else {
                        transaction.commit()
                    }
                }
            }
            is CMRMomentDetailContract.State.OnNavigationHomeClearAllTask -> navigateToMainActivity()
            is CMRMomentDetailContract.State.OnNavigationBackPressed -> {
                // The result is nested: a Bundle under EXTRA_ACTIVITY_RESULT holds the parcelable
                // under PARCELABLE_ACTIVITY_RESULT. Readers must unwrap both keys.
                launchResult {
                    putExtra(
                        "EXTRA_ACTIVITY_RESULT",
                        bundleOf("PARCELABLE_ACTIVITY_RESULT" to DataActivityResult.OnMarkAsRead(state.arrayPathUrlOrUri))
                    )
                }
                finish()
            }
            is CMRMomentDetailContract.State.OnError -> when (val error = state.apiFilterResult) {
                is ApiFilterResultState.OnError -> when {
                    // Only status 1404 shows the error fragment, which is added once under its tag
                    // like the detail fragment. Every other error, and any result that is not
                    // OnError, goes to handleApiResultSilently.
                    error.error.codeStatus == 1404 -> {
                        refreshBindingDelayed()
                        val fragment = ErrorMomentFragment()
                        if (findFragmentByTag("ErrorMomentFragment") !is ErrorMomentFragment) {
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.setReorderingAllowed(true)
                            transaction.setCustomAnimations(
                                android.R.animator.fade_in,
                                android.R.animator.fade_out,
                                android.R.animator.fade_out,
                                android.R.animator.fade_in
                            )
                            transaction.add(R.id.container, fragment, "ErrorMomentFragment")
                            if (supportFragmentManager.isStateSaved) {
                                transaction.commitAllowingStateLoss()
                            } else {
                                transaction.commit()
                            }
                        }
                    }
                    else -> handleApiResultSilently(error)
                }
                else -> handleApiResultSilently(error)
            }
        }
    }

    override fun onPathChanged(pathUrlOrUri: String) {
        // Uses the same nested result shape as the back-press path, but carries
        // OnRemoveMomentDetail for the given path before closing.
        launchResult {
            putExtra(
                "EXTRA_ACTIVITY_RESULT",
                bundleOf("PARCELABLE_ACTIVITY_RESULT" to DataActivityResult.OnRemoveMomentDetail(pathUrlOrUri))
            )
        }
        finish()
    }

    override fun onPathRemoved(pathUrlOrUri: String) {
        // Unlike onPathChanged, the screen stays open; the path is only passed to the presenter.
        presenter.handleAction(CMRMomentDetailContract.Action.OnUpdatePathMarkAsRead(pathUrlOrUri))
    }

    override fun onMediaDownloaded(path: String, mimeType: String?) {
        // The authority must match a FileProvider declared as "<package>.provider". Otherwise
        // getUriForFile throws IllegalArgumentException, as it also does for a file outside the
        // provider's configured paths.
        val contentUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            File(path)
        )
        grantUriPermission(
            packageName,
            contentUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setDataAndType(contentUri, mimeType)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // Assigning flags replaces any set earlier. FLAG_GRANT_READ_URI_PERMISSION lets the
        // receiving app read the content URI.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

        val chooser = Intent.createChooser(shareIntent, null)
        val resInfoList = packageManager
            .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
        // Each activity that resolves for the chooser gets read and write access by package name,
        // on top of the flag set on the intent.
        resInfoList.forEach { resolveInfo ->
            grantUriPermission(
                resolveInfo.activityInfo.packageName,
                contentUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        activityResult.launchActivity(chooser)
    }

    override fun onMediaFailed(path: String, mimeType: String?) {
        val intent = IntentUtils.createShareIntent(this, path, mimeType ?: "*/*", Intent.ACTION_VIEW)
        activityResult.launchActivity(intent)
    }

    override fun onBackPressed() {
        // super.onBackPressed() is not called, so leaving the screen depends on how the presenter
        // handles this action. isTaskRoot is true when no other activity of the task lies beneath
        // this one.
        presenter.handleAction(CMRMomentDetailContract.Action.OnBackPressed(this, isTaskRoot))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // super runs first so the framework saves its own state, and then the presenter gets the
        // same outState to write into.
        presenter.handleAction(CMRMomentDetailContract.Action.OnSaveInstanceState(outState))
    }
}
