/*
 * Inflates the two row layouts of UacAdapter with the parent's inflater, passing attachToRoot
 * false so the RecyclerView attaches the views itself while the parent still supplies layout
 * params.
 */
package vn.belvelin.camera.ui.uac.uac.main.adapter

import android.view.ViewGroup
import vn.belvelin.camera.databinding.ItemUacLstHeaderBinding
import vn.belvelin.camera.databinding.ItemUserAccessControlBinding
import vn.belvelin.camera.utils.exts.layoutInflater

internal fun toHeaderBinding(parent: ViewGroup): ItemUacLstHeaderBinding =
    ItemUacLstHeaderBinding.inflate(parent.layoutInflater(), parent, false)

internal fun toItemBinding(parent: ViewGroup): ItemUserAccessControlBinding =
    ItemUserAccessControlBinding.inflate(parent.layoutInflater(), parent, false)
