/*
 * Click handler that forwards any click to the adapter's PackageListener.onPackageClick, whichever
 * view type it was built with.
 */
package vn.belvelin.camera.ui.cloudServices.adapter

import android.view.View

class PackageClickListener(val adapter: PackageAdapter, val viewType :Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(viewType) {
            PackageAdapter.PackageType.Enterprise -> adapter.listener.onPackageClick()
            else -> adapter.listener.onPackageClick()
        }
    }
}
