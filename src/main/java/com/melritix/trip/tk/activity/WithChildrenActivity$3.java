/*
 * Listener for rows of WithChildrenActivity's passenger adapter. A tap on a row toggles it as the
 * only ticked child, updates pendingVisitor and selectedChild, and redraws through filterVisitors.
 * Delete does nothing, and the one-argument onItemClick routes to it.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import java.util.List;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

final class WithChildrenActivity$3 implements PassengerAdapter.OnPassengerActionListener {
    WithChildrenActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12745, 12746, 12747, 12748});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WithChildrenActivity$3(WithChildrenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, PassengerFragmentAdapterType adapterType) {
        // one child at most: the one tapped (again: none)
        List children = WithChildrenActivity.access$3700(activity);
        // position indexes filteredList, the same list the adapter was given.
        ResponseCommonVisitorsBean.VisitorsListItem child = (ResponseCommonVisitorsBean.VisitorsListItem) children.get(position);
        // The new state is taken before every flag is cleared. Afterwards the row would always
        // read unchecked and could never be unticked.
        boolean choose = !child.isChecked();
        // Clearing all rows keeps at most one ticked. For example, with A ticked, tapping B
        // unticks A and ticks B; tapping B again leaves none ticked and selectedChild null.
        for (Object item : children) {
            ((ResponseCommonVisitorsBean.VisitorsListItem) item).setChecked(false);
        }
        child.setChecked(choose);
        WithChildrenActivity.access$3300(activity, choose ? child : null);
        WithChildrenActivity.access$3200(activity, choose ? new ResponseCommonVisitorsBean.ChildInfo(child.getName(),
                child.getCardCode()) : null);
        // drawn again with the choice
        WithChildrenActivity.access$4800(activity);
    }

    @Override
    public final void onDeleteClick(int position) {
        // the children are the member's frequent passengers: they are not taken off here
    }

    /**
     * Goes to onDeleteClick, so it does nothing either.
     */
    @Override
    public final void onItemClick(int position) {
        onDeleteClick(position);
    }
}
