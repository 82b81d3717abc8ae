/*
 * Lets the user choose how many child tickets to take on one run. The starting count, the
 * passenger count and the run's FilterOneSchBean arrive in the "data" bundle. The plus and minus
 * images keep the count between 0 and the smaller of the run's child-seat amount and the passenger
 * count. They re-enable or disable themselves after each change. Confirm returns the count as the
 * "count" extra with result code 44 and finishes.
 */
package com.melritix.ct_trip.tk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.hybird.R;

public class WithChildrenActivity extends TTSActivity {

    private TextView hintView;
    private TextView descriptionView;
    private EditText childCountEdit;
    private Button confirmButton;
    private ImageView plusButton;
    private ImageView minusButton;
    private int childCount = 0;
    private FilterOneSchBean oneSchBean;
    private int maxChildSeats = 0;
    private int passengerCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withchildren);

        //获取上个页面传递过来的值
        Bundle data = getIntent().getBundleExtra("data");
        oneSchBean =(FilterOneSchBean) data.getSerializable("onesch");
        childCount = data.getInt("count", 0);
        passengerCount = data.getInt("currentpassengercount", 0);
        // The upper bound on the count is the smaller of this value and passengerCount. For
        // example, 3 seats and 2 passengers allow at most 2.
        maxChildSeats = oneSchBean.getDetail().getChildSeatAmount();
        setTitleBarText("选择携童票");
        initTitleBarBack();

        minusButton = (ImageView) findViewById(R.id.imageView1);
        minusButton.setOnClickListener(new ChildCountClickListener());
        plusButton = (ImageView) findViewById(R.id.imageView2);
        plusButton.setOnClickListener(new ChildCountClickListener());
        childCountEdit = (EditText) findViewById(R.id.editText1);
        childCountEdit.setText(childCount + "");
        // With no key listener the field cannot be typed into, so the count changes only through
        // the plus and minus images.
        childCountEdit.setKeyListener(null);

        hintView = (TextView) findViewById(R.id.tv_roadsta);
        // The remaining-seat number shown is the same childSeatAmount that caps the count.
        hintView.setText("携童票票数占班车总数10%，此班次剩余"+oneSchBean.getDetail().getChildSeatAmount()+"张");

        descriptionView = (TextView) findViewById(R.id.textView4);
        StringBuilder builder = new StringBuilder(getString(R.string.withchildrendiscribe_detail1) + "\n\n");
        builder.append(getString(R.string.withchildrendiscribe_detail2) + "\n\n");
        builder.append(getString(R.string.withchildrendiscribe_detail3));
        descriptionView.setText(builder.toString());

        confirmButton = (Button) findViewById(R.id.button1);
        confirmButton.setOnClickListener(new ChildCountClickListener());

        // The initial enable states use the same rules as the click cases. A passed count above
        // both limits leaves plus disabled and minus enabled, so the count can only go down.
        if (childCount <= 0) {
            minusButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
        }
        if (childCount < maxChildSeats && childCount < passengerCount) {
            plusButton.setEnabled(true);
        } else {
            plusButton.setEnabled(false);
        }
    }

    // 点击切换携童票数量
    private final class ChildCountClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId()) {
                case R.id.imageView1:
                    // Never goes below zero. A click at 0 only re-applies the text and button
                    // states.
                    if (childCount > 0) {
                        childCount -= 1;
                    }
                    childCountEdit.setText(childCount + "");
                    if (childCount <= 0) {
                        minusButton.setEnabled(false);
                    } else {
                        minusButton.setEnabled(true);
                    }
                    if (childCount < maxChildSeats && childCount < passengerCount) {
                        plusButton.setEnabled(true);
                    } else {
                        plusButton.setEnabled(false);
                    }
                    break;
                case R.id.imageView2:
                    // Increments only while below both limits. For example, with max 3, 2
                    // passengers and a count of 1, one click gives 2 and plus turns disabled.
                    if (childCount < maxChildSeats && childCount < passengerCount) {
                        childCount += 1;
                    }
                    if (childCount <= 0) {
                        minusButton.setEnabled(false);
                    } else {
                        minusButton.setEnabled(true);
                    }
                    childCountEdit.setText(childCount + "");
                    if (childCount < maxChildSeats && childCount < passengerCount) {
                        plusButton.setEnabled(true);
                    } else {
                        plusButton.setEnabled(false);
                    }
                    break;
                case R.id.button1:
                    if (!TextUtils.isEmpty(childCountEdit.getText().toString())) {
                        //把选中的值传递出去
                        Intent intent = new Intent();
                        intent.putExtra("count", childCount);
                        // The caller receives the count under "count" with result code 44.
                        setResult(44, intent);
                        finish();
                    }
                    break;
            }
        }

    }
}
