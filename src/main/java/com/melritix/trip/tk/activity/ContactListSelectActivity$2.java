/*
 * Reads the display name and number of each phone row of the contacts provider on a worker thread,
 * sorted by display name. It stores the list on the activity and then signals the activity's
 * handler, so the list is shown on the main thread. If the query throws a RuntimeException, the
 * list keeps whatever rows were read before that.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.database.Cursor;
import android.provider.ContactsContract;
import com.melritix.trip.utils.PhoneUtil;
import java.util.ArrayList;
import java.util.List;

final class ContactListSelectActivity$2 extends Thread
{
  ContactListSelectActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14192, 14193});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ContactListSelectActivity$2(ContactListSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // the names and numbers of the phone book (none without the permission)
    List<PhoneUtil.Contact> contacts = new ArrayList<PhoneUtil.Contact>();
    Cursor cursor = null;
    try {
      cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
          new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
          null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
      while (cursor != null && cursor.moveToNext()) {
        PhoneUtil.Contact contact = new PhoneUtil.Contact();
        contact.name = cursor.getString(0);
        // Spaces and hyphens are stripped, so "12 34-56" becomes "123456"; a null number stays
        // null.
        contact.phone = cursor.getString(1) == null ? null : cursor.getString(1).replace(" ", "").replace("-", "");
        contacts.add(contact);
      }
    } catch (RuntimeException e) {
      // no permission to read the phone book
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // The field is written before the message is sent, so the handler finds the list already set;
    // when nothing could be read it is an empty list, not null.
    activity.contacts = contacts;
    ContactListSelectActivity.access$3400(activity).sendEmptyMessage(0);
  }
}
