/*
 * Shows the phone's contacts so the user can pick one mobile number to send back to the calling
 * screen. onCreate places a loading fragment and starts ContactLoadThread with this activity; the
 * contacts list and adapter are filled through that thread and the shared handler. A number goes
 * back with action "tag_pickup" and result code 50. It comes either straight from a list tap on a
 * contact with one number, or from the adapter's onMobileSelected callback.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.tk.adapter.ContactAdapter;
import com.melritix.ct_trip.utils.PhoneUtil;
import com.melritix.hybird.R;

import java.util.List;

@SuppressLint("HandlerLeak")
public class ContactListSelectActivity extends TTSActivity implements ContactAdapter.ContactSelectListener
{
    
    ListView contactListView;
    
    protected List<PhoneUtil.Contact> contacts;
    
    ContactAdapter contactAdapter;
    
    private LoadingFragment loadingFragment;
    
    private FrameLayout loadingLayout;
    
    Handler handler = new ContactListHandler(ContactListSelectActivity.this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_contactlistselect);
        
        setTitleBarText("通讯录");
        // 初始化头部
        initTitleBarBack();
        
        contactListView = (ListView) findViewById(R.id.listView1);
        contactListView.setOnItemClickListener(new ContactItemClickListener());
        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
        // 加载页面
        loadingFragment = new LoadingFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle b = new Bundle();
        b.putString("msg", "努力加载中，请稍等...");
        loadingFragment.setArguments(b);
        transaction.replace(R.id.layout_loading, loadingFragment);
        // A failing commit is swallowed, so the page still opens and starts loading even without
        // the loading fragment.
        try
        {
            transaction.commit();
        }
        catch (Exception e)
        {
            
        }
        loadingLayout.setVisibility(View.VISIBLE);
        ContactLoadThread contactLoadThread = new ContactLoadThread(ContactListSelectActivity.this);
        contactLoadThread.start();
    }
    
    /**
     * 电话选择接口，选择后将数据返回到前面的界面
     */
    @Override
    public final void onMobileSelected(String mobile)
    {
        Intent intent = new Intent();
        intent.putExtra("mobile", mobile);
        intent.setAction("tag_pickup");
        // Same result code and action as the direct-return path in ContactItemClickListener, so
        // the caller handles both picks alike.
        setResult(50, intent);
        // 关闭掉这个Activity
        finish();
    }
    
    private final class ContactItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public final void onItemClick(AdapterView<?> arg0, View view, final int position, long arg3)
        {
            PhoneUtil.Contact contact = (PhoneUtil.Contact) contactAdapter.getItem(position);
            // A contact with several numbers toggles its expanded state and redraws the list
            // instead of returning a number. The toggle is written to contacts at the tapped
            // position, so the adapter items and contacts must be in the same order.
            if (contact.getMobiles().size() > 1)
            {// 如果contact的电话数量大于1
            
                if (contact.isShowDetail())
                {
                    contacts.get(position).setShowDetail(false);
                }
                else
                {
                    contacts.get(position).setShowDetail(true);
                }
                
                contactAdapter.notifyDataSetChanged();
            }
            else if (contact.getMobiles().size() > 0)
            {
                Intent intent = new Intent();
                intent.putExtra("mobile", ((String) contact.getMobiles().get(0)).toString());
                intent.setAction("tag_pickup");
                ContactListSelectActivity.this.setResult(50, intent);
                ContactListSelectActivity.this.finish();
            }
        }
    }
}
