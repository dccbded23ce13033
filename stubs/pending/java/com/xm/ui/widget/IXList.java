/*
 * Stand-in for the camera vendor's SDK (com.xm.ui.widget.IXList): the user of an XListAdapter, told of
 * clicks on a row (the adapter, the clicked view, the row position and the row's tag).
 */
package com.xm.ui.widget;

import android.view.View;

import com.xm.ui.widget.adapter.XListAdapter;

public interface IXList {
    void OnClickedItem(XListAdapter adapter, View view, int position, Object tag);
}
