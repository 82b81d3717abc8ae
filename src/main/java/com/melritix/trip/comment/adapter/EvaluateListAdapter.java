/*
 * Renders rows of the user's own comments from evaluateList, which callers assign through the
 * public field. getView fills a recycled row with route, trip time, score, text, author, follow-up
 * and useful count. It attaches an EvaluateRecordListener that opens AddCommentActivity to the add
 * button, which shows only for comments still open to a follow-up. Photos appear through a new
 * PhotoAdapter on each bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.ArrayList;

public final class EvaluateListAdapter extends StatisticsListAdapter {

    /**
     * Assigned by the host; while it is null, getCount reports 0.
     */
    public ArrayList<LineCommentBean.EvaluateMapVo> evaluateList;
    private LayoutInflater inflater;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16878, 16879, 16880, 16881, 16882});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EvaluateListAdapter(Object host, String uniqueId) {
        super(host, uniqueId);
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = convertView;
        EvaluateViewHolder holder;
        // Child views are looked up once per new row and kept in its tag; recycled rows reuse that
        // holder.
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_comment, parent, false);
            holder = new EvaluateViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_my_comment_line);
            holder.dateView = (TextView) view.findViewById(R.id.tv_my_comment_trip_time);
            holder.scoreView = (TextView) view.findViewById(R.id.tv_my_comment_score);
            holder.commentView = (TextView) view.findViewById(R.id.tv_my_comment_content);
            holder.timeView = (TextView) view.findViewById(R.id.tv_my_comment_time);
            holder.userView = (TextView) view.findViewById(R.id.tv_my_comment_user);
            holder.photoList = (RecyclerView) view.findViewById(R.id.rv_my_comment_photos);
            holder.tagList = (RecyclerView) view.findViewById(R.id.rv_my_comment_tags);
            holder.replyLayout = (RelativeLayout) view.findViewById(R.id.layout_my_comment_reply);
            holder.replyView = (TextView) view.findViewById(R.id.tv_my_comment_reply);
            holder.likeView = (TextView) view.findViewById(R.id.tv_my_comment_useful);
            holder.likeButton = (Button) view.findViewById(R.id.btn_my_comment_add);
            view.setTag(holder);
        } else {
            holder = (EvaluateViewHolder) view.getTag();
        }
        LineCommentBean.EvaluateMapVo evaluate = evaluateList.get(i);
        // 车站评价没有行程
        boolean trip = !TextUtils.isEmpty(evaluate.getStartStation()) && !TextUtils.isEmpty(evaluate.getEndStation());
        // Route text shows only when both stations are set, and is cleared otherwise so a recycled
        // row keeps no old route.
        holder.nameView.setText(trip ? evaluate.getStartStation() + " → " + evaluate.getEndStation() : "");
        holder.dateView.setText(evaluate.getStartTime());
        holder.scoreView.setText(evaluate.getAppreVal() + "分");
        holder.commentView.setText(evaluate.getAppreDes());
        holder.timeView.setText(evaluate.getAppreTime());
        // A flag of "1" shows a fixed anonymous label in place of the user name.
        holder.userView.setText("1".equals(evaluate.getAnonymousFlag()) ? "匿名评价" : evaluate.getUserName());
        boolean added = !TextUtils.isEmpty(evaluate.getAdditionalEvaluation());
        holder.replyLayout.setVisibility(added ? View.VISIBLE : View.GONE);
        holder.replyView.setText(added ? "追加：" + evaluate.getAdditionalEvaluation() : "");
        holder.tagList.setVisibility(View.GONE);
        // An empty count shows as 0 after the label.
        holder.likeView.setText("有用 " + (TextUtils.isEmpty(evaluate.getUsefulNum()) ? "0" : evaluate.getUsefulNum()));
        // 还没追加过的评价可以追加一次
        holder.likeButton.setVisibility("Y".equals(evaluate.getAddFlag()) ? View.VISIBLE : View.GONE);
        // A new listener on each bind carries this row's comment and position; it is attached even
        // when the button is hidden.
        holder.likeButton.setOnClickListener(new EvaluateRecordListener(this, getOwnUniqueId(), getViewFrom(), evaluate, i, parent));
        // Holds up to two photos in slot order, built the same way as in CommentListAdapter.
        ArrayList<String> photos = new ArrayList<String>();
        if (!TextUtils.isEmpty(evaluate.getAppreImg1())) {
            photos.add(evaluate.getAppreImg1());
        }
        if (!TextUtils.isEmpty(evaluate.getAppreImg2())) {
            photos.add(evaluate.getAppreImg2());
        }
        holder.photoList.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter on each bind, so a recycled row shows only this
        // comment's photos.
        holder.photoList.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.photoList.setAdapter(new PhotoAdapter(parent.getContext(), photos));
        return view;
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

    public static final class EvaluateViewHolder {

        public TextView userView;
        public TextView timeView;
        public TextView commentView;
        public TextView replyView;
        public TextView likeView;
        public TextView dateView;
        public TextView scoreView;
        public Button likeButton;
        public RecyclerView photoList;
        public RecyclerView tagList;
        public RelativeLayout replyLayout;

        public TextView nameView;

        // Registers the native method bodies of this class.
        static {
            fixHelper.fixfunc(new int[]{14470, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public EvaluateViewHolder() {
        }

    }

}
