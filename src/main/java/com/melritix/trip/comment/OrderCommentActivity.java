/*
 * A form for rating and commenting on one order: three star ratings, text, up to two gallery
 * pictures and an anonymous flag. The order arrives as the ORDER_LIST_BEAN extra and supplies the
 * header and the order id. Pictures are reviewed or deleted in CommentImageActivity, whose
 * returned list replaces the adapter's list. Submit needs all three ratings and non-empty text.
 * OrderCommentListener then reads the ratings, text, pictures and anonymous box through the static
 * accessors. AddCommentActivity also uses pickedImagePath.
 */
package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentAdapter;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;

/**
 * 订单评论
 *
 */
@PageTitle(titleResId = R.string.order_comment_page)
public class OrderCommentActivity extends TTSActivity implements RatingBar.OnRatingBarChangeListener, CommentAdapter.OnImageClickListener {

    /**
     * The first rating, sent first in answers; hotelRating and serviceRating follow in that order.
     */
    private RatingBar guideRating;
    private RatingBar hotelRating;
    private RatingBar serviceRating;
    /**
     * When checked, the comment is sent with anonymous flag "1".
     */
    private CheckBox anonymousBox;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout tagRow;
    /**
     * Shows the tagOptions text for the star count that changed last.
     */
    private TextView hintView;
    private RecyclerView photoList;
    private TextView commentLabel;
    private EditText commentInput;
    private LinearLayout serviceRow;
    private RelativeLayout photoLayout;
    private Button addButton;
    private ImageView cameraIcon;
    private RelativeLayout tipLayout;
    private Button submitButton;

    /**
     * The trimmed text from the last submit press, checked for emptiness.
     */
    private String draftText;

    // 是否可以提交
    private boolean canSubmit;
    // 是否发生变化
    private boolean hasChanged;
    // 订单
    private OrderListBean.OrderList order;
    private LinearLayout photoRow;
    /**
     * Holds the picked pictures; its imageUrls are shown, sent to the viewer and uploaded.
     */
    private CommentAdapter adapter;

    /**
     * Loaded from comment_rate_texts; entry n-1 describes n stars.
     */
    private String[] tagOptions;
    private TextView tagLabel;
    private TextView photoLabel;
    private TextView ratingLabel;
    private TextView serviceLabel;

