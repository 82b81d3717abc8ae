/*
 * Passes row actions from PassengerAdapter to PassengerFragment.onItemClick with a null parent,
 * which marks them as passenger-list rows rather than insurance rows. The action is carried in the
 * id argument: -1 means the passenger leaves the order, and any other value is the ordinal of the
 * list type.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;

final class PassengerFragment$2
  implements PassengerAdapter.OnPassengerActionListener
{
  PassengerFragment fragment;

  static {
    // Registers the bodies of the native methods
    fixHelper.fixfunc(new int[]{21789, 21790, 21791, 21792});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  PassengerFragment$2(PassengerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onDeleteClick(int position) {
        // a passenger taken off the order; the page follows once the tap is handled
        fragment.onItemClick(null, null, position, -1);
        // runOnUiThread takes the Thread object as a plain Runnable and calls its run method on
        // the UI thread. The removal itself has already been applied by the line above.
        fragment.getActivity().runOnUiThread(new PassengerFragment$2$1(this));
  }

  @Override
  public final void onItemClick(int position, PassengerFragmentAdapterType type) {
        // The ordinal travels through the long id, and onItemClick turns it back with
        // values()[id], so the order of the enum constants matters.
        fragment.onItemClick(null, null, position, type.ordinal());
  }
  
  @Override
  public final void onItemClick(int position) {
        // A plain row tap is handled the same way as a delete, so the passenger at position leaves
        // the order.
        onDeleteClick(position);
  }
}
