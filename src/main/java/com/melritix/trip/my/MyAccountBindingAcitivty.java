/*
 * Lists the member's third-party platform bindings and lets the user bind or unbind each one.
 * loadBindings queries the list ($3). Tapping a bound row asks for confirmation ($1, $2) and then
 * unbinds ($5). Tapping an unbound row starts that platform's sign-in, and onLoginComplete binds
 * the returned account ($4). Two AtomicBooleans allow one bind and one unbind request at a time
 * and hold off reloads meanwhile; loginFlag holds off the onResume reload during a sign-in.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.LoginHelper;
import com.melritix.trip.my.adapter.AccountBindingAdapter;
import com.melritix.trip.my.bean.AccountBindingDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.melritix.trip.authlogin.social.SinaLogin;
import com.melritix.trip.authlogin.social.TencentLogin;
import com.melritix.trip.authlogin.social.WeChatLogin;
import com.melritix.trip.authlogin.social.WeChatLogin$4;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.account_binding_page)
public class MyAccountBindingAcitivty extends TTSActivity {

    static {
        fixHelper.fixfunc(new int[]{3321, 3322, 3323, 3324, 3325, 3326, 3327, 3328, 3329});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyAccountBindingAcitivty() {
    }

    static LoginHelper.PlatformType access$3000(MyAccountBindingAcitivty activity, LoginHelper.PlatformType openType) {
        activity.pendingOpenType = openType;
        return openType;
    }

    static AtomicBoolean access$3200(MyAccountBindingAcitivty activity) {
        return activity.bindingInProgress;
    }

    // Updates the binding flag of the entry with the given open type and refreshes the list
    static void access$3300(MyAccountBindingAcitivty activity, LoginHelper.PlatformType openType, String flag) {
        // Walks bindingDetails for the first entry whose open type is the same object as openType
        // (compared with ==). It uses that index into the adapter's rows too, which holds because
        // $3 fills both lists in the same order. With no match, nothing changes.
        int size = activity.bindingDetails.size();
        int i = 0;
        while (i < size) {
            AccountBindingDetailBean bean = activity.bindingDetails.get(i);
            if (openType != bean.getOpenTypeId()) {
                i++;
                continue;
            }
            bean.setBangDingFlag(flag);
            AccountBindingAdapter adapter = activity.bindingAdapter;
            HashMap<String, Object> item = adapter.dataList.get(i);
            // A null row skips the view update, but the bean keeps the new flag.
            if (item != null) {
                item.put(AccountBindingAdapter.Key.BIND_FLAG.name(), flag);
                adapter.notifyDataSetChanged();
            }
            break;
        }
    }

    static ArrayList access$3400(MyAccountBindingAcitivty activity) {
        return activity.bindingDetails;
    }

    static AccountBindingAdapter access$3500(MyAccountBindingAcitivty activity) {
        return activity.bindingAdapter;
    }

    // Shows the list when there are bindings, otherwise the empty view
    static void access$3600(MyAccountBindingAcitivty activity) {
        boolean hasData = !activity.bindingDetails.isEmpty();
        // INVISIBLE rather than GONE keeps each view's space in the layout.
        activity.bindingListView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        activity.emptyView.setVisibility(hasData ? View.INVISIBLE : View.VISIBLE);
    }

    static LoginHelper.PlatformType access$3700(MyAccountBindingAcitivty activity) {
        return activity.pendingOpenType;
    }

    static AtomicBoolean access$3800(MyAccountBindingAcitivty activity) {
        return activity.unbindingInProgress;
    }

    static UserInfo access$3900(MyAccountBindingAcitivty activity) {
        return activity.userInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_binding);
        initTitleBarBack();
        setTitleBarText(R.string.account_binding_title);
        bindingListView = (ListView) findViewById(R.id.account_binding_list);
        emptyView = (TextView) findViewById(R.id.account_binding_empty);
        bindingDetails = new ArrayList<AccountBindingDetailBean>();
        bindingAdapter = new AccountBindingAdapter(this);
        bindingListView.setAdapter(bindingAdapter);
        bindingListView.setOnItemClickListener(this);
        // a tap on the empty text asks again
        emptyView.setOnClickListener(this);
        // Both flags start false, so the first onResume can load.
        bindingInProgress = new AtomicBoolean(false);
        unbindingInProgress = new AtomicBoolean(false);
        loginFlag = false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.account_binding_empty) {
            loadBindings();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        AccountBindingDetailBean bean = bindingDetails.get(position);
        // A flag of "1" means bound, so the tap offers to unbind. The same bean goes to $2 so that
        // it knows which platform to unbind.
        if ("1".equals(bean.getBangDingFlag())) {
            showChooseDoubleDialog(2, getString(R.string.account_binding_unbind_ask, bean.getOpenTypeName()), "否",
                    new MyAccountBindingAcitivty$1(this, this, "DIALOG"), "是",
                    new MyAccountBindingAcitivty$2(this, this, "DIALOG", bean), false);
            return;
        }
        // bind: sign in with the platform, its account then goes to the member
        pendingOpenType = bean.getOpenTypeId();
        loginFlag = true;
        // Only these three platform types start a sign-in here; any other type resets loginFlag
        // and shows an unsupported tip.
        if (pendingOpenType == LoginHelper.PlatformType.WEIXIN) {
            // WeChat sign-in is started by running WeChatLogin$4's click handler with the tapped
            // row's view.
            new WeChatLogin$4(new WeChatLogin(this, this), this, "ACTIVITY").onClick(view);
        } else if (pendingOpenType == LoginHelper.PlatformType.TENCENT) {
            new TencentLogin(this).login(this);
        } else if (pendingOpenType == LoginHelper.PlatformType.SINA) {
            new SinaLogin(this).login(this);
        } else {
            loginFlag = false;
            tip(getString(R.string.account_binding_unsupported, bean.getOpenTypeName()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from a platform's own screen
        loginFlag = false;
        if (resultCode == RESULT_OK) {
            loadBindings();
        }
    }

    private void loadBindings() {
        // No query is sent while a bind or unbind request is out, since that request's answer
        // updates its row itself.
        if (bindingInProgress.get() || unbindingInProgress.get()) {
            return;
        }
        CttripNetExcutor.executor(this, CommonRequestConstants.QUERY_MEMBER_BINDING_CMD, new MyAccountBindingAcitivty$3(this));
    }

    private AccountBindingAdapter bindingAdapter;

    private ArrayList<AccountBindingDetailBean> bindingDetails;
    private AtomicBoolean bindingInProgress;
    private TextView emptyView;
    private AtomicBoolean unbindingInProgress;
    private ListView bindingListView;
    /**
     * A Boolean object; onResume compares it with Boolean.TRUE, so a null would also count as not
     * signing in.
     */
    private Boolean loginFlag;

    /**
     * Platform of the row being bound or unbound; $5 reads it for the unbind request and for the
     * row update.
     */
    private LoginHelper.PlatformType pendingOpenType;

    /**
     * Last UserInfo from onLoginComplete, which $4 reads to build the bind request; it may hold
     * null after a sign-in that returned nothing.
     */
    private UserInfo userInfo;

    public static String TAG;

    /**
     * Called once from the static initialiser; TAG becomes the simple name of this class.
     */
    static void initTag() {
        TAG = MyAccountBindingAcitivty.class.getSimpleName();
    }

    @Override
    public void onLoginComplete(UserInfo userInfo) {
        super.onLoginComplete(userInfo);
        loginFlag = false;
        // Stored even when null, before the check below.
        this.userInfo = userInfo;
        // A null result, or a bind already running, stops here. The loading dialog is only shown
        // once the flag is claimed.
        if (userInfo == null || !bindingInProgress.compareAndSet(false, true)) {
            return;
        }
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.JOINT_LOGIN_BIND_USER_CMD, new MyAccountBindingAcitivty$4(this));
    }

    @Override
    public void onLoginError(String errMsg) {
        super.onLoginError(errMsg);
        loginFlag = false;
        // Closes any loading dialog that is showing and displays the platform's error text as it
        // is.
        cancelLoadingDialog();
        tip(errMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bindings belong to a signed-in member, so a signed-out user leaves the screen before any
        // query.
        if (!UserInfoManger.isLogin()) {
            finish();
            return;
        }
        // not while a platform's sign-in is under way
        if (!Boolean.TRUE.equals(loginFlag)) {
            loadBindings();
        }
    }

}
