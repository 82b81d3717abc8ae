/*
 * Dismiss listener of the passenger popup. It hides the view_shade that showPopup made visible, so
 * the grey layer goes away whichever way the popup closes: commit, cancel, a contact chosen, or an
 * added passenger returning.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import android.view.View;
import com.melritix.hybird.R;

final class PassengerFragment$7 implements PopupWindow.OnDismissListener {

    PassengerFragment fragment;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{22201, 22202});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengerFragment$7(PassengerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // the grey layer goes with the popup
        if (fragment.getActivity() != null) {
            // The lookup is made on the activity and returns null when the layout has no such
            // view. Together with the activity check, this means a detached fragment or a missing
            // shade does nothing.
            View shade = fragment.getActivity().findViewById(R.id.view_shade);
            if (shade != null) {
                shade.setVisibility(View.GONE);
            }
        }
    }
}
