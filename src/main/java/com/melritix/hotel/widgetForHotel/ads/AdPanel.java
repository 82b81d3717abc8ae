/*
 * Inflates the ad panel layout and looks up its gallery, title, indicator group and arrow buttons.
 * It then hands the ads to the gallery together with an AdPanel$1 listener. That listener updates
 * the arrows and the indicator for each position it is given.
 */
package com.melritix.hotel.widgetForHotel.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.trip.R;

@SuppressLint("InflateParams")
public final class AdPanel {

    private Context context;
    private LayoutInflater inflater;
    public RelativeLayout root;
    public AdGallery gallery;

    TextView titleView;
    RadioGroup indicatorGroup;
    public ImageButton prevButton;
    public ImageButton nextButton;

    public AdPanel(Context context, AdInfo[] ads) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // There is no parent at inflate time, so the root's own layout attributes are not applied
        // until a caller adds root to a container.
        this.root = (RelativeLayout) inflater.inflate(R.layout.ad_panel, null);
        this.gallery = (AdGallery) root.findViewById(R.id.pd_gallery);
        this.titleView = (TextView) root.findViewById(R.id.pd_title);
        this.indicatorGroup = (RadioGroup) root.findViewById(R.id.pd_indicator_group);
        this.prevButton = (ImageButton) root.findViewById(R.id.pd_toggle_l);
        this.nextButton = (ImageButton) root.findViewById(R.id.pd_toggle_r);

        // This stays last because AdPanel$1 reads nextButton, prevButton and indicatorGroup, which
        // must already be found.
        this.gallery.init(ads, new AdPanel$1(this, ads));
    }

    interface OnAdSelectedListener {
        void onAdSelected(int position);
    }

}
