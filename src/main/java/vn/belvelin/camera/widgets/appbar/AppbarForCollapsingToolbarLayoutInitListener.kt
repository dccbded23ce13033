package vn.belvelin.camera.widgets.appbar

/**
 * Método para implementar codigo ao expandir ou colapsar o collapse toolbar
 */
fun AppbarForCollapsingToolbarLayout.initListener(onExpand: () -> Unit = {}, onCollapse: () -> Unit = {}) {
    // onExpand and onCollapse run on every matching offset change, so they may run many times in a
    // row.
    addOnOffsetChangedListener(AppbarOffsetListener(onExpand = onExpand, owner = this, onCollapse = onCollapse))
}
