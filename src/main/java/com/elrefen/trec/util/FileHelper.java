package com.elrefen.trec.util;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileHelper {

  /** Creates the file in the cache directory; null when it cannot be created. */
  public File createTempFile(Context context, String prefix, String suffix) {
    try {
      return File.createTempFile(prefix, suffix, context.getCacheDir());
    } catch (IOException e) {
      return null;
    }
  }

  public OutputStream createOutputStream(String path) throws IOException {
    return new BufferedOutputStream(new FileOutputStream(path));
  }

  public void close(Closeable closeable) throws IOException {
    closeable.close();
  }
}
