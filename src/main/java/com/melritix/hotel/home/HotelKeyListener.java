/*
 * Callback contract through which KeyListAdapter reports a cleared key list, a removed key or a
 * selected key entry.
 */
package com.melritix.hotel.home;

import com.melritix.hotel.home.bean.HotelKeyBean;

public abstract interface HotelKeyListener
{
  public abstract void onKeyRemoved(HotelKeyBean.KeyList.KeyEntity key);

  public abstract void onClearAll();

  public abstract void onKeySelected(HotelKeyBean.KeyList.KeyEntity key);
}
