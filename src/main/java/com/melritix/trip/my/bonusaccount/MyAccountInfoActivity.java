package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.adapter.AdapterCallback;
import com.melritix.trip.my.bonusaccount.refund.ui.MyAccountRefundFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.fragment.redpacket.NoMobileFragment;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.user_account_info_page)
public class MyAccountInfoActivity extends TTSActivity implements AdapterCallback, MyAccountRefundFragment.PageNameProvider {
    private TextView refundView;
    private Fragment refundFragment;
    private Fragment mainFragment;
    private Boolean mobileFlag;
    private String accountFlag;
    private TextView bonusView;
    private TextView balanceView;
    private FrameLayout refundLayout;
    /**
     * Public so code outside this class can read and set it. Being atomic, a compare-and-set on it
     * cannot interleave with another one.
     */
    public AtomicBoolean loading;

    static {
        // binds the native method bodies
        fixHelper.fixfunc(new int[]{8711, 8712, 8713, 8714, 8715, 8716, 8717});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public final native String getPageName();

    public final native void loadAccountInfo();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void showFragment();

    /**
     * Each call builds a new fragment, and replace drops whatever is in layout_refund.
     * commitAllowingStateLoss avoids the IllegalStateException after onSaveInstanceState, but the
     * change can be lost on restore.
     */
    private void showRefundFragment(int refundMode) {
        refundFragment = new MyAccountRefundFragment();
        Bundle bundle = new Bundle();
        // The mode is passed to the fragment only through its arguments, under the key
        // refund_mode.
        bundle.putInt("refund_mode", refundMode);
        refundFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_refund, refundFragment)
                .commitAllowingStateLoss();
    }

    private void showNoMobileFragment() {
        mainFragment = new NoMobileFragment();
        Bundle bundle = new Bundle();
        // This is the runtime class name, so a subclass passes its own name rather than this
        // class's.
        bundle.putString("flag", getClass().getName());
        mainFragment.setArguments(bundle);
        // Any exception from the commit is dropped, and the previous content of layout_main stays
        // in place.
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_main, mainFragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {}
    }

    @Override
    public final native void onItemBound();

    @Override
    protected native void onResume();
}
