/*
 * Binds a ListView's rows to a list of maps keyed by integers, where each key is a view id inside
 * the row layout and the value stored under the layout id itself identifies the row. The
 * constructor copies the column descriptions and attaches the adapter to the ListView. getView
 * inflates or recycles a row, takes its ListItem from the view tag, fills the columns through
 * SetPosition, then calls the optional show listener. Clicks go back to the IXList user with the
 * row position and that identifying value. AddItem, InsertItem and Clear do not notify the
 * ListView of changes.
 */
package com.xm.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xm.ui.base.APP;
import com.xm.ui.widget.IXList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XListAdapter extends BaseAdapter {
    public class ListItem implements View.OnClickListener {
        public int position = 0;

        /**
         * Listeners are registered only when a row is first inflated; a recycled row keeps its
         * holder, so only position changes afterwards.
         */
        public ListItem(View view, int p) {
            position = p;
            if (view instanceof ViewGroup) {
                APP.ListenAllBtns((ViewGroup) view, this);
            } else {
                int i, l = itemType.length;
                for (i = 0; i < l; i++) {
                    ((View) view.findViewById(itemId[i])).setOnClickListener(this);
                }
            }
            ((View)view).setOnClickListener(this);
        }

        /**
         * For each column, reads the value stored under that column's view id in row p's map;
         * layout columns are left as they are.
         */
        public void SetPosition(View view, int p) {
            position = p;
            int i, l = itemType.length;
            for (i = 0; i < l; i++) {
                switch (itemType[i]) {
                case ITEM_TEXT_VIEW:
                    TextView tv = (TextView) view.findViewById(itemId[i]);
                    // A text column's value must be a String or null, or this cast throws.
                    String txt = (String) Data.get(p).get(itemId[i]);
                    // A missing key clears the recycled view's old text.
                    if (txt != null)
                        tv.setText(txt);
                    else
                        tv.setText("");
                    break;
                case ITEM_IMAGE_VIEW:
                    ImageView iv = (ImageView) view.findViewById(itemId[i]);
                    Integer imgId = (Integer) Data.get(p).get(itemId[i]);
                    // Null or 0 clears the image, so a recycled row does not keep its previous picture.
                    if (imgId != null && imgId != 0)
                        iv.setImageResource(imgId);
                    else
                        iv.setImageDrawable(null);
                    break;
                case ITEM_LAYOUT_VIEW:
                    break;
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Passes the row's identifying value, or null for rows added without one.
            _user.OnClickedItem(XListAdapter.this, view, position,
                    Data.get(position).get(layoutId));
        }
    }

    private LayoutInflater mInflater;
    private List<Map<Integer, Object>> Data = new ArrayList<Map<Integer, Object>>();
    public static final int ITEM_TEXT_VIEW = 0;
    public static final int ITEM_IMAGE_VIEW = 1;
    public static final int ITEM_LAYOUT_VIEW = 2;
    /**
     * Parallel arrays: column i is the view itemId[i], of kind itemType[i].
     */
    public int[] itemId, itemType;
    public int layoutId;
    public ListView listView = null;
    public IXList _user = null;
    public IXListOnShow _showListener = null;
    /**
     * Holds whichever ListItem getView used last.
     */
    public ListItem holder = null;

    public XListAdapter(Context context, IXList user, View lv, int layoutID,
            int[] sItemType, int[] sItemId) {
        mInflater = LayoutInflater.from(context);
        listView = (ListView) lv;
        _user = user;
        layoutId = layoutID;

        // sItemId must be at least as long as sItemType, or the copy throws. The copies keep later
        // changes to the caller's arrays out of the adapter.
        int l = sItemType.length;
        itemType = new int[l];
        System.arraycopy(sItemType, 0, itemType, 0, l);
        itemId = new int[l];
        System.arraycopy(sItemId, 0, itemId, 0, l);
        // 建立适配器
        listView.setAdapter(this);
    }

    public void AddItem(Map<Integer, Object> item) {
        Data.add(item);
    }

    /**
     * Puts the identifying value into the caller's own map, under the layout id as key.
     */
    public void AddItem(Map<Integer, Object> item, Object guid) {
        item.put(layoutId, guid);
        Data.add(item);
    }

    public void Clear(){
        Data.clear();
    }

    /**
     * Linear search that returns the first row whose identifying value equals obj. Rows without
     * one are skipped, so a null obj never matches and returns null.
     */
    public Map<Integer, Object> GetItemByObj(Object obj){
        for (Map<Integer, Object> item : Data) {
            Object _obj = item.get(layoutId);
            if (_obj == null)
                continue;
            if (_obj.equals(obj))
                return item;
        }
        return null;
    }

    public ListView GetView() {
        return (ListView) listView;
    }

    /**
     * Builds a row holding a single column. With pos -1 the row is appended. With pos 2 on a
     * three-row list it becomes the third row. A pos beyond the list size throws.
     */
    public void InsertItem(int id, Object text, int pos, Object guid) {
        Map<Integer, Object> item = new HashMap<Integer, Object>();
        item.put(id, text);
        if (pos >= 0)
            Data.add(pos, item);
        else
            Data.add(item);
        if (guid != null)
            item.put(layoutId, guid);
    }

    public void SetOnShowListener(IXListOnShow user) {
        _showListener = user;
    }

    @Override
    public int getCount() {
        return Data.size();
    }

    /**
     * Returns the row's identifying value, or null when the position is out of range.
     */
    public Object getItemData(int position) {
        if (position >= 0 && position < Data.size())
            return Data.get(position).get(layoutId);
        return null;
    }

    public Object getMapItem(int position, Integer key) {
        if (position >= 0 && position < Data.size())
            return Data.get(position).get(key);
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the row is not attached here; the ListView adds it.
            convertView = mInflater.inflate(layoutId, null);
            convertView.setTag(holder = new ListItem(convertView, position));
        } else {
            holder = (ListItem) convertView.getTag();
        }
        holder.SetPosition(convertView, position);
        // 调用显示回调
        if (_showListener != null) {
            _showListener.OnShow(this, convertView, position,
                    getItemData(position));
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public Map<Integer, Object> getItem(int position) {
        if (position >= 0 && position < Data.size())
            return Data.get(position);
        return null;
    }

}
