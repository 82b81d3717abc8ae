/*
 * Lets the user pick a server address. onCreate reads candidate URLs from properties into urls and
 * binds five radio buttons and an OK button, whose clicks go to UrlConfigOkListener. clearUserInfo
 * resets the static user fields in Constant and the saved login data; it is static and
 * package-private, so code in this package can call it with the activity.
 */
package com.melritix.ct_trip.debug.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.PropertiesUtil;
import com.melritix.hybird.R;

public class UrlConfigActivity extends TTSActivity {

    public String[] urls;
    RadioButton radioTest, radioHu, radioNode, radioReal,radioNewTest;
    private Button okButton;

    private View.OnClickListener okListener = new UrlConfigOkListener(this);

    /**
     * Clears the cached user info and saved login data.
     */
    static void clearUserInfo(UrlConfigActivity activity) {
        // Every string field becomes empty and both flags become false. Because the Constant
        // fields are static, the reset reaches every screen in the process at once.
        Constant.userId = "";
        Constant.userImgAddress = "";
        Constant.userMobile = "";
        Constant.userMobileDone = "";
        Constant.userNickname = "";
        Constant.userCardname = "";
        Constant.userCardcode = "";
        Constant.isHavePayPwd = false;
        Constant.userMobileCheck = "";
        PreferencesUtil.setSharedStringData(activity, "userName", "");
        PreferencesUtil.setSharedStringData(activity, "userPwd", "");
        // The static flag is set first, then the same value is written to preferences under
        // shareState, so the stored and in-memory values match.
        Constant.SHARE_STATE = false;
        PreferencesUtil.setSharedBooleanData(activity, "shareState", Constant.SHARE_STATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_config);
        setTitleBarText("地址设置");
        initTitleBarBack();
        // Five slots are allocated, but only indexes 0 to 3 are filled from the property keys, so
        // onCreate leaves urls[4] null.
        urls = new String[5];
        urls[0] = PropertiesUtil.getPropertiesURL(this,"testUrl");
        urls[1] = PropertiesUtil.getPropertiesURL(this,"tigerBrotherUrl");
        urls[2] = PropertiesUtil.getPropertiesURL(this,"nodeUrl");
        urls[3] = PropertiesUtil.getPropertiesURL(this,"realUrl");
        radioTest = (RadioButton) findViewById(R.id.radio_test);
        radioHu = (RadioButton) findViewById(R.id.radio_hu);
        radioNode = (RadioButton) findViewById(R.id.radio_node);
        radioReal = (RadioButton) findViewById(R.id.radio_real);
        radioNewTest = (RadioButton) findViewById(R.id.radio_new_test);
        okButton  = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(okListener);
    }

}
