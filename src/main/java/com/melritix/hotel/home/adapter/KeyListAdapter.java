/*
 * Shows key groups for a hotel keyword picker in two modes, switched by showAll. While showAll is
 * true, each row is a titled group with a grid of its entries and a close icon. The constructor
 * flattens all groups into entries and filters them with an empty keyword into filteredEntries,
 * which keeps every entry. A tap on the close icon or on any grid cell sets showAll to false for
 * good, notifies the HotelKeyListener and redraws. After that, each row is one filtered entry
 * shown in a one-cell grid. Clicks go through the statistics listeners, which record the adapter's
 * parent path.
 */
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

public final class KeyListAdapter extends StatisticsListAdapter {
    /**
     * Read by getCount, getItem and getView on every call. Once it is false, the count and the
     * items come from filteredEntries instead of keyLists.
     */
    private Boolean showAll;
    private List<HotelKeyBean.KeyList> keyLists;
    private List<HotelKeyBean.KeyList.KeyEntity> filteredEntries;
    /**
     * All groups' entries concatenated in group order; this is the source list for applyFilter.
     */
    private List<HotelKeyBean.KeyList.KeyEntity> entries;
    /**
     * Maps each group's key string to its group index. If two groups share a key, the later index
     * wins.
     */
    private Map<String, Integer> indexMap;
    private HotelKeyListener keyListener;

    /**
     * clickDataSource must implement HotelKeyListener, or the cast below throws ClassCastException.
     * viewFrom is passed to the statistics base class.
     */
    public KeyListAdapter(Object clickDataSource, String viewFrom,
            List<HotelKeyBean.KeyList> keyLists) {
        super(clickDataSource, viewFrom);

        this.showAll = Boolean.valueOf(true);
        this.keyLists = keyLists;
        this.indexMap = new HashMap();

        this.entries = new ArrayList();

        // For example, groups of 3 and 2 entries give 5 entries, and indexMap maps the two group
        // keys to 0 and 1.
        for (int i = 0; i < keyLists.size(); i++) {
            HotelKeyBean.KeyList group = keyLists
                    .get(i);
            this.entries.addAll(group.getList());
            this.indexMap.put(group.getKeyString(), Integer.valueOf(i));
        }

        this.keyListener = ((HotelKeyListener) clickDataSource);
        this.filteredEntries = new ArrayList();
        // Every string contains "", so filteredEntries starts as a full copy of entries in the
        // same order.
        applyFilter(this.entries, "");
    }

    /**
     * Keeps the entries whose getFlag contains keyword, in source order. The list is cleared
     * first so repeated calls don't pile up. getFlag must not be null.
     */
    private void applyFilter(
            List<HotelKeyBean.KeyList.KeyEntity> source, String keyword) {
        this.filteredEntries.clear();
        Iterator<HotelKeyBean.KeyList.KeyEntity> keyEntityIterator = source
                .iterator();
        while (keyEntityIterator.hasNext()) {
            HotelKeyBean.KeyList.KeyEntity entry = keyEntityIterator
                    .next();
            if (entry.getFlag().contains(keyword)) {
                this.filteredEntries.add(entry);
            }
        }

    }

    @Override
    public final int getCount() {
        // In group mode each row is a whole group, so the count is the number of groups. In
        // filtered mode it is the number of entries.
        if (this.showAll.booleanValue()) {
            return this.keyLists.size();
        }
        return this.filteredEntries.size();
    }

    @Override
    public final Object getItem(int position) {
        if (this.showAll.booleanValue()) {
            return this.keyLists.get(position);
        }
        return this.filteredEntries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int rowPosition, View convertView,
            final ViewGroup parent) {
        List<HotelKeyBean.KeyList.KeyEntity> keyEntities = new ArrayList();
        GridView grid;
        if (this.showAll.booleanValue()) {
            HotelKeyBean.KeyList group = this.keyLists.get(rowPosition);
            // convertView is ignored and a new row is inflated each time, so each group row gets
            // fresh listeners bound to its own rowPosition.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hotel_key_group, null);
            ((TextView) convertView.findViewById(R.id.hotel_key_group_title)).setText(group
                    .getKeyString());

            grid = (GridView) convertView.findViewById(R.id.hotel_key_group_grid);
            ImageView closeView = (ImageView) convertView
                    .findViewById(R.id.hotel_key_group_more);
            // Each group row gets its own KeyEntityAdapter over that group's entry list.
            KeyEntityAdapter keyEntityAdapter = new KeyEntityAdapter((parent
                    .getContext()), group.getList());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // setMotionEventSplittingEnabled exists only from API 11, hence the version check.
                // Turning splitting off keeps a second finger from sending touches to another cell
                // at the same time.
                grid.setMotionEventSplittingEnabled(false);
            }
            grid.setAdapter(keyEntityAdapter);

            closeView.setOnClickListener(new OnClickRecordListener(getOwnUniqueId(),
                    "关键字列表-关闭") {
                @Override
                public void click(View view) {
                    // The flag is switched before notifying, so the redraw that follows already
                    // reads the filtered-mode count and items.
                    KeyListAdapter.this.showAll = Boolean.valueOf(false);
                    KeyListAdapter.this.keyListener.onClearAll();
                    KeyListAdapter.this.notifyDataSetChanged();
                }

                // ***************for statistic*************************//
                @Override
                public LinkedList<FindPathBean> recordPath() {
                    // Gives the statistics listener this adapter's parent path for the recorded
                    // click.
                    return KeyListAdapter.this.getFindParentPath();
                }
                // ***************for statistic*************************//
            });

            grid
                    .setOnItemClickListener(new ItemClickRecordListener(getOwnUniqueId(),
                            "关键字列表-item") {

                        @Override
                        public void itemClick(AdapterView<?> parent,
                                View view, int position, long id) {
                            // rowPosition is the group row captured when this view was built, and
                            // position indexes that group's entries.
                            KeyListAdapter.this.showAll = Boolean.valueOf(false);
                            KeyListAdapter.this.keyListener
                                    .onKeySelected((HotelKeyBean.KeyList.KeyEntity) ((List) keyLists
                                            .get(rowPosition).getList())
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

            return convertView;
        }

        // In filtered mode each row is a grid holding exactly one entry, the filteredEntries item
        // at rowPosition. These cells get no click listener.
        LinearLayout row = (LinearLayout) LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_hotel_key_grid, null);
        grid = (GridView) row
                .findViewById(R.id.hotel_key_grid);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            grid.setMotionEventSplittingEnabled(false);
        }
        keyEntities
                .add(this.filteredEntries
                        .get(rowPosition));
        KeyEntityAdapter keyBtnAdapter = new KeyEntityAdapter(
                parent.getContext(), keyEntities);
        grid.setAdapter(keyBtnAdapter);

        return row;
    }
}
