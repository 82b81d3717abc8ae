/*
 * Keeps an ad panel's controls in step with the ad at a given position. An arrow button is enabled
 * only while an ad exists further in that direction, and the indicator radio button at the same
 * index is checked.
 */
package com.melritix.hotel.widgetForHotel.ads;

import android.widget.RadioButton;

final class AdPanel$1 implements AdPanel.OnAdSelectedListener  {
    AdInfo[] val$ads;
    AdPanel val$panel;

    AdPanel$1(AdPanel panel, AdInfo[] ads)
    {
        this.val$panel = panel;
        this.val$ads = ads;
    }

    @Override
    public final void onAdSelected(int position)
    {
        // With 3 ads, position 2 disables next and position 0 disables prev.
        if (position < this.val$ads.length - 1) this.val$panel.nextButton.setEnabled(true);
        else this.val$panel.nextButton.setEnabled(false);

        if (position > 0) this.val$panel.prevButton.setEnabled(true);
        else this.val$panel.prevButton.setEnabled(false);

        ((RadioButton) this.val$panel.indicatorGroup.getChildAt(position)).setChecked(true);
    }
}
