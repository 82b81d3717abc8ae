/*
 * Routes taps on three rows to other screens: onCreate binds each row and registers this activity
 * as its listener, and onClick maps the tapped id to one intent, with the two feedback rows
 * sharing FeedbackListActivity.
 */
package com.melritix.trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.MyCommentActivity;

/**
 * Entry screen for the user's comments, suggestions and complaints.
 */
public class MyCommunityActivity extends TTSActivity{

    private LinearLayout suggestionLayout,complainLayout,appraisingLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community);
        initTitleBarBack();
        setTitleBarText("我的社区");

        // findViewById must come after setContentView, or it returns null and the listener calls
        // below throw.
        appraisingLayout = (LinearLayout)findViewById(R.id.lin_my_appraising);
        suggestionLayout = (LinearLayout)findViewById(R.id.lin_suggestion);
        complainLayout = (LinearLayout)findViewById(R.id.lin_complain);

        // Passing this compiles only because the activity is a View.OnClickListener, whose onClick
        // is overridden below.
        appraisingLayout.setOnClickListener(this);
        suggestionLayout.setOnClickListener(this);
        complainLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Traces every tap, including taps on ids that start nothing.
        NBSEventTrace.onClickEvent(view);
        Intent intent = null ;
        switch (view.getId()){
            case R.id.lin_my_appraising:
                // The comments row passes no extras, unlike the two feedback rows.
                intent = new Intent(this,MyCommentActivity.class);
                break;
            case R.id.lin_suggestion:
                intent = new Intent(this,FeedbackListActivity.class);
                // type selects the list: 2 for suggestions, 1 for complaints.
                intent.putExtra("type",2);
                break;
            case R.id.lin_complain:
                intent = new Intent(this,FeedbackListActivity.class);
                intent.putExtra("type",1);
                break;
            default:
                break;
        }

        // Unmatched ids leave intent null and start nothing.
        if(null !=intent){
            startActivity(intent);
        }
    }
}
