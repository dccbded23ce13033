package vn.belvelin.camera.presentation.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import vn.belvelin.camera.AppController
import vn.belvelin.camera.di.component.AppComponent
import vn.belvelin.camera.presentation.core.bottomsheet.RootBottomSheetDialogFragment

abstract class BaseBottomSheetFragment<V : ViewDataBinding> : RootBottomSheetDialogFragment() {
    private var _binding: V? = null

    /**
     * The inflated layout as the sheets read it (binding or binding()); set in onCreateView.
     */
    val binding: V get() = _binding!!
    fun binding(): V = binding
    val viewBinding: V get() = binding

    /**
     * The app-wide graph the sheets build their fragment components on.
     */
    protected fun appComponent(): AppComponent = AppController.getInstance().getAppComponent()

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container because the fragment manager adds the returned root
        // itself. binding stays null until this runs.
        _binding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        return _binding?.root
    }

    /**
     * Runs on every view creation, including the first one with a null bundle.
     */
    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Posting delays setupView until after the current message, so the view has been attached
        // before setup.
        _binding?.root?.post {
            initViews(savedInstanceState)
        }
    }

    /**
     * get [layout] through DataBinding to setup view Fragment
     *
     * @return
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    final override fun getContentLayoutId(): Int = getLayoutId()

    /**
     * call method sync view and data with [layout] through DataBinding 'sync view'
     *
     */
    abstract fun viewReady(savedInstanceState: Bundle?)

    final override fun initViews(savedInstanceState: Bundle?) = viewReady(savedInstanceState)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
