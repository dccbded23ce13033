/*
 * A menu provider that inflates a fixed menu resource into the given toolbar's own menu and
 * forwards each selected item's id to the listener, whose return value tells the host whether the
 * item was handled.
 */
package vn.belvelin.camera.utils.exts

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import ftel.cmr.camera.R
import vn.belvelin.camera.widgets.toolbar.MyToolbar

class ToolbarMenuProvider(
    val toolbar: MyToolbar,
    private val onMenuItemSelectedListener: (menuId: Int) -> Boolean
) : MenuProvider {
    val menuRes = R.menu.menu_member_info

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return onMenuItemSelectedListener.invoke(menuItem.itemId)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        toolbar.run {
            // Clearing first keeps a repeated onCreateMenu from adding the items twice.
            this.menu.clear()
            inflateMenu(menuRes)
        }
    }

    override fun onPrepareMenu(menu: Menu) {
    }
}
