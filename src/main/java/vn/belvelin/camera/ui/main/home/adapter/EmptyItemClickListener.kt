/*
 * Turns a tap on the empty row's button into the adapter listener's add-camera call.
 */
package vn.belvelin.camera.ui.main.home.adapter

import android.view.View

class EmptyItemClickListener(private val adapter: HomeEmptyAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onAddCameraClick()
    }
}
