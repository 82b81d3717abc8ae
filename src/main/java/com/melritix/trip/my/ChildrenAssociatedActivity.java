/*
 * A screen with one add button. onCreate shows the layout and title and hands the button's clicks
 * to onClick, which opens ChildrenInfoAddActivity and then finishes this screen.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import android.content.Intent;
import com.melritix.hybird.R;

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
     * Screen creation and click handling: the add button leads to ChildrenInfoAddActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_associated);
        initTitleBarBack();
        setTitleBarText(R.string.child_associated_title);
        bindButton = (Button) findViewById(R.id.child_associated_add);
        // Clicks go through onClick, which calls super.onClick before checking the id.
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.child_associated_add) {
            startActivity(new Intent(this, ChildrenInfoAddActivity.class));
            // finish runs right after the start, so going back from the add screen does not return
            // here.
            finish();
        }
    }

}
