/*
 * Feeds a list of strings to an AdapterView, one item_drop_down_list row per string.
 * setSelectedPosition stores the chosen index and asks the view to redraw, and getView compares
 * each position with that index to choose between the accent colour and dark gray.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hf.gameApp.R;

import java.util.List;

/**
 * Rows of a drop-down filter list; the selected row is shown in the accent colour.
 */
public class SpinnerDropDownAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    /**
     * Starts at 0, so the first row is highlighted until a position is set; an index outside the
     * list highlights no row.
     */
    private int selectedPosition;

    public SpinnerDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent so that its layout params apply, but not attached,
            // because the AdapterView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_list, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_drop_text);
        text.setText(list.get(position));
        text.setTextColor(position == selectedPosition ? ContextCompat.getColor(context, R.color.danlanse) : Color.DKGRAY);
        return convertView;
    }
}
