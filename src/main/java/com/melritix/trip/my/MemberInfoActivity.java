/*
 * Member profile screen: each row either opens a change screen or runs an action such as logout.
 * Every onResume checks the login and then loads the profile through queryUserInfo, whose listener
 * MemberInfoActivity$1 fills the text views through the access methods. isRequesting keeps one
 * request in flight at a time. The avatar comes from a file saved on the device, else from the
 * user's image URL, else from a default drawable.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.hybird.R;
import com.melritix.trip.push.feedback.FeedbackManager;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.CircleImageView;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.member_info_page)
public class MemberInfoActivity extends MyBaseActivity {
    /**
     * Set by queryUserInfo with compareAndSet and cleared by MemberInfoActivity$1 when an answer
     * arrives, so overlapping resumes or retry taps send only one request.
     */
    public AtomicBoolean isRequesting = new AtomicBoolean(false);
    private TextView nameText;
    private TextView genderText;
    private TextView birthdayText;
    private TextView phoneText;
    private TextView emailText;
    private TextView idText;
    /**
     * Bound in onCreate to member_info_nickname and filled with the nickname.
     */
    private TextView addressText;
    private TextView levelText;
    /**
     * Filled with the detail's experience balance.
     */
    private TextView pointsText;
    private CircleImageView avatarView;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{643, 644, 645, 646, 647, 648});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The access methods hand the row views to MemberInfoActivity$1, which fills them from outside
     * this class.
     */
    static TextView access$3000(MemberInfoActivity activity) {
        return activity.pointsText;
    }

    static TextView access$3200(MemberInfoActivity activity) {
        return activity.levelText;
    }

    static TextView access$3300(MemberInfoActivity activity) {
        return activity.nameText;
    }

    static TextView access$3400(MemberInfoActivity activity) {
        return activity.genderText;
    }

    static TextView access$3500(MemberInfoActivity activity) {
        return activity.birthdayText;
    }

    static TextView access$3600(MemberInfoActivity activity) {
        return activity.phoneText;
    }

    static TextView access$3700(MemberInfoActivity activity) {
        return activity.emailText;
    }

    static TextView access$3800(MemberInfoActivity activity) {
        return activity.idText;
    }

    static TextView access$3900(MemberInfoActivity activity) {
        return activity.addressText;
    }

    static CircleImageView access$4000(MemberInfoActivity activity) {
        return activity.avatarView;
    }

    /**
     * Lets nested classes invoke the private method queryUserInfo().
     */
    static void access$4200(MemberInfoActivity activity) {
        activity.queryUserInfo();
    }

    public MemberInfoActivity() {
    }

    /**
     * Loads the member's profile (queryUserInfo); MemberInfoActivity$1 shows it.
     */
    private void queryUserInfo() {
        // A second call while a request runs returns at once; the flag clears when
        // MemberInfoActivity$1 gets its answer.
        if (!isRequesting.compareAndSet(false, true)) {
            return;
        }
        CttripNetExcutor.executor(this, CommonRequestConstants.QUERY_USER_INFO, new MemberInfoActivity$1(this));
    }

    /**
     * Package-private and final, so it overrides MyBaseActivity's refreshAvatar() and cannot be
     * overridden again. The uploaded avatar is the one saved on the device.
     */
    @Override
    final void refreshAvatar() {
        super.refreshAvatar();
        // The file name is built per account: ICONIMAGEPATH, then the account name, then
        // ICONIMAGENAME.
        File saved = new File(Constant.ICONIMAGEPATH + UserInfoManger.getAccountName() + Constant.ICONIMAGENAME);
        if (saved.exists()) {
            avatarView.setImageBitmap(BitmapFactory.decodeFile(saved.getPath()));
        } else if (!TextUtils.isEmpty(UserInfoManger.getUserImageURL())) {
            // ImageLoader loads the URL into the view asynchronously; a saved file, when present,
            // takes precedence over the URL.
            ImageLoader.getInstance().displayImage(UserInfoManger.getUserImageURL(), avatarView);
        } else {
            avatarView.setImageResource(R.drawable.icon_my_defalut);
        }
    }

    /** Opens the change screen of one item (jumpflag: 1 nickname, 2 phone, 3 name, 4 password, 5 ID). */
    private void modify(int jumpflag) {
        Intent intent = new Intent(this, MemberInfoModifyActivity.class);
        intent.putExtra("jumpflag", jumpflag);
        startActivity(intent);
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.member_info_avatar_layout) {
            // The chosen item goes to dialogClickListener; Cancel only closes the list.
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setTitle("选择相片")
                    .setItems(new String[]{"拍照", "从相册中选择"}, dialogClickListener)
                    .setNegativeButton("取消", null).show();
        } else if (id == R.id.member_info_nickname_layout) {
            // Any number outside 1 to 5 makes MemberInfoModifyActivity finish at once.
            modify(1);
        } else if (id == R.id.member_info_phone_layout) {
            modify(2);
        } else if (id == R.id.member_info_name_layout) {
            modify(3);
        } else if (id == R.id.member_info_password_layout) {
            modify(4);
        } else if (id == R.id.member_info_id_layout) {
            modify(5);
        } else if (id == R.id.member_info_pay_pwd_layout) {
            // The pay password is set with an SMS code: the phone is verified first.
            if (UserInfoManger.isMobileCheck()) {
                startActivity(new Intent(this, MemberModifyPayPwdActivity.class));
            } else {
                // Cancel closes the dialog; verify-now opens phone verification through jumpflag
                // 2.
                showChooseDoubleDialog(DialogType.TYPE_TWO, getString(R.string.member_info_verify_phone_first), getString(R.string.common_cancel),
                        new MemberInfoActivity$2(this, this, "DIALOG"), getString(R.string.member_info_verify_now),
                        new MemberInfoActivity$3(this, this, "DIALOG"), false);
            }
        } else if (id == R.id.member_info_binding_layout) {
            startActivity(new Intent(this, MyAccountBindingAcitivty.class));
        } else if (id == R.id.member_info_level_layout) {
            startActivity(new Intent(this, VIPDetailActivity.class));
        } else if (id == R.id.member_info_logout) {
            // Logout clears the feedback user and the stored login, raises the shared
            // Constant.ORDERREFRESH flag and closes the screen.
            FeedbackManager.logoutUser();
            UserInfoManger.logOff();
            Constant.ORDERREFRESH = true;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        initTitleBarBack();
        setTitleBarText(R.string.member_info_title);
        avatarView = (CircleImageView) findViewById(R.id.member_info_avatar);
        addressText = (TextView) findViewById(R.id.member_info_nickname);
        nameText = (TextView) findViewById(R.id.member_info_name);
        genderText = (TextView) findViewById(R.id.member_info_gender);
        birthdayText = (TextView) findViewById(R.id.member_info_birthday);
        idText = (TextView) findViewById(R.id.member_info_id);
        phoneText = (TextView) findViewById(R.id.member_info_phone);
        emailText = (TextView) findViewById(R.id.member_info_email);
        levelText = (TextView) findViewById(R.id.member_info_level);
        pointsText = (TextView) findViewById(R.id.member_info_points);
        int[] rows = {R.id.member_info_avatar_layout, R.id.member_info_nickname_layout, R.id.member_info_phone_layout,
                R.id.member_info_name_layout, R.id.member_info_password_layout, R.id.member_info_id_layout,
                R.id.member_info_pay_pwd_layout, R.id.member_info_binding_layout, R.id.member_info_level_layout,
                R.id.member_info_logout};
        // Each row's tap goes to onClick, which tells the rows apart by id.
        for (int row : rows) {
            findViewById(row).setOnClickListener(this);
        }
        // Called after avatarView is bound, because refreshAvatar draws into it.
        refreshAvatar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a logout elsewhere sends the user to LoginActivity and
        // closes this screen.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // also after a change screen closes
        queryUserInfo();
    }
}
