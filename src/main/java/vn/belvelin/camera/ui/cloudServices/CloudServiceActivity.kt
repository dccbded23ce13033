/*
 * Hosts the package list screen. On first creation it adds a PackageFragment with a fade, tagged
 * with the fragment's simple class name. As the fragment's Callback, it opens SupportActivity when
 * a package is clicked.
 */
package vn.belvelin.camera.ui.cloudServices

import android.content.Intent
import android.os.Bundle

import ftel.cmr.camera.R

import app.util.addFragmentWithFade
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.support.SupportActivity

class CloudServiceActivity : BaseActivityV3<ActivityCommonBinding>(), PackageContracts.Callback {

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the earlier fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val nextFragment = PackageFragment()

            addFragmentWithFade(
                nextFragment,
                nextFragment::class.java.simpleName
            )
        }
    }

    override fun onSupportClick() {
        startActivity(
            Intent(
                this,
                SupportActivity::class.java
            ))
    }
}
