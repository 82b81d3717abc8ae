/*
 * Lists phone-book contacts, one row per PhoneUtil.Contact, showing the name, the name's first
 * character as a tag, and an inner list of the contact's numbers. getView reuses rows through a
 * holder kept on the view's tag, rebuilds the inner list on every bind, and gives it a new
 * ContactItemClickListener for that contact. That listener reports a pick through the adapter's
 * listener field. getView fills the field lazily from getTtsActivity() when that activity
 * implements ContactPickListener.
 */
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;
import android.widget.ArrayAdapter;
import java.util.ArrayList;

public final class ContactListAdapter extends StatisticsListAdapter {

    /**
     * May be null, in which case getCount reports 0; getItem and getView index it directly for
     * positions below getCount.
     */
    List<PhoneUtil.Contact> contacts;
    /**
     * Shared by all rows' click listeners, which read it at click time; it stays null until
     * getView finds an activity that implements ContactPickListener.
     */
    ContactPickListener listener;

    static {
        fixHelper.fixfunc(new int[]{12866, 12867, 12868, 12869, 12870});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ContactListAdapter(Object contextObject, String itemId, List<PhoneUtil.Contact> contacts) {
        super(contextObject, itemId);
        this.contacts = contacts;
    }
    @Override
    public final int getCount() {
        return contacts == null ? 0 : contacts.size();
    }
    @Override
    public final Object getItem(int position) {
        return contacts.get(position);
    }
    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a contact when the list changes.
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // a contact of the phone book: its name and number; a tap picks the number (the screen
        // that lists them hears it)
        if (listener == null && getTtsActivity() instanceof ContactPickListener) {
            listener = (ContactPickListener) getTtsActivity();
        }
        ContactViewHolder holder;
        // A new row inflates the layout once and caches its child views in a holder on its tag. A
        // recycled row reads the holder back, so every shown value below must be set again on each
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
            holder = new ContactViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.layout_contact);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_contact_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_contact_phone);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_contact_tag);
            holder.contactList = (ListViewInScroll) convertView.findViewById(R.id.lv_contact_numbers);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        PhoneUtil.Contact contact = contacts.get(position);
        holder.nameView.setText(contact.name);
        holder.phoneView.setText(contact.phone);
        // Example: a name "ABC" gives the tag "A". An empty or null name gives an empty tag
        // instead of reaching substring.
        String initial = TextUtils.isEmpty(contact.name) ? "" : contact.name.substring(0, 1);
        holder.tagView.setText(initial);
        // the contact's numbers; a tap on one picks it
        List<String> numbers = new ArrayList<String>();
        // A contact with an empty or null phone gets an empty inner list, so it has nothing to
        // tap.
        if (!TextUtils.isEmpty(contact.phone)) {
            numbers.add(contact.phone);
        }
        // A new ArrayAdapter on every bind keeps a recycled row's inner list from showing the
        // previous contact's numbers.
        holder.contactList.setAdapter(new ArrayAdapter<String>(parent.getContext(), R.layout.item_contact_number,
                R.id.tv_contact_number, numbers));
        // Passes getOwnUniqueId() as the id provider, getViewFrom() as the item id, and the
        // contact's phone as the fallback number.
        holder.contactList.setOnItemClickListener(new ContactItemClickListener(this, getOwnUniqueId(), getViewFrom(),
                contact, contact.phone));
        // The phone reaches the user only through the inner list, so the plain phone text is
        // hidden although it was set above.
        holder.phoneView.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches one row's child views; it is stored as that row's tag.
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
     * Implemented by the activity holding the list; it receives the contact's name and the chosen
     * number as plain strings.
     */
    public interface ContactPickListener {
        void onContactPicked(String name, String phone);
    }
}
