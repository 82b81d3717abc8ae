/*
 * Lists pay models, each with a check box, and tracks the chosen one through each model's
 * isChecked flag. getView binds the name, remark and check state plus two images for each row.
 * Both images go through one AsyncBitmapLoader that caches in the context's cache directory; it is
 * given PayModelAdapter$1 or $2 as the callback for a later load. getModel reads the chosen model
 * back for the caller.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.utils.AsyncBitmapLoader;

import java.util.List;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class PayModelAdapter extends BaseAdapter {
    private List<PayModelDetailBean> models;
    private Context context;
    private AsyncBitmapLoader imageLoader;
    private String priceText;
    private String dateText;
    private String titleText;
    private String subtitleText;
    private String statusText;
    private String actionText;

    static {
        fixHelper.fixfunc(new int[]{11946, 11947, 11948, 11949, 11950, 11951});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PayModelAdapter(Context context, List<PayModelDetailBean> models) {
        this.context = context;
        this.models = models;
        // The context must be non-null here because its cache directory path is read. The loader
        // is made once and shared by every row.
        this.imageLoader = new AsyncBitmapLoader(context, context.getCacheDir().getPath());
    }

    /**
     * The checked pay model, or null when none is checked.
     */
    public final PayModelDetailBean getModel() {
        // Returns the first checked model in list order, so if several are checked the earliest
        // wins. Unlike getCount, this loop needs a non-null list.
        for (PayModelDetailBean model : models) {
            if (model.isChecked()) {
                return model;
            }
        }
        return null;
    }

    @Override
    public final int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public final Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A row: the pay mode's icon, name, remark, its promotion picture and a check box.
     */
    @Override
    public final View getView(final int position, final View cached, ViewGroup parent) {
        // Copied into a local because the parameter is final and the view may have to be inflated.
        View view = cached;
        PayModelHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_model, parent, false);
            holder = new PayModelHolder();
            holder.adapter = this;
            holder.iconView = (ImageView) view.findViewById(R.id.iv_pay_icon);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_pay_model);
            holder.titleView = (TextView) view.findViewById(R.id.tv_pay_name);
            holder.subtitleView = (TextView) view.findViewById(R.id.tv_pay_remark);
            holder.thumbView = (ImageView) view.findViewById(R.id.iv_pay_promotion);
            view.setTag(holder);
        } else {
            holder = (PayModelHolder) view.getTag();
        }
        PayModelDetailBean model = models.get(position);
        holder.titleView.setText(model.getShowName());
        // An empty remark is hidden with GONE so the row shrinks. VISIBLE is set again in the
        // other branch because a recycled row may arrive hidden.
        if (TextUtils.isEmpty(model.getShowRemark())) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(model.getShowRemark());
        }
        holder.checkBox.setChecked(model.isChecked());
        // imgUrl is preferred; imageUrl is used when imgUrl is empty or null.
        String iconUrl = TextUtils.isEmpty(model.getImgUrl()) ? model.getImageUrl() : model.getImgUrl();
        // A bitmap that loadBitmap returns is shown at once. When it returns null, or there is no
        // URL, the default icon is shown, and the callback may still replace it later.
        Bitmap icon = TextUtils.isEmpty(iconUrl) ? null
                : imageLoader.loadBitmap(holder.iconView, iconUrl, new PayModelAdapter$1(this));
        if (icon != null) {
            holder.iconView.setImageBitmap(icon);
        } else {
            holder.iconView.setImageResource(R.drawable.icon_pay_model);
        }
        if (TextUtils.isEmpty(model.getPromotionImageSerUrl())) {
            holder.thumbView.setVisibility(View.GONE);
        } else {
            holder.thumbView.setVisibility(View.VISIBLE);
            // Clearing the drawable first stops a recycled row from showing the previous row's
            // promotion until the new one arrives.
            holder.thumbView.setImageDrawable(null);
            Bitmap promotion = imageLoader.loadBitmap(holder.thumbView, model.getPromotionImageSerUrl(),
                    new PayModelAdapter$2(this));
            if (promotion != null) {
                holder.thumbView.setImageBitmap(promotion);
            }
        }
        return view;
    }


    /**
     * Each holder carries a reference to its adapter.
     */
    static final class PayModelHolder {
        /**
         * Views of one pay row, cached in the row's tag; the adapter field points back to the
         * adapter that built the row.
         */
        PayModelAdapter adapter;
        public ImageView iconView;
        public CheckBox checkBox;
        public TextView titleView;
        public TextView subtitleView;
        public ImageView thumbView;

        static {
            fixHelper.fixfunc(new int[]{14822, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PayModelHolder() {
        }
    }
}
