/*
 * Handles a tap on one number in a contact's inner number list. It reads the tapped item from the
 * AdapterView and falls back to the label the adapter gave when that item is null. It then hands
 * the contact's name and the chosen number, as a string, to the ContactPickListener held by the
 * adapter. The id provider and item id go to the recording base class; nothing is reported when
 * the adapter has no listener.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;
import com.melritix.trip.utils.PhoneUtil;

final class ContactItemClickListener extends ItemClickRecordListener {

    /**
     * The adapter is read at click time, so a listener assigned to it after this object was made
     * is still used.
     */
    ContactListAdapter adapter;
    PhoneUtil.Contact contact;
    /**
     * The number ContactListAdapter supplies, the contact's phone; it is used when the view or the
     * tapped item is null.
     */
    String label;

    static {
        fixHelper.fixfunc(new int[]{13725, 13726});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ContactItemClickListener(ContactListAdapter adapter, UniqueIdProvider idProvider, String itemId, PhoneUtil.Contact contact,
                             String label) {
        super(idProvider, itemId);
        this.adapter = adapter;
        this.contact = contact;
        this.label = label;
    }
    @Override
    public final void itemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // the number tapped, else the one given with the contact
        Object number = adapterView == null ? null : adapterView.getItemAtPosition(position);
        if (adapter.listener != null) {
            adapter.listener.onContactPicked(contact.name, number == null ? label : number.toString());
        }
    }
}
