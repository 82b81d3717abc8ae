/*
 * Ties the name field's cursor to the soft keyboard. KeyboardLayout reports its state here. When
 * the keyboard rises, the cursor is shown and moved after the last character; when it falls, the
 * cursor is hidden. Other codes change nothing, and the field is reached through access$3200.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.widget.KeyboardLayout;

final class MemberModifyNameFragment$1
  implements KeyboardLayout.OnKbdStateListener
{
  MemberModifyNameFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{13032, 13033});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyNameFragment$1(MemberModifyNameFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(int state) {
    // -3: the keyboard came up, -2: it went away
    if (state == -3) {
      MemberModifyNameFragment.access$3200(fragment).setCursorVisible(true);
      MemberModifyNameFragment.access$3200(fragment).setSelection(MemberModifyNameFragment.access$3200(fragment).length());
    } else if (state == -2) {
      MemberModifyNameFragment.access$3200(fragment).setCursorVisible(false);
    }
  }
}
