/*
 * Feeds a list view with event rows built from AdsBean.ImgUrlList entries that a caller places in
 * the public items field. Each row is inflated once, and its child views are cached in a
 * ViewHolder kept as the row's tag. When a row is reused, only its texts, price visibility and
 * picture are refilled, and the picture is fetched through the shared Universal Image Loader
 * instance.
 */
package com.melritix.trip.events.ads;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.AdsBean;

import java.util.List;

/**
 * 广告图片列表适配器
 */
public final class EventAdapter extends BaseAdapter {
    /**
     * Null counts as an empty list in getCount, but getItem and getView index it directly, so they
     * rely on the list view asking only for positions below getCount.
     */
    public List<AdsBean.ImgUrlList> items;

    /**
     * Holds the five child views of one row so that a recycled row skips the findViewById lookups.
     */
    private static final class ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView countView;
        public TextView dateView;
        public ImageView imageView;

        static {
            fixHelper.fixfunc(new int[]{11085, 11086});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private ViewHolder() {
        }

        ViewHolder(byte ignored) {
            this();
        }
    }

    private LayoutInflater inflater;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{22187, 22188, 22189, 22190, 22191});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EventAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position itself serves as the id, so ids follow list order rather than the item.
        return position;
    }

    /**
     * One event: its picture, title, summary, price (when it has one) and date.
     */
    @Override
    @SuppressLint("InflateParams")
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
            // Inflated with no parent, so the root layout parameters from the XML are not applied.
            convertView = inflater.inflate(R.layout.item_my_event, null);
            holder = new ViewHolder((byte) 0);
            holder.imageView = (ImageView) convertView.findViewById(R.id.event_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.event_title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.event_subtitle);
            holder.countView = (TextView) convertView.findViewById(R.id.event_count);
            holder.dateView = (TextView) convertView.findViewById(R.id.event_date);
            // The tag is how the else branch finds the holder when the list hands this row back.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AdsBean.ImgUrlList item = items.get(position);
        holder.titleView.setText(item.getFocusTitle());
        holder.subtitleView.setText(item.getFocusSummary());
        // An empty or null price hides the price view; otherwise it shows with a yen sign, so
        // "120" reads as ¥120.
        holder.countView.setVisibility(TextUtils.isEmpty(item.getNewsPrice()) ? View.GONE : View.VISIBLE);
        holder.countView.setText("¥" + item.getNewsPrice());
        holder.dateView.setText(item.getPostDate());
        if (!TextUtils.isEmpty(item.getFocusImgUrl())) {
            ImageLoader.getInstance().displayImage(item.getFocusImgUrl(), holder.imageView);
        } else {
            // Clearing the picture keeps a recycled row from showing the previous item's image
            // when this item has no URL.
            holder.imageView.setImageDrawable(null);
        }
        return convertView;
    }
}
