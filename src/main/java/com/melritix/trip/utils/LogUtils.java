/*
 * Debug logging helpers that print only when Constant.environment.isNeedLogPrint() is true,
 * joining their arguments into one message.
 */
package com.melritix.trip.utils;

import android.util.Log;

import com.logging.printer.JsonPrinter;

import java.util.ArrayList;

public class LogUtils {
  public static final String TAG = LogUtils.class.getSimpleName();
  private static Object lock = new Object();

  private LogUtils() {

  }

  public static void d(String TAG,Object... object) {

    // The TAG parameter hides the class field; a null varargs array logs nothing.
    if (!Constant.environment.isNeedLogPrint()||object==null) {
      return;
    }

    Log.d(TAG, concatStr(object));

  }
  /**
   * Arguments are joined with no separator, and a null element appears as "null".
   */
  private static String concatStr(Object... object) {
    StringBuilder sb = new StringBuilder("");
    if (object!=null) {
      for (int i = 0; i < object.length; i++) {
        sb.append(object[i]);
      }
    }
    return sb.toString();
  }
  public static void d(Object... object) {

    if (!Constant.environment.isNeedLogPrint()) {
      return;
    }
    Log.d(TAG, concatStr(object));
  }

  /**
   * The body is empty, so nothing is logged for a list.
   */
  public static synchronized void d(ArrayList<String> list) {
  }


  public static void dJson(final String tag, final Object text,Object... object) {

    if (!Constant.environment.isNeedLogPrint())
      return;
    // Holding lock keeps output from concurrent dJson calls from interleaving.
    synchronized (lock) {
      StringBuilder sb = new StringBuilder("██████████████████");
      sb.append(concatStr(object)) ;
      sb.append("████████████████████");

      JsonPrinter.printJson(tag,text.toString());
    }
  }

}