    static {
        fixHelper.fixfunc(new int[]{5138, 5139, 5140, 5141, 5142, 5143, 5144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Gives OrderCommentListener the text box.
     */
    static EditText access$3000(OrderCommentActivity activity) {
        return activity.commentInput;
    }

    // True only when all three ratings have been given
    static boolean access$3200(OrderCommentActivity activity) {
        // Each rating is truncated to a whole number first, so half a star counts as no rating.
        // For example, 0.5, 4 and 3 give false.
        return (int) activity.guideRating.getRating() != 0 && (int) activity.hotelRating.getRating() != 0
                && (int) activity.serviceRating.getRating() != 0;
    }

    /**
     * Gives OrderCommentListener the order whose id it sends.
     */
    static OrderListBean.OrderList access$3300(OrderCommentActivity activity) {
        return activity.order;
    }

    /**
     * OrderCommentListener reads all three bars again when it builds the answers string.
     */
    static RatingBar access$3400(OrderCommentActivity activity) {
        return activity.guideRating;
    }

    static RatingBar access$3500(OrderCommentActivity activity) {
        return activity.hotelRating;
    }

    static RatingBar access$3600(OrderCommentActivity activity) {
        return activity.serviceRating;
    }

    /**
     * Gives OrderCommentListener the anonymous box.
     */
    static CheckBox access$3700(OrderCommentActivity activity) {
        return activity.anonymousBox;
    }

    /**
     * Gives OrderCommentListener the adapter whose selected pictures it uploads.
     */
    static CommentAdapter access$3800(OrderCommentActivity activity) {
        return activity.adapter;
    }

    /**
     * After a successful submit, OrderCommentListener hides photoLayout and shows tipLayout.
     */
    static RelativeLayout access$3900(OrderCommentActivity activity) {
        return activity.photoLayout;
    }

    static RelativeLayout access$4000(OrderCommentActivity activity) {
        return activity.tipLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        initTitleBarBack();
        setTitleBarText(getString(R.string.comment_write_title));
        // null when the extra is missing; the header then stays empty and submit sends nothing.
        order = (OrderListBean.OrderList) getIntent().getSerializableExtra("ORDER_LIST_BEAN");
        tagOptions = getResources().getStringArray(R.array.comment_rate_texts);
        titleView = (TextView) findViewById(R.id.tv_comment_line);
        subtitleView = (TextView) findViewById(R.id.tv_comment_trip);
        ratingLabel = (TextView) findViewById(R.id.tv_comment_rate_buy);
        guideRating = (RatingBar) findViewById(R.id.rb_comment_buy);
        tagLabel = (TextView) findViewById(R.id.tv_comment_rate_take);
        hotelRating = (RatingBar) findViewById(R.id.rb_comment_take);
        serviceLabel = (TextView) findViewById(R.id.tv_comment_rate_ride);
        serviceRating = (RatingBar) findViewById(R.id.rb_comment_ride);
        serviceRow = (LinearLayout) findViewById(R.id.layout_comment_ride);
        tagRow = (LinearLayout) findViewById(R.id.layout_comment_rates);
        hintView = (TextView) findViewById(R.id.tv_comment_rate_hint);
        commentLabel = (TextView) findViewById(R.id.tv_comment_count);
        commentInput = (EditText) findViewById(R.id.et_comment);
        photoRow = (LinearLayout) findViewById(R.id.layout_comment_photos);
        photoLabel = (TextView) findViewById(R.id.tv_comment_photo_hint);
        photoList = (RecyclerView) findViewById(R.id.rv_comment_photos_new);
        cameraIcon = (ImageView) findViewById(R.id.iv_comment_camera);
        anonymousBox = (CheckBox) findViewById(R.id.cb_comment_anonymous);
        submitButton = (Button) findViewById(R.id.btn_comment_submit);
        photoLayout = (RelativeLayout) findViewById(R.id.layout_comment_edit);
        tipLayout = (RelativeLayout) findViewById(R.id.layout_comment_done);
        addButton = (Button) findViewById(R.id.btn_comment_mine);
        // All three bars share onRatingChanged, so the hint follows whichever bar changed last.
        guideRating.setOnRatingBarChangeListener(this);
        hotelRating.setOnRatingBarChangeListener(this);
        serviceRating.setOnRatingBarChangeListener(this);
        adapter = new CommentAdapter(this, "ACTIVITY");
        adapter.listener = this;
        // The adapter starts with no pictures.
        adapter.setImageUrls(null);
        photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoList.setAdapter(adapter);
        cameraIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        if (order != null) {
            // The header shows "start → end", then the departure time and the amount with a yuan
            // sign.
            titleView.setText(order.getStartStation() + " → " + order.getEndStation());
            subtitleView.setText(order.getStartDateTime() + "  ￥" + order.getArMoney());
        }
    }

    @Override
    public final void onImageClick(int position) {
        Intent intent = new Intent(this, CommentImageActivity.class);
        // A copy is sent with source 1, so the viewer opens in delete mode and changes come back
        // only through its result.
        intent.putStringArrayListExtra("IMAGE_LIST", new ArrayList<String>(adapter.imageUrls));
        intent.putExtra("IMAGE_POSITION", position);
        intent.putExtra("IMAGE_SOURCE", 1);
        startActivityForResult(intent, 2335);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // 评分说明：很差 … 非常满意
        hasChanged = true;
        // For example, 3 stars shows tagOptions[2]. Zero stars, or more stars than there are
        // entries, clears the hint.
        int score = (int) rating;
        hintView.setText(score > 0 && score <= tagOptions.length ? tagOptions[score - 1] : "");
        // Recomputed from all three bars on every change.
        canSubmit = access$3200(this);
    }

    /** The file path of an image picked from the gallery (its content address when no file is known). */
    static String pickedImagePath(Context context, Uri uri) {
        // The fallback when the provider knows no file path is the URI's own path part.
        String path = uri.getPath();
        // Asks the content provider for the DATA column of the picked row. A null cursor, no row
        // or a null value keeps the fallback.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                path = cursor.getString(0);
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    /**
     * 处理结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or viewer, or a missing result intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 2453 is the gallery request from onClick, and a pick is added only below two pictures.
        // 2335 is the viewer, whose list is used only when LIST_CHANGE is true.
        if (requestCode == 2453 && data.getData() != null && adapter.getItemCount() < 2) {
            // 选了一张图片（最多两张）
            ArrayList<String> urls = new ArrayList<String>(adapter.imageUrls);
            urls.add(pickedImagePath(this, data.getData()));
            adapter.setImageUrls(urls);
        } else if (requestCode == 2335 && data.getBooleanExtra("LIST_CHANGE", false)) {
            adapter.setImageUrls(data.getStringArrayListExtra("IMAGE_LIST"));
        }
        // The camera is hidden at two pictures and shown again below that.
        cameraIcon.setVisibility(adapter.getItemCount() >= 2 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 评价要先登录
        if (!UserInfoManger.isLogin()) {
            // Unlike AddCommentActivity, this screen does not finish; it stays beneath the login
            // screen and checks again on each resume.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_comment_camera) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2453);
        } else if (id == R.id.btn_comment_mine) {
            // Opens the user's comment list and closes this form.
            startActivity(new Intent(this, MyCommentActivity.class));
            finish();
        } else if (id == R.id.btn_comment_submit) {
            draftText = commentInput.getText().toString().trim();
            // The checks run in order: all ratings, then the text, then an order. The first that
            // fails shows its tip, and a missing order sends nothing with no tip.
            if (!access$3200(this)) {
                tip(getString(R.string.comment_rate_all));
            } else if (TextUtils.isEmpty(draftText)) {
                tip(getString(R.string.comment_text_empty));
            } else if (order != null) {
                showLoadingDialog();
                // OrderCommentListener.onComplete cancels this dialog.
                CttripNetExcutor.executor(this, CommonRequestConstants.ADD_EVALUATE, new OrderCommentListener(this));
            }
        }
    }
}
