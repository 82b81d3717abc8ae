/*
 * Grid adapter for one page of quick entries; each cell shows an icon and a name, and a tap opens
 * the entry's page and is recorded for statistics. getView reuses a ViewHolder from the row's tag.
 * When the entry has an image address, it loads the icon through ImageLoader with
 * QuickEntryAdapter$1. It attaches a new QuickEntryAdapter$2 on every bind, passing the base
 * adapter's activity (or else its fragment) as the id provider and getViewFrom as the id.
 */
package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class QuickEntryAdapter extends StatisticsListAdapter {
    private int columnCount;
    /**
     * Held as given and may be null, in which case getCount reports no cells.
     */
    private List<QuickEntryAndTabNameBean.DetailBean> details;
    private int pageIndex;
    private int rowCount;

    static {
        fixHelper.fixfunc(new int[]{22109, 22110, 22111, 22112, 22113});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    public QuickEntryAdapter(Object activity, String uniqueObjectWrapper, List<QuickEntryAndTabNameBean.DetailBean> details, int pageIndex) {
        super(activity, uniqueObjectWrapper);
        this.details = details;
        this.pageIndex = pageIndex;
    }

    @Override
    public final int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public final Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Icon (from its address, else the built-in picture) and name; a tap opens the entry's page.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_entry, parent, false);
            holder = new ViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.layout_quick_entry);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_quick_entry);
            holder.title = (TextView) convertView.findViewById(R.id.tv_quick_entry);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuickEntryAndTabNameBean.DetailBean entry = details.get(position);
        holder.title.setText(entry.getEntryName());
        // An image address takes precedence over a drawable id, and a drawable id of zero is
        // treated as none.
        if (!TextUtils.isEmpty(entry.getImageUrl())) {
            ImageLoader.getInstance().displayImage(entry.getImageUrl(), holder.icon, new QuickEntryAdapter$1(this));
        } else if (entry.getDrawableRes() != 0) {
            holder.icon.setImageResource(entry.getDrawableRes());
        }
        // The base adapter may have been built for an activity or for a fragment, and whichever is
        // set supplies the provider.
        UniqueIdProvider provider = getTtsActivity() != null ? getTtsActivity() : getTtsFragment();
        // The listener is made per bind rather than per inflated view, so a recycled container
        // always reports the position it now shows.
        holder.container.setOnClickListener(new QuickEntryAdapter$2(this, provider, getViewFrom(), position, parent));
        return convertView;
    }

    public static final class ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView title;

        static {
            fixHelper.fixfunc(new int[]{15489, 1});
            if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
        }
    }
}
