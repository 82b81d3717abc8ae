/*
 * Implements the Cache interface with String keys and Bitmap values through six native methods,
 * none with a Java body. As in the class's static block, fixHelper.fixfunc receives a fixed array
 * of ids when the class is initialized.
 */
package com.squareup.picasso;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;

final class Cache$1
  implements Cache
{
  // Binds the native implementations of this class's methods.
  static
  {
    fixHelper.fixfunc(new int[] { 10837, 10838, 10839, 10840, 10841, 10842, 10843 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public final native void clear();

  @Override
  public final native void clearKeyUri(String paramString);

  @Override
  public final native Bitmap get(String paramString);

  @Override
  public final native int maxSize();

  @Override
  public final native void set(String paramString, Bitmap paramBitmap);

  @Override
  public final native int size();
}
