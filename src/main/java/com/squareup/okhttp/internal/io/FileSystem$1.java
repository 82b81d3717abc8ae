/*
 * Implements the FileSystem interface for java.io.File arguments, handing out Sink and Source
 * streams and doing size, existence, rename and delete operations. Each method is declared native,
 * so none has a Java body here. The static block calls fixHelper.fixfunc with a fixed array of ids
 * when the class is initialized, which happens before any method of an instance can run.
 */
package com.squareup.okhttp.internal.io;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;
import okio.Source;

final class FileSystem$1
  implements FileSystem
{
  // Binds the native implementations of this class's methods.
  static
  {
    fixHelper.fixfunc(new int[] { 15998, 15999, 16000, 16001, 16002, 16003, 16004, 16005, 16006 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Declared to throw FileNotFoundException, like sink and source, rather than the broader
   * IOException used by delete, deleteContents, exists and rename.
   */
  @Override
  public final native Sink appendingSink(File paramFile)
    throws FileNotFoundException;

  @Override
  public final native void delete(File paramFile)
    throws IOException;

  @Override
  public final native void deleteContents(File paramFile)
    throws IOException;

  @Override
  public final native boolean exists(File paramFile)
    throws IOException;

  @Override
  public final native void rename(File paramFile1, File paramFile2)
    throws IOException;

  @Override
  public final native Sink sink(File paramFile)
    throws FileNotFoundException;

  /**
   * Declares no checked exception.
   */
  @Override
  public final native long size(File paramFile);

  @Override
  public final native Source source(File paramFile)
    throws FileNotFoundException;
}
