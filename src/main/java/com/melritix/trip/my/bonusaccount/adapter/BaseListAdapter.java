/*
 * Gives list adapters a shared base that keeps a context and a list of items. It answers count,
 * item and id from that list, and hands the building of each row to subclasses through bindView.
 * getView passes the recycled row to bindView together with the holder stored in that row's tag.
 * For a new row it passes null for both. ViewHolder caches a row's child views by id, so each id
 * is looked up with findViewById once per row.
 */
package com.melritix.trip.my.bonusaccount.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;

    static {
        fixHelper.fixfunc(new int[]{11023, 11024, 11025, 11026, 11027});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BaseListAdapter(Context context, List<T> data) {
        super();
        this.context = context;
        this.items = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so row 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // a recycled row brings its holder; bindView makes both for a new row
        return bindView(position, convertView, convertView == null ? null : (ViewHolder) convertView.getTag());
    }

    /**
     * On a new row both view and holder are null. For a recycled row the holder is whatever that
     * row's tag holds, so an implementation must store a ViewHolder as the tag of each row it
     * builds.
     */
    public abstract View bindView(int position, View convertView, ViewHolder holder);

    public static final class ViewHolder {

        private View convertView;
        private SparseArray<View> views;

        static {
            fixHelper.fixfunc(new int[]{13850, 13851});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        public final <T extends View> T findView(int id) {
            // a row's views, looked up once
            if (views == null) {
                views = new SparseArray<View>();
            }
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

    }
    
}
