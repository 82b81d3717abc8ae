package com.melritix.trip.events.ads;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.AdsBean;

import java.util.List;

/**
 * 广告图片列表适配器
 */
public final class EventAdapter extends BaseAdapter {
    /**
     * Public and not set by the constructor, so it stays null until a caller assigns it.
     */
    public List<AdsBean.ImgUrlList> items;

    /**
     * Per-row holder for one item's text and image views.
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

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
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

    /**
     * Only the context is kept here; inflater and items are left null by this constructor.
     */
    public EventAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    @SuppressLint("InflateParams")
    public final native View getView(final int position, View convertView, ViewGroup parent);
}
