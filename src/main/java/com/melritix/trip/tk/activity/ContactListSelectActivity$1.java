/*
 * Runs on the main thread after the background read of the phone book sends its message. It hides
 * the loading layout, builds the list adapter over the contacts the reader thread stored on the
 * activity, and installs that adapter both in the activity's field and on its list view. An empty
 * result also shows a tip. The message's contents are not read.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.adapter.ContactListAdapter;

final class ContactListSelectActivity$1 extends Handler
{
  ContactListSelectActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14236, 14237});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ContactListSelectActivity$1(ContactListSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message) {
    // the phone book read: its contacts listed
    activity.findViewById(R.id.layout_loading).setVisibility(View.GONE);
    ContactListAdapter adapter = new ContactListAdapter(activity, ViewEvent.FROM_ACTIVITY, activity.contacts);
    // The adapter is stored on the activity as well, because onItemClick reads the tapped item
    // back through that field.
    ContactListSelectActivity.access$3200(activity, adapter);
    ContactListSelectActivity.access$3300(activity).setAdapter(adapter);
    if (activity.contacts.isEmpty()) {
      activity.tip("\u901a\u8baf\u5f55\u4e2d\u6ca1\u6709\u8054\u7cfb\u4eba");
    }
  }
}
