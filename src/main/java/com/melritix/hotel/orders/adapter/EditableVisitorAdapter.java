package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.widget.EditableEditText;

import java.util.List;

public final class EditableVisitorAdapter extends BaseAdapter {
    
    /**
     * Public. After changing it or editable, call notifyDataSetChanged so the rows reflect it.
     */
    public int selected;
    private Context context;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
    public boolean editable;

    static {
        fixHelper.fixfunc(new int[]{17182, 17183, 17184, 17185, 17186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public EditableVisitorAdapter(Context context, List<ResponseCommonVisitorsBean.VisitorsListItem> visitors, int selected, boolean editable) {
        this.context = context;
        this.visitors = visitors;
        this.selected = selected;
        this.editable = editable;
    }
    
    @Override
    public final int getCount() {
        // visitors must not be null. The caller's list is kept, not copied.
        return visitors.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return visitors.get(position);
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    /**
     * Declared native with no Java body. It throws UnsatisfiedLinkError if no implementation is
     * registered.
     */
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);
    
    final static class EditableViewHolder {
        EditableEditText editText;
        EditableVisitorAdapter owner;

        static {
            fixHelper.fixfunc(new int[]{18584, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    
}
