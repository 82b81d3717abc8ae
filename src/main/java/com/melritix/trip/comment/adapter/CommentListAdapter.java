/*
 * Renders station comment rows and holds the rows that StationCommentActivity loads page by page
 * through setComments. getView fills a recycled row from one comment, builds a new photo strip,
 * and attaches a CommentRecordListener to the useful button. That listener and CommentLikeListener
 * share the public loading flag, so only one vote request runs across the whole list. The list is
 * null until the first setComments, and getCount reports 0 until then.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.view.CircleImageView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommentListAdapter extends StatisticsListAdapter {

    /**
     * Null until setComments first runs, and replaced by each call that does not append.
     */
    private ArrayList<LineCommentBean.EvaluateMapVo> evaluateList;
    private LayoutInflater inflater;

    /**
     * Allows one vote at a time. It is left null here, created on the first tap by
     * CommentRecordListener, and cleared by CommentLikeListener.
     */
    public AtomicBoolean loading;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16718, 16719, 16720, 16721, 16722, 16723});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets CommentLikeListener take the entry at a position when it is created.
     */
    static ArrayList access$3000(CommentListAdapter adapter) {
        return adapter.evaluateList;
    }

    public CommentListAdapter(Object host, String uniqueId) {
        super(host, uniqueId);
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        // Taken from the first parent's context and reused for every row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = convertView;
        CommentViewHolder holder;
        // Child views are looked up once per new row and kept in its tag; recycled rows reuse that
        // holder.
        if (view == null) {
            view = inflater.inflate(R.layout.item_comment, parent, false);
            holder = new CommentViewHolder();
            holder.avatarView = (CircleImageView) view.findViewById(R.id.iv_comment_avatar);
            holder.nameView = (TextView) view.findViewById(R.id.tv_comment_name);
            holder.levelView = (TextView) view.findViewById(R.id.tv_comment_level);
            holder.vipIcon = (ImageView) view.findViewById(R.id.iv_comment_vip);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.rb_comment_score);
            holder.scoreView = (TextView) view.findViewById(R.id.tv_comment_score);
            holder.contentView = (TextView) view.findViewById(R.id.tv_comment_content);
            holder.timeView = (TextView) view.findViewById(R.id.tv_comment_time);
            holder.dateView = (TextView) view.findViewById(R.id.tv_comment_trip_line);
            holder.photoList = (RecyclerView) view.findViewById(R.id.rv_comment_photos);
            holder.tagList = (RecyclerView) view.findViewById(R.id.rv_comment_tags);
            holder.replyLayout = (RelativeLayout) view.findViewById(R.id.layout_comment_reply);
            holder.replyView = (TextView) view.findViewById(R.id.tv_comment_reply);
            holder.countView = (TextView) view.findViewById(R.id.tv_comment_useful);
            holder.likeButton = (Button) view.findViewById(R.id.btn_comment_useful);
            view.setTag(holder);
        } else {
            holder = (CommentViewHolder) view.getTag();
        }
        LineCommentBean.EvaluateMapVo evaluate = evaluateList.get(i);
        // A flag of "1" shows a fixed label in place of the user name.
        holder.nameView.setText("1".equals(evaluate.getAnonymousFlag()) ? "匿名用户" : evaluate.getUserName());
        holder.levelView.setText(evaluate.getUserGrade());
        holder.vipIcon.setVisibility(View.GONE);
        // Stars fall back to 0 when the value fails StringUtil.isMoneyNum, while the text view
        // still shows the raw value.
        float score = StringUtil.isMoneyNum(evaluate.getAppreVal()) ? Float.parseFloat(evaluate.getAppreVal()) : 0f;
        holder.ratingBar.setRating(score);
        holder.scoreView.setText(evaluate.getAppreVal());
        holder.contentView.setText(evaluate.getAppreDes());
        holder.timeView.setText(evaluate.getAppreTime());
        // 车站评价没有行程
        boolean trip = !TextUtils.isEmpty(evaluate.getStartStation()) && !TextUtils.isEmpty(evaluate.getEndStation());
        // The route shows only when both stations are present; otherwise the text is cleared so a
        // recycled row keeps no old route.
        holder.dateView.setText(trip ? evaluate.getStartStation() + " → " + evaluate.getEndStation() : "");
        // 追加评价
        boolean added = !TextUtils.isEmpty(evaluate.getAdditionalEvaluation());
        holder.replyLayout.setVisibility(added ? View.VISIBLE : View.GONE);
        holder.replyView.setText(added ? "追加：" + evaluate.getAdditionalEvaluation() : "");
        holder.tagList.setVisibility(View.GONE);
        // An empty count shows as "0".
        holder.countView.setText(TextUtils.isEmpty(evaluate.getUsefulNum()) ? "0" : evaluate.getUsefulNum());
        // A new listener on each bind ties the button to this row's position and comment, because
        // the view may be reused for another row.
        holder.likeButton.setOnClickListener(new CommentRecordListener(this, getOwnUniqueId(), getViewFrom(), i, evaluate, parent));
        // Holds up to two photos in slot order; a comment with only the second image gives a
        // one-item list.
        ArrayList<String> photos = new ArrayList<String>();
        if (!TextUtils.isEmpty(evaluate.getAppreImg1())) {
            photos.add(evaluate.getAppreImg1());
        }
        if (!TextUtils.isEmpty(evaluate.getAppreImg2())) {
            photos.add(evaluate.getAppreImg2());
        }
        holder.photoList.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        // A new layout manager and PhotoAdapter are set on each bind, so a recycled row shows only
        // this comment's photos.
        holder.photoList.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.photoList.setAdapter(new PhotoAdapter(parent.getContext(), photos));
        return view;
    }

    public final void setComments(ArrayList<LineCommentBean.EvaluateMapVo> data, boolean append) {
        // Appending only adds to an existing list; setComments(rows, true) before any earlier call
        // starts a new list. Null data leaves the list empty, or unchanged when appending.
        if (!append || evaluateList == null) {
            evaluateList = new ArrayList<LineCommentBean.EvaluateMapVo>();
        }
        if (data != null) {
            evaluateList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return evaluateList == null ? 0 : evaluateList.size();
    }

    @Override
    public final Object getItem(int i) {
        return evaluateList.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    public static final class CommentViewHolder {

        public CircleImageView avatarView;
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
        public TextView dateView;
        public TextView replyView;
        public TextView levelView;
        public TextView countView;
        public TextView scoreView;
        public ImageView vipIcon;
        public Button likeButton;
        public RatingBar ratingBar;
        public RecyclerView photoList;
        public RecyclerView tagList;
        public RelativeLayout replyLayout;

        // Registers the native method bodies of this class.
        static {
            fixHelper.fixfunc(new int[]{23634, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CommentViewHolder() {
        }

    }

}
