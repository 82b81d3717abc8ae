/*
 * Shows the phone book as a pickable list and returns the chosen number to the caller. onCreate
 * shows a loading fragment and starts a worker thread that reads the contacts into the contacts
 * field. That thread signals the handler field, whose main-thread code hides the loading layout
 * and sets the adapter. A tap on a row with a non-empty number finishes the activity with that
 * number; the static access methods let the helper classes read and set the private fields.
 */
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
import android.content.Intent;
import android.text.TextUtils;

/**
 * 联系人列表选择界面
 */

@PageTitle(titleResId = R.string.contact_list_page)
public class ContactListSelectActivity extends TTSActivity implements ContactListAdapter.ContactPickListener {

    /**
     * Written by the reader thread and read by the handler; null until the read finishes.
     */
    protected List<PhoneUtil.Contact> contacts;

    private ListView listView;

    private ContactListAdapter adapter;

    private LoadingFragment loadingFragment;

    private FrameLayout frameLayout;

    /**
     * Created during construction on the main thread, so messages sent by the reader thread are
     * handled on the main thread.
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

    static ContactListAdapter access$3000(ContactListSelectActivity activity) {
        return activity.adapter;
    }

    /**
     * Sets the adapter and returns it, as an assignment expression would.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactlistselect);
        initTitleBarBack();
        setTitleBarText("\u901a\u8baf\u5f55");
        listView = (ListView) findViewById(R.id.listView1);
        listView.setOnItemClickListener(this);
        frameLayout = (FrameLayout) findViewById(R.id.layout_loading);
        loadingFragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("msg", "\u52aa\u529b\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u7b49...");
        loadingFragment.setArguments(args);
        try {
            fragmentManager.beginTransaction().replace(R.id.layout_loading, loadingFragment).commit();
        } catch (Exception e) {
            // the state is saved already: no loading shown
        }
        // The loading layout is made visible before the reader starts, so the handler's hiding of
        // it comes after.
        frameLayout.setVisibility(View.VISIBLE);
        // the phone book is read off the main thread
        new ContactListSelectActivity$2(this).start();
    }

    /**
     * 联系人拾取选择监听
     *
     * @param contactName    联系人名称
     * @param contactNumbers 联系人电话
     */
    @Override
    public final void onContactPicked(String contactName, String contactNumbers) {
        // the number goes back to the order page
        Intent intent = new Intent();
        intent.putExtra("mobile", contactNumbers);
        intent.setAction("tag_pickup");
        // The caller gets result code 50, not RESULT_OK, with the number under the "mobile" extra
        // and the action "tag_pickup".
        setResult(50, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        PhoneUtil.Contact contact = (PhoneUtil.Contact) adapter.getItem(position);
        // Rows without a number are ignored, so the page only finishes when it has a number to
        // return.
        if (!TextUtils.isEmpty(contact.phone)) {
            onContactPicked(contact.name, contact.phone);
        }
    }
}
