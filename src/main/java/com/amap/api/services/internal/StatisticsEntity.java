/*
 * Row type for table d that declares no fields of its own, so its columns come from the annotated
 * BaseEntity fields.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

@DbTable(name="d", inheritFields=true)
public class StatisticsEntity extends BaseEntity
{
  static
  {
    fixHelper.fixfunc(new int[] { 2019, 1 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }
}
