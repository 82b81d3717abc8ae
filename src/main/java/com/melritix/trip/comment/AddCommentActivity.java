/*
 * Lets a logged-in user add text and up to two new pictures to a comment they already made. The
 * earlier comment arrives as the "comment" extra and is shown with its own pictures through a
 * separate PhotoAdapter. New pictures are picked from the gallery and can be reviewed and deleted
 * in CommentImageActivity; the list it returns replaces the adapter's list. Submitting hands off
 * to AddCommentListener, which reads the text, the picked pictures and the comment back through
 * the static accessors.
 */
package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentAdapter;
import com.melritix.trip.comment.adapter.PhotoAdapter;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;

/**
 * Screen for adding to an existing comment with text and photos.
 */
@PageTitle(titleResId = R.string.additional_comment_page)
public class AddCommentActivity extends TTSActivity implements CommentAdapter.OnImageClickListener {

    private RecyclerView photoList;
    private TextView titleView;
    private TextView countView;
    private EditText commentInput;
    private TextView hintView;
    private RelativeLayout photoLayout;
    private RecyclerView imageList;
    private ImageView cameraIcon;
    private RelativeLayout tipLayout;
    private TextView submitView;

    /**
     * Holds the pictures picked for this addition; its imageUrls list is both shown and sent to
     * the viewer.
     */
    private CommentAdapter adapter;
    /**
     * Set whenever a picker or viewer result comes back OK.
     */
    private boolean isChanged;
    /**
     * The trimmed text from the last submit press, used only for the emptiness check.
     */
    private String draftText;
    /**
     * The earlier comment being added to. When the extra is missing it is null, the header stays
     * empty and submit sends nothing.
     */
    private LineCommentBean.EvaluateMapVo order;

    static {
        fixHelper.fixfunc(new int[]{2433, 2434, 2435, 2436, 2437, 2438});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Gives AddCommentListener the text box it reads when building parameters.
     */
    static EditText access$3000(AddCommentActivity activity) {
        return activity.commentInput;
    }

    /**
     * Gives AddCommentListener the earlier comment whose appreId it sends.
     */
    static LineCommentBean.EvaluateMapVo access$3200(AddCommentActivity activity) {
        return activity.order;
    }

    /**
     * Gives AddCommentListener the adapter whose selected pictures it attaches.
     */
    static CommentAdapter access$3300(AddCommentActivity activity) {
        return activity.adapter;
    }

    /**
     * After a successful submit, AddCommentListener hides photoLayout and shows tipLayout.
     */
    static RelativeLayout access$3400(AddCommentActivity activity) {
        return activity.photoLayout;
    }

    static RelativeLayout access$3500(AddCommentActivity activity) {
        return activity.tipLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        initTitleBarBack();
        setTitleBarText(getString(R.string.comment_add_title));
        order = (LineCommentBean.EvaluateMapVo) getIntent().getSerializableExtra("comment");
        titleView = (TextView) findViewById(R.id.tv_add_comment_line);
        hintView = (TextView) findViewById(R.id.tv_add_comment_first);
        photoList = (RecyclerView) findViewById(R.id.rv_add_comment_first_photos);
        countView = (TextView) findViewById(R.id.tv_add_comment_count);
        commentInput = (EditText) findViewById(R.id.et_add_comment);
        photoLayout = (RelativeLayout) findViewById(R.id.layout_add_comment_edit);
        imageList = (RecyclerView) findViewById(R.id.rv_add_comment_photos);
        cameraIcon = (ImageView) findViewById(R.id.iv_add_comment_camera);
        tipLayout = (RelativeLayout) findViewById(R.id.layout_add_comment_done);
        submitView = (TextView) findViewById(R.id.tv_add_comment_submit);
        // The adapter starts with no pictures, and this activity receives taps on them through
        // onImageClick.
        adapter = new CommentAdapter(this, "ACTIVITY");
        adapter.listener = this;
        adapter.setImageUrls(null);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageList.setAdapter(adapter);
        // Both the camera icon and the submit text are handled in onClick below.
        cameraIcon.setOnClickListener(this);
        submitView.setOnClickListener(this);
        if (order != null) {
            titleView.setText(order.getStartStation() + " → " + order.getEndStation());
            hintView.setText(order.getAppreDes());
            ArrayList<String> photos = new ArrayList<String>();
            // Only non-empty picture addresses are kept, so the earlier comment shows zero, one or
            // two pictures.
            if (!TextUtils.isEmpty(order.getAppreImg1())) {
                photos.add(order.getAppreImg1());
            }
            if (!TextUtils.isEmpty(order.getAppreImg2())) {
                photos.add(order.getAppreImg2());
            }
            photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoList.setAdapter(new PhotoAdapter(this, photos));
        }
    }

    @Override
    public final void onImageClick(int position) {
        Intent intent = new Intent(this, CommentImageActivity.class);
        // A copy of the list is sent, so deletions made in the viewer reach the adapter only
        // through the result. Source 1 opens the viewer in delete mode.
        intent.putStringArrayListExtra("IMAGE_LIST", new ArrayList<String>(adapter.imageUrls));
        intent.putExtra("IMAGE_POSITION", position);
        intent.putExtra("IMAGE_SOURCE", 1);
        startActivityForResult(intent, 2335);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user is sent to login and this screen closes, so it must be opened again
        // afterwards.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or viewer, or a missing result intent, leaves the pictures untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 2453 is the gallery request from onClick. A picture is added only while fewer than two
        // are held, so a third pick is dropped.
        if (requestCode == 2453 && data.getData() != null && adapter.getItemCount() < 2) {
            ArrayList<String> urls = new ArrayList<String>(adapter.imageUrls);
            urls.add(OrderCommentActivity.pickedImagePath(this, data.getData()));
            adapter.setImageUrls(urls);
        } else if (requestCode == 2335 && data.getBooleanExtra("LIST_CHANGE", false)) {
            adapter.setImageUrls(data.getStringArrayListExtra("IMAGE_LIST"));
        }
        isChanged = true;
        // The camera is hidden at two pictures, and shows again once a deletion drops the count
        // below two.
        cameraIcon.setVisibility(adapter.getItemCount() >= 2 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_add_comment_camera) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2453);
        } else if (id == R.id.tv_add_comment_submit) {
            // Text that is empty or only whitespace is refused with a tip before any request is
            // made.
            draftText = commentInput.getText().toString().trim();
            if (TextUtils.isEmpty(draftText)) {
                tip(getString(R.string.comment_text_empty));
            } else if (order != null) {
                showLoadingDialog();
                // The loading dialog stays up until AddCommentListener.onComplete cancels it.
                CttripNetExcutor.executor(this, CommonRequestConstants.ADD_EVALUATE, new AddCommentListener(this));
            }
        }
    }
}
