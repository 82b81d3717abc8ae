package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * 儿童关联页面
 *
 */
public class ChildrenAssociatedActivity extends TTSActivity {

    private Button bindButton;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{9654, 9655, 9656});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChildrenAssociatedActivity() {
    }

    /**
     * Screen creation and click handling are both native. Keep their signatures matching the
     * implementations bound in the static block.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View view);

}
