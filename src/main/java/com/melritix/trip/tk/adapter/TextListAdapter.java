/*
 * Shows a list of plain strings, one text view per row. getView inflates item_text_list with the
 * given context and reuses rows through a holder kept on the view's tag. A null list shows no
 * rows, and positions double as item ids.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;

import java.util.List;

public final class TextListAdapter extends BaseAdapter {
    Context context;
    /**
     * May be null, in which case getCount returns 0 and getItem and getView are not asked for any
     * row.
     */
    List<String> items;

    static {
        fixHelper.fixfunc(new int[]{12775, 12776, 12777, 12778, 12779});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TextListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public final long getItemId(int position) {
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder holder;
        // Only a new row inflates and looks up its text view; a recycled row reuses the cached
        // view, and the text is set on every bind so no old string remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_list, parent, false);
            holder = new TextViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_text_item);
            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position));
        return convertView;
    }

    /**
     * Caches a row's single text view; it is stored as that row's tag.
     */
    final static class TextViewHolder {
        public TextView textView;

        static {
            fixHelper.fixfunc(new int[]{22023, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
