/*
 * Shows a fixed error layout for a moment; it does no setup when ready, and its companion object
 * is empty.
 */
package vn.belvelin.camera.ui.momentDetail.error

import android.os.Bundle
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ErrorMomentFragmentBinding
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3

class ErrorMomentFragment : BaseFragmentV3<ErrorMomentFragmentBinding>() {

    override fun getLayoutRes() = R.layout.error_moment_fragment

    override fun onFragmentReady(savedInstanceState: Bundle?) = Unit

    companion object
}
