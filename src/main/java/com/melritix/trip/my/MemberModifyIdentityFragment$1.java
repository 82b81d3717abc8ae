/*
 * Ties the identity field's cursor to the soft keyboard. KeyboardLayout reports its state here.
 * When the keyboard rises, the cursor is shown and moved after the last character; when it falls,
 * the cursor is hidden. Other codes change nothing.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.widget.KeyboardLayout;

final class MemberModifyIdentityFragment$1
  implements KeyboardLayout.OnKbdStateListener
{
  MemberModifyIdentityFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{20417, 20418});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MemberModifyIdentityFragment$1(MemberModifyIdentityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(int state) {
    // -3: the keyboard came up, -2: it went away
    if (state == -3) {
      MemberModifyIdentityFragment.access$3200(fragment).setCursorVisible(true);
      // Selecting at length() puts the cursor after the last character, e.g. at 18 for an
      // 18-character number.
      MemberModifyIdentityFragment.access$3200(fragment).setSelection(MemberModifyIdentityFragment.access$3200(fragment).length());
    } else if (state == -2) {
      MemberModifyIdentityFragment.access$3200(fragment).setCursorVisible(false);
    }
  }
}
