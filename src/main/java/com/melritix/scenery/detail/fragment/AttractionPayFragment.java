/*
 * Child fragment that shows its parent's tickets in a single-group expandable list and resizes the
 * list when the group opens or closes. The parent must be an AttractionDetailFragment:
 * onCreateView casts it once to get the ticket list and once to get the OnDetailSelectorListenr
 * that receives a picked ticket. Row taps arrive at onChildClick through ChildClickListener, which
 * calls performItemClick on the list.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.DetailInfoBean;
import com.melritix.scenery.detail.OnDetailSelectorListenr;
import com.melritix.scenery.detail.adapter.AttractionInfoAdapter;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.CustomExpandableListView;

import java.util.List;

@PageTitle(titleResId=R.string.scenery_ticket_page)
public class AttractionPayFragment extends
        TTSFragment {
    private CustomExpandableListView listView;
    private List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> ticketList;
    /**
     * Height of one row, taken from the group name view when it is found; it stays 0 until then.
     */
    private int height;
    private FragmentManager fragmentManager;
    private OnDetailSelectorListenr mListener;

    static {
        fixHelper.fixfunc(new int[]{8907, 8908, 8909, 8910, 8911, 8912});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AttractionPayFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.scenery_grid_expand,
                container, false);
        // The ticket list must be ready on the parent before this view is created, because the
        // adapter keeps this reference.
        ticketList = ((AttractionDetailFragment) getParentFragment())
                .getTicketList();
        // The parent books the ticket picked here.
        mListener = (AttractionDetailFragment) getParentFragment();
        initView(rootView);
        return rootView;
    }

    private void initDate() {
    }

    /**
     *
     * 方法描述 初始化视图
     *
     * @param rootView
     */

    private void initView(View rootView) {
        listView = (CustomExpandableListView) rootView
                .findViewById(R.id.gridview_expand_lv);
        listView.setGroupIndicator(null);
        // The fragment is the owner, and its hash code as text is the id the statistics base class
        // receives.
        AttractionInfoAdapter adapter = new AttractionInfoAdapter(this, this
                .hashCode() + "", ticketList);
        listView.setAdapter(adapter);
        // The only group is opened at once, so the tickets are visible without a tap.
        listView.expandGroup(0);
        addOnOnGroupExpandListener(listView);
        addOnOnGroupCollapseListener(listView);
        listView.setOnChildClickListener(new OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View view,
                                        int groupPosition, int childPosition, long id) {
                // id is the adapter's child id, which is the child position, so the parent
                // receives the index of the picked ticket. Returning false leaves the click
                // unconsumed.
                mListener.onContinueBooking(null, id, "AoiId", null);
                return false;
            }
        });
    }

    @Override
    public void groupExpand(int group, int itemsNumberForGroup) {
        // The first visible child is used to measure a row. If it has no tv_group_name view, the
        // previously stored height is reused.
        TextView groupNameView = ((TextView) listView.getChildAt(0)
                .findViewById(R.id.tv_group_name));
        if (groupNameView != null) {
            height = groupNameView.getHeight();
        }
        int ticketNumber = 0;
        if (group == 0) {
            ticketNumber = itemsNumberForGroup;
        }
        // One row is added for the header. For example, 3 tickets at a row height of 60 pixels
        // give 4 × 60 = 240. Any group other than 0 counts only the header.
        ticketNumber++;
        LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = height * ticketNumber;
        listView.setLayoutParams(layoutParams);
    }

    @Override
    public void groupCollapse(int group, int itemsNumberForGroup) {
        // Uses the same computation as groupExpand, so the height depends only on the item count
        // passed in, not on whether the group is open.
        TextView groupNameView = ((TextView) listView.getChildAt(0)
                .findViewById(R.id.tv_group_name));
        if (groupNameView != null) {
            height = groupNameView.getHeight();
        }
        int ticketNumber = 0;
        if (group == 0) {
            ticketNumber = itemsNumberForGroup;
        }
        ticketNumber++;
        LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = height * ticketNumber;
        listView.setLayoutParams(layoutParams);
    }
}
