/*
 * Removes the filter behind one keyword chip when it is clicked, then rebuilds the chips and
 * reloads the list from page 1. It changes the activity's request params and selection state only
 * through HotelSearchResultActivity's package-level static helpers. recordPath adds the chip's
 * index among the keywords to the path recorded by the click-recording base class.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.StarLevelAdapter;
import com.melritix.hotel.search.bean.HotelListParamsBean;
import com.melritix.hotel.search.bean.KeyWordBean;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class KeyWordClickListener extends OnClickRecordListener {
    /**
     * The chip's keyword; its type (1000 to 5000) decides which filter is removed.
     */
    KeyWordBean keyWord;
    HotelSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18064, 18065, 18066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    KeyWordClickListener(HotelSearchResultActivity activity, UniqueIdProvider uniqueIdProvider, String label, KeyWordBean keyWord)
    {
        super(uniqueIdProvider, label);
        this.activity = activity;
        this.keyWord = keyWord;
    }

    /**
     * The chip's filter goes (1000 star, 2000 price, 3000 brand, 4000 place, 5000 search key, as
     * buildKeyWords made them), then the keywords and the list from page 1.
     */
    @Override
    public final void click(View view) {
        HotelListParamsBean params = HotelSearchResultActivity.getListParams(activity);
        switch (keyWord.getKeyWorldType()) {
            case 1000: {
                StarLevelAdapter stars = HotelSearchResultActivity.getStarAdapter(activity);
                unselect(stars, keyWord.getKeyClass());
                // Example: rank "1,4" without "4" gives "1". Removing the last class gives null,
                // and only then is the star flag cleared.
                String rank = without(params.getRank(), keyWord.getKeyClass());
                params.setRank(rank);
                if (rank == null) {
                    HotelSearchResultActivity.clearStarFilterActive(activity);
                }
                break;
            }
            case 2000: {
                // The price adapter may still be null; unselect returns early in that case.
                unselect(HotelSearchResultActivity.getPriceAdapter(activity), keyWord.getKeyClass());
                params.setPriceSelect(without(params.getPriceSelect(), keyWord.getKeyClass()));
                HotelSearchResultActivity.setPriceFilter(activity, params.getPriceSelect());
                break;
            }
            case 3000:
                // removeBrandKeyWord unmarks the brand and returns the remaining ids. When none
                // remain, all brand selection state is dropped as well.
                params.setLsid(HotelSearchResultActivity.removeBrandKeyWord(activity, keyWord));
                if (params.getLsid() == null) {
                    HotelSearchResultActivity.clearBrandFilterActive(activity);
                    HotelSearchResultActivity.clearSelectedBrands(activity);
                    HotelSearchResultActivity.clearSelectedFirstTabIndexes(activity);
                    HotelSearchResultActivity.clearSelectedTabIndexes(activity);
                }
                break;
            case 4000:
                HotelSearchResultActivity.clearPlaceKey(activity);
                HotelSearchResultActivity.clearPlaces(activity);
                HotelSearchResultActivity.clearPlaceName(activity);
                HotelSearchResultActivity.clearSelectedPlaceIndexes(activity);
                HotelSearchResultActivity.clearLocationFilterActive(activity);
                HotelSearchResultActivity.getLocationText(activity).setText(R.string.hotel_place);
                // Place and search key share the request key fields, so removing either one clears
                // all three.
                clearKey(params);
                break;
            case 5000:
                HotelSearchResultActivity.clearSelectedKey(activity);
                HotelSearchResultActivity.clearKeyLabelActive(activity);
                HotelSearchResultActivity.getKeyText(activity).setText("");
                HotelSearchResultActivity.getKeyClearIcon(activity).setVisibility(View.GONE);
                clearKey(params);
                break;
            // An unknown type changes nothing and does not reload.
            default:
                return;
        }
        HotelSearchResultActivity.buildKeyWords(activity);
        HotelSearchResultActivity.reloadData(activity);
    }

    private static void clearKey(HotelListParamsBean params) {
        params.setKeyType(null);
        params.setKeyId(null);
        params.setKeyName(null);
    }

    /** The row of that class no longer selected. */
    private static void unselect(StarLevelAdapter adapter, String keyClass) {
        if (adapter == null) {
            return;
        }
        // Only a row that matches the class and is selected is toggled, so an unselected row of
        // that class is never selected by mistake.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((StarAndBrandBean.XingJi) adapter.getItem(i)).getXingjiClass().equals(keyClass)
                    && adapter.selectedPositions.contains(Integer.valueOf(i))) {
                adapter.toggleSelection(i);
            }
        }
    }

    /** "3,4" without "3" gives "4"; nothing left gives null. */
    private static String without(String list, String token) {
        if (list == null) {
            return null;
        }
        StringBuilder rest = new StringBuilder();
        for (String part : list.split(",")) {
            // Empty parts are skipped, so "3,,4" without "3" gives "4".
            if (!part.equals(token) && !part.isEmpty()) {
                rest.append(rest.length() > 0 ? "," : "").append(part);
            }
        }
        return rest.length() > 0 ? rest.toString() : null;
    }

    /**
     * The chip's place among the keywords after the path of the flow view.
     */
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // The index follows the chip order of buildKeyWords: stars, prices, brands, place, search
        // key.
        path.addLast(new FindPathBean(HotelSearchResultActivity.getKeyWords(activity).indexOf(keyWord)));
        return path;
    }
}
