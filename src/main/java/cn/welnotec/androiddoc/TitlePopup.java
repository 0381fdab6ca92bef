/*
 * Shows a drop-down list of ActionItems under a title-bar view, with each row a platform one-line
 * text row that carries the item's title and its icon on the left. addAction appends items and
 * show opens the popup. When a row is tapped, the popup closes before that row's item and position
 * go to the registered listener.
 */
package cn.welnotec.androiddoc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup menu of the title bar: a list of ActionItems, each shown as its title beside its icon.
 */
public class TitlePopup extends PopupWindow {
    private ArrayAdapter<ActionItem> mAdapter;
    /**
     * Must be set before any row is tapped, because the row click handler calls it without a null
     * check.
     */
    private OnItemOnClickListener mItemOnClickListener;

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    public TitlePopup(Context context, int width, int height) {
        // The layout is inflated with no parent, so its root becomes the whole popup content;
        // width and height go straight to PopupWindow.
        super(LayoutInflater.from(context).inflate(R.layout.title_popup, null), width, height);
        mAdapter = new ActionItemAdapter(context);
        ListView list = (ListView) getContentView().findViewById(R.id.title_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new ListItemClickListener());
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        mItemOnClickListener = listener;
    }

    /**
     * ArrayAdapter.add notifies the list by default, so rows keep the order they were added in,
     * and items added while the popup is open appear at once.
     */
    public void addAction(ActionItem action) {
        mAdapter.add(action);
    }

    /**
     * Drops the popup below the anchor.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    class ActionItemAdapter extends ArrayAdapter<ActionItem> {
        ActionItemAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // simple_list_item_1 is a bare TextView, so this cast holds; the parent has already
            // filled in the item's toString text, which the next line overwrites.
            TextView view = (TextView) super.getView(position, convertView, parent);
            ActionItem item = getItem(position);
            view.setText(item.mTitle);
            // The icon goes on the left at its intrinsic size; a null mDrawable leaves the row
            // with no icon.
            view.setCompoundDrawablesWithIntrinsicBounds(item.mDrawable, null, null, null);
            return view;
        }
    }

    class ListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismissing first means the listener runs with the popup already closed.
            dismiss();
            mItemOnClickListener.onItemClick(mAdapter.getItem(position), position);
        }
    }
}
