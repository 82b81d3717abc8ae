/*
 * Screen for adding a follow-up to an existing line comment. onCreate fills the header from the
 * EvaluateMapVo passed as the comment extra and wires an image strip backed by
 * CommentImageListAdapter, which reports count changes to onImageCountChanged. The camera icon
 * opens a multi-image selector capped at two images, and results from the selector or from an
 * image preview replace the adapter's list. The submit button hands an addEvaluate request to
 * CttripNetExcutor with AddCommentCallback. onResume sends a user without a stored user id to
 * login once, and closes the screen if they come back still without one.
 */
package com.melritix.ct_trip.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.adapter.CommentImageListAdapter;
import com.melritix.ct_trip.comment.adapter.CommentPreviewAdapter;
import com.melritix.ct_trip.comment.bean.LineCommentBean;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.PhoneUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 发表评论
 */
public class AddCommentActivity extends TTSActivity implements CommentImageListAdapter.ImageCountListener {

    RelativeLayout editCommentLayout; // 评论编辑

    RelativeLayout submitSuccessLayout; // 完成提交

    private ImageView cameraIcon;

    private TextView firstComment;

    private RecyclerView firstCommentImages;

    private TextView firstCommentDate;

    private TextView lineDate;

    private TextView lineCity;

    private String commentId;

    EditText commentEdit;

    private RecyclerView commentImageList;

    CommentImageListAdapter imageAdapter;

    LineCommentBean.EvaluateMapVo evaluation;
    /**
     * Starts true so the first onResume without a user id opens LoginActivity. Once it is cleared,
     * a later onResume still without a user id finishes the activity.
     */
    private boolean loginRedirected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        initTitleBarBack();
        setTitleBarText(R.string.add_comment);
        editCommentLayout = (RelativeLayout) findViewById(R.id.editCommentRL);
        submitSuccessLayout = (RelativeLayout) findViewById(R.id.submitSuccessRL);
        cameraIcon = (ImageView) findViewById(R.id.cameraIV);
        cameraIcon.setOnClickListener(this);
        firstComment = (TextView) findViewById(R.id.fisrtCommentTV);
        firstCommentImages = (RecyclerView) findViewById(R.id.firstCommentImageRV);
        firstCommentDate = (TextView) findViewById(R.id.firstCommentDateTV);
        lineDate = (TextView) findViewById(R.id.lineDateTV);
        lineCity = (TextView) findViewById(R.id.lineCityTV);
        commentEdit = (EditText) findViewById(R.id.commentET);
        commentImageList = (RecyclerView) findViewById(R.id.commentImageListRV);
        Button submitButton = (Button) findViewById(R.id.myCommentBT);
        submitButton.setOnClickListener(this);
        imageAdapter = new CommentImageListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        layoutManager.a(0);
        commentImageList.setLayoutManager(layoutManager);
        // Registers this activity for image count callbacks, which resize the strip and toggle the
        // camera icon.
        imageAdapter.imageCountListener = this;
        imageAdapter.imageSource = 0;
        commentImageList.setHasFixedSize(true);
        commentImageList.setAdapter(imageAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            evaluation = (LineCommentBean.EvaluateMapVo) intent.getSerializableExtra("comment");
            if (evaluation != null) {
                firstComment.setText(evaluation.getAppreDes());
                // Collects only non-empty image fields, so the preview list has zero to two
                // entries; with zero, the preview strip is hidden.
                ArrayList<String> imageList = new ArrayList<String>();
                String image1 = evaluation.getAppreImg1();
                if (!TextUtils.isEmpty(image1)) {
                    imageList.add(image1);
                }
                String image2 = evaluation.getAppreImg2();
                if (!TextUtils.isEmpty(image2)) {
                    imageList.add(image2);
                }
                if (!imageList.isEmpty()) {
                    CommentPreviewAdapter firstCommentAdapter = new CommentPreviewAdapter(context, imageList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
                    linearLayoutManager.a(0);
                    firstCommentImages.setLayoutManager(linearLayoutManager);
                    firstCommentImages.setHasFixedSize(true);
                    firstCommentImages.setAdapter(firstCommentAdapter);
                    firstCommentImages.setVisibility(View.VISIBLE);
                } else {
                    firstCommentImages.setVisibility(View.GONE);
                }
                firstCommentDate.setText(evaluation.getAppreTime());
                lineDate.setText(evaluation.getStartTime());
                lineCity.setText(evaluation.getStartStation() + "-" + evaluation.getEndStation());
                // Keeps the id of the comment being followed up; it is set only when the comment
                // extra is present.
                commentId = evaluation.getAppreId();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the selector launched from the camera icon. On OK, the full selection,
            // which started from the current list via default_list, replaces the adapter's images.
            case 2453: {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
                    imageAdapter.setImageList(imageList);
                }
                break;
            }
            // Reads the same LIST_CHANGE and IMAGE_LIST extras that CommentImageActivity returns.
            // The list is replaced only when LIST_CHANGE is true, so a preview that deleted
            // nothing leaves it untouched.
            case 2335: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        boolean listChange = data.getBooleanExtra("LIST_CHANGE", false);
                        if (listChange) {
                            ArrayList<String> imageList = data.getStringArrayListExtra("IMAGE_LIST");
                            imageAdapter.setImageList(imageList);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cameraIV: {
                // Opens the selector only while fewer than two images are attached; at two,
                // onImageCountChanged also hides the icon.
                if (imageAdapter.imageList.size() < 2) {
                    Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                    // whether show camera
                    intent.putExtra("show_camera", true);
                    // max select image amount
                    intent.putExtra("max_select_count", 2);
                    // select mode
                    intent.putExtra("select_count_mode", 1);
                    // default select images (support array list)
                    intent.putExtra("default_list", imageAdapter.imageList);
                    startActivityForResult(intent, 2453);
                }
                break;
            }
            case R.id.myCommentBT: {
                // Hands the addEvaluate request to CttripNetExcutor; the reply goes to
                // AddCommentCallback, which is given this activity.
                CttripNetExcutor.executor(this, "addEvaluate", new AddCommentCallback(this));
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from LoginActivity, which is what lets the
        // second branch close the screen when login was abandoned.
        if (Constant.isUserIdExist() == false) {
            // 如果上次没有登录页面，则直接打开登录页面
            if (loginRedirected) {
                loginRedirected = false;
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                finish();
            }
        }
    }


    /**
     * 实现图片数量变化接口
     *
     * @param imageCount
     */
    @Override
    public final void onImageCountChanged(int imageCount) {
        // Casts to LinearLayout.LayoutParams, so the list must sit inside a LinearLayout. Width is
        // 80dp per image converted to pixels: 2 images give 160dp, and 0 gives 0 with the strip
        // also hidden.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) commentImageList.getLayoutParams();
        param.width = PhoneUtil.dip2px(this, imageCount * 80);
        commentImageList.setLayoutParams(param);
        commentImageList.setVisibility(imageCount > 0 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout when two images are
        // attached.
        cameraIcon.setVisibility(imageCount >= 2 ? View.INVISIBLE : View.VISIBLE);
    }
}
