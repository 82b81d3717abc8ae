package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.adapter.ContactListAdapter;
import com.melritix.trip.utils.PhoneUtil;

import java.util.List;

/**
 * 联系人列表选择界面
 */

@PageTitle(titleResId = R.string.contact_list_page)
public class ContactListSelectActivity extends TTSActivity implements ContactListAdapter.ContactPickListener {

    protected List<PhoneUtil.Contact> contacts;

    private ListView listView;

    private ContactListAdapter adapter;

    private LoadingFragment loadingFragment;

    private FrameLayout frameLayout;

    /**
     * Built during field setup, so it is bound to the Looper of the thread that creates the
     * activity. It holds the activity, so queued messages keep the activity in memory until they
     * are handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new ContactListSelectActivity$1(this);

    static {
        // Binds the native methods of this class through fixHelper
        fixHelper.fixfunc(new int[]{227, 228, 229, 230});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Lets the nested classes in this package read the private adapter.
     */
    static ContactListAdapter access$3000(ContactListSelectActivity activity) {
        return activity.adapter;
    }

    /**
     * Assigns and returns the same adapter, so the caller can store and use it in one expression.
     */
    static ContactListAdapter access$3200(ContactListSelectActivity activity, ContactListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static ListView access$3300(ContactListSelectActivity activity) {
        return activity.listView;
    }

    static Handler access$3400(ContactListSelectActivity activity) {
        return activity.handler;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 联系人拾取选择监听
     *
     * @param contactName    联系人名称
     * @param contactNumbers 联系人电话
     */
    @Override
    public final native void onContactPicked(String contactName, String contactNumbers);

    /**
     * position indexes the adapter's rows, not the contact list directly.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
