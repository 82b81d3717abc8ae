package com.melritix.hotel.home.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hotel.home.HotelKeyListener;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Has two modes. While showAll is true, each row is a KeyList group with a grid of its entries.
 * Once it is false, each row holds one entry from filteredEntries. This class only ever sets
 * showAll to false.
 */
public final class KeyListAdapter extends StatisticsListAdapter {
    private Boolean showAll;
    private List<HotelKeyBean.KeyList> keyLists;
    private List<HotelKeyBean.KeyList.KeyEntity> filteredEntries;
    private List<HotelKeyBean.KeyList.KeyEntity> entries;
    private Map<String, Integer> indexMap;
    private HotelKeyListener keyListener;

    /**
     * paramObject must implement HotelKeyListener, or the cast below throws ClassCastException.
     * paramString is passed to the statistics base class.
     */
    public KeyListAdapter(Object paramObject, String paramString,
            List<HotelKeyBean.KeyList> paramList) {
        super(paramObject, paramString);

        this.showAll = Boolean.valueOf(true);
        this.keyLists = paramList;
        this.indexMap = new HashMap();

        this.entries = new ArrayList();

        // entries flattens every group's list in order. indexMap maps each getKeyString to its
        // group index, and a repeated key keeps the later index.
        for (int i = 0; i < paramList.size(); i++) {
            HotelKeyBean.KeyList localKeyList = paramList
                    .get(i);
            this.entries.addAll(localKeyList.getList());
            this.indexMap.put(localKeyList.getKeyString(), Integer.valueOf(i));
        }

        this.keyListener = ((HotelKeyListener) paramObject);
        this.filteredEntries = new ArrayList();
        // Builds filteredEntries from the flattened list before the first getView.
        applyFilter(this.entries, "");
    }

    /**
     * Keeps the entries whose getFlag contains paramString, in source order. The list is cleared
     * first so repeated calls don't pile up. getFlag must not be null.
     */
    private void applyFilter(
            List<HotelKeyBean.KeyList.KeyEntity> paramList, String paramString) {
        this.filteredEntries.clear();
        Iterator<HotelKeyBean.KeyList.KeyEntity> keyEntityIterator = paramList
                .iterator();
        while (keyEntityIterator.hasNext()) {
            HotelKeyBean.KeyList.KeyEntity localKeyEntity = keyEntityIterator
                    .next();
            if (localKeyEntity.getFlag().contains(paramString)) {
                this.filteredEntries.add(localKeyEntity);
            }
        }

    }

    @Override
    public final int getCount() {
        // The count and item type follow showAll: KeyList groups when true, single KeyEntity items
        // otherwise.
        if (this.showAll.booleanValue()) {
            return this.keyLists.size();
        }
        return this.filteredEntries.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        if (this.showAll.booleanValue()) {
            return this.keyLists.get(paramInt);
        }
        return this.filteredEntries.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final View getView(final int paramInt, View paramView,
            final ViewGroup paramViewGroup) {
        List<HotelKeyBean.KeyList.KeyEntity> keyEntities = new ArrayList();
        GridView localGridView;
        // Views are never reused. Each branch inflates a fresh row on every call, since the two
        // modes use different layouts.
        if (this.showAll.booleanValue()) {
            HotelKeyBean.KeyList localKeyList = this.keyLists.get(paramInt);
            paramView = LayoutInflater.from(paramViewGroup.getContext())
                    .inflate(R.layout.item_hotel_key_group, null);
            ((TextView) paramView.findViewById(R.id.hotel_key_group_title)).setText(localKeyList
                    .getKeyString());

            localGridView = (GridView) paramView.findViewById(R.id.hotel_key_group_grid);
            ImageView localImageView = (ImageView) paramView
                    .findViewById(R.id.hotel_key_group_more);
            KeyEntityAdapter keyEntityAdapter = new KeyEntityAdapter((paramViewGroup
                    .getContext()), localKeyList.getList());
            // Split touch is turned off so two fingers can't pick grid items at once. The call
            // exists only from API 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                localGridView.setMotionEventSplittingEnabled(false);
            }
            localGridView.setAdapter(keyEntityAdapter);

            localImageView.setOnClickListener(new OnClickRecordListener(getOwnUniqueId(),
                    "关键字列表-关闭") {
                @Override
                public void click(View paramView) {
                    // Closing switches to single-entry mode before calling the listener, then
                    // refreshes so getCount reads the filtered list.
                    KeyListAdapter.this.showAll = Boolean.valueOf(false);
                    KeyListAdapter.this.keyListener.onClearAll();
                    KeyListAdapter.this.notifyDataSetChanged();
                }

                // ***************for statistic*************************//
                @Override
                public LinkedList<FindPathBean> recordPath() {
                    return KeyListAdapter.this.getFindParentPath();
                }
                // ***************for statistic*************************//
            });

            localGridView
                    .setOnItemClickListener(new ItemClickRecordListener(getOwnUniqueId(),
                            "关键字列表-item") {

                        @Override
                        public void itemClick(AdapterView<?> parent,
                                View view, int position, long id) {
                            // paramInt is the group row captured when this view was built, and
                            // position indexes that group's entries.
                            KeyListAdapter.this.showAll = Boolean.valueOf(false);
                            KeyListAdapter.this.keyListener
                                    .onKeySelected((HotelKeyBean.KeyList.KeyEntity) ((List) keyLists
                                            .get(paramInt).getList())
                                            .get(position));
                            KeyListAdapter.this.notifyDataSetChanged();
                        }

                        // ***************for statistic*************************//
                        @Override
                        public LinkedList<FindPathBean> recordPath() {
                            return KeyListAdapter.this.getFindParentPath();
                        }
                        // ***************for statistic*************************//
                    });

            return paramView;
        }

        LinearLayout localLinearLayout = (LinearLayout) LayoutInflater.from(
                paramViewGroup.getContext()).inflate(R.layout.item_hotel_key_grid, null);
        localGridView = (GridView) localLinearLayout
                .findViewById(R.id.hotel_key_grid);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            localGridView.setMotionEventSplittingEnabled(false);
        }
        // In filtered mode each row is a grid holding exactly one entry.
        keyEntities
                .add(this.filteredEntries
                        .get(paramInt));
        KeyEntityAdapter localKeyBtnAdapter = new KeyEntityAdapter(
                paramViewGroup.getContext(), keyEntities);
        localGridView.setAdapter(localKeyBtnAdapter);

        return localLinearLayout;
    }
}
