package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.utils.PhoneUtil;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

/**
 * Contact adapter built on StatisticsListAdapter.
 */
public final class ContactListAdapter extends StatisticsListAdapter {

    List<PhoneUtil.Contact> contacts;
    ContactPickListener listener;

    static {
        fixHelper.fixfunc(new int[]{12866, 12867, 12868, 12869, 12870});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * contextObject and itemId are passed to StatisticsListAdapter.
     */
    public ContactListAdapter(Object contextObject, String itemId, List<PhoneUtil.Contact> contacts) {
        super(contextObject, itemId);

    }
    @Override
    public final native int getCount();
    @Override
    public final native Object getItem(int position);
    @Override
    public final native long getItemId(int position);
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Per-row cache of a contact row. contactList is a ListViewInScroll nested inside the row.
     */
    final static class ContactViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public TextView tagView;
        public LinearLayout container;
        public ListViewInScroll contactList;

        static {
            fixHelper.fixfunc(new int[]{19628, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    /**
     * Receives the name and phone number of the contact that was picked.
     */
    public interface ContactPickListener {
        void onContactPicked(String name, String phone);
    }
}
