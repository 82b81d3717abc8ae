/*
 * Shows the result of a clock-in. It reads a ClockResponseBean.ClockDetail from the launching
 * Intent's "CLOCK_DETAIL" extra and writes the departure time, both cities, both check times and
 * the reminder into the layout's text views. The title bar's right text, "我的记录", sends clicks to
 * onClick, which opens MyClockRecordActivity. The views are looked up before the extra is read
 * because the fill step writes to them directly.
 */
package com.melritix.ct_trip.my.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.clock.bean.ClockResponseBean;
import com.melritix.hybird.R;

import java.io.Serializable;

public class MyClockSuccessActivity extends TTSActivity {
    private TextView endCityView;
    private TextView startCityView;
    private TextView timeView;


    private TextView reminderView;
    private TextView startClockTimeView;
    private TextView arriveClockTimeView;



    /**
     * Set only when the extra is present and is a ClockDetail; otherwise it stays null.
     */
    private ClockResponseBean.ClockDetail clockDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_clock);
        initTitleBarBack();
        setTitleBarText("打卡啦");
        setTitleBarRightLayout(View.VISIBLE);
        setTitleBarRightText("我的记录");
        // Registering this activity as the listener means onClick must handle the right-text
        // view's id.
        setTitleBarRightTextOnClickListener(this);

        timeView = (TextView) findViewById(R.id.timeTV);
        startCityView = (TextView) findViewById(R.id.startCityTV);
        endCityView = (TextView) findViewById(R.id.endCityTV);
        reminderView = (TextView) findViewById(R.id.hintTV);
        startClockTimeView = (TextView) findViewById(R.id.startClockTimeTV);
        arriveClockTimeView = (TextView) findViewById(R.id.arriveClockTimeTV);


        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("CLOCK_DETAIL");
            // When the extra is missing or has another type, nothing is filled and every view
            // keeps the layout's own text.
            if (serializable != null && serializable instanceof ClockResponseBean.ClockDetail) {
                clockDetail = (ClockResponseBean.ClockDetail) serializable;
                // With startDate "D" and startTime "T", the view shows "发车时间  D T": two spaces
                // after the label and one between date and time.
                timeView.setText("发车时间" + "  "+ clockDetail.getStartDate() + " " + clockDetail.getStartTime() );
                startCityView.setText(clockDetail.getStartCity());
                endCityView.setText(clockDetail.getEndCity());

                startClockTimeView.setText(clockDetail.getStartCheckTime());
                arriveClockTimeView.setText(clockDetail.getEndCheckTime());
                reminderView.setText(clockDetail.getReminder());
            }
        }
    }


    @Override
    public void onClick(final View v) {
        // The click is handed to NBSEventTrace for event tracing before it is dispatched by id.
        NBSEventTrace.onClickEvent(v);
        // Only the title bar's right text is handled, and clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.tv_TitleBarRightText:
                startActivity(new Intent(this, MyClockRecordActivity.class));
                break;


        }
    }
}
