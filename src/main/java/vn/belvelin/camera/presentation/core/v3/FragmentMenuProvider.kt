/*
 * Contract for a fragment to build its options menu and react to the chosen item.
 */
package vn.belvelin.camera.presentation.core.v3

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface FragmentMenuProvider {
    fun onCreateFragmentMenu(menu: Menu, menuInflater: MenuInflater)
    fun onFragmentMenuItemSelected(menuItem: MenuItem)
}
