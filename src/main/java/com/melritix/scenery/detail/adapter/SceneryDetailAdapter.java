/*
 * Lists scenery search results, one row per DetailEntity, showing the name, address, minimum
 * price, market price and grade. getView reuses rows through a ViewHolder and reads every field
 * again from the entity at that position on each bind. getSceneryGrace converts a numeric grade
 * string into letters; it is public and static, so it can be used without an adapter.
 */
package com.melritix.scenery.detail.adapter;

import a.does.not.Exists0;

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
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.ScenerySearchDetail;

import java.util.List;

public class SceneryDetailAdapter extends BaseAdapter {
    private Context context;
    private List<ScenerySearchDetail.DetailEntity> detail;

    static {
        fixHelper.fixfunc(new int[]{14048, 14049, 14050, 14051, 14052});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneryDetailAdapter(Context context, List<ScenerySearchDetail.DetailEntity> detail) {
        this.context = context;
        this.detail = detail;
    }

    @Override
    public int getCount() {
        return detail.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entity itself, unlike the position-based getItem in the other adapters.
        return detail.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated with a null parent only when nothing is recycled; the holder keeps the
        // view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.scenery_item, null);
            holder = new ViewHolder();
            holder.sceneryIV = (ImageView) convertView.findViewById(R.id.scenery_item_image_iv);
            holder.sceneryTV = (TextView) convertView.findViewById(R.id.scenery_item_title_tv);
            holder.addressTV = (TextView) convertView.findViewById(R.id.scenery_item_address_tv);
            holder.minprcieTV = (TextView) convertView.findViewById(R.id.scenery_item_price_low_tv);
            holder.marketpriceTV = (TextView) convertView.findViewById(R.id.scenery_item_price_high_tv);
            holder.starTV = (TextView) convertView.findViewById(R.id.scenery_item_grace_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.sceneryTV.setText("" + detail.get(position).getTouristName());
        holder.addressTV.setText("" + detail.get(position).getTouristAddress());
        // The min price must not be null here, because equals is called on it.
        if (!detail.get(position).getMinPrice().equals("0")) {
            // Only the exact string "0" clears the text. For example, "35" shows "¥35" and "0.0"
            // shows "¥0.0".
            holder.minprcieTV.setText("¥" + detail.get(position).getMinPrice());
        } else {
            holder.minprcieTV.setText("");
        }
        // Prices are shown with a "¥" prefix. For example, a market price "120" becomes "¥120".
        holder.marketpriceTV.setText("¥" + detail.get(position).getMarketPrice());
        // The grade goes through getSceneryGrace, so unknown grades show as empty text.
        holder.starTV.setText("" + getSceneryGrace(detail.get(position).getTouristGrade()));
        return convertView;
    }


    /**
     * "1" to "5" become that many letters A; for example "3" gives "AAA". Null, empty or any other
     * text, such as "6" or " 5", gives "". The constant is on the left of equals, so nothing here
     * throws on null.
     */
    public static String getSceneryGrace(String place) {
        if (TextUtils.isEmpty(place)) {
            return "";
        } else if ("5".equals(place)) {
            return "AAAAA";
        } else if ("4".equals(place)) {
            return "AAAA";
        } else if ("3".equals(place)) {
            return "AAA";
        } else if ("2".equals(place)) {
            return "AA";
        } else if ("1".equals(place)) {
            return "A";
        } else {
            return "";
        }
    }

    /**
     * Holds the row's views, found once per inflated row.
     */
    static class ViewHolder {
        private ImageView sceneryIV;
        private TextView sceneryTV;
        private TextView addressTV;
        private TextView minprcieTV;
        private TextView marketpriceTV;
        private TextView starTV;

        static {
            fixHelper.fixfunc(new int[]{14637, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
