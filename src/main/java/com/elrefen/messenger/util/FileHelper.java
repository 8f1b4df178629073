/*
 * File utilities for the app's private, cache and pictures directories: creating temp and picture
 * files, choosing a cache location, reading small files into memory, copying a stream into a temp
 * file and deleting files on a background job. saveStreamToTempFile builds on createTempFile and
 * closeQuietly, and readFileBytes goes through readBytes. Several failures come back as null or as
 * logged errors rather than exceptions.
 */
package com.elrefen.messenger.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.ioc.ForApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileHelper {

  public final Context context;
  public final SystemInformationProvider systemInfo;
  public final JobDispatcher jobDispatcher;

  @Inject
  public FileHelper(@ForApplication final Context context, final SystemInformationProvider systemInfo,
      JobDispatcher jobDispatcher) {
    super();
    this.context = context;
    this.systemInfo = systemInfo;
    this.jobDispatcher = jobDispatcher;
  }

  public File createTempFile(String prefix, String suffix) {
    try {
      return File.createTempFile(prefix, suffix, context.getFilesDir());
    } catch (IOException e) {
      Logger.error("FileHelper", "Error creating temp file", e);
      // Callers get null on failure, and saveStreamToTempFile turns that null into an IOException.
      return null;
    }
  }

  public File getCacheFile(final String filename) {
    final File externalCacheDir = context.getExternalCacheDir();
    final String extCachePath;
    // The external cache is used when storage is mounted. Failing that, it is used when the SDK is
    // 9 or later and the primary external storage is not removable.
    boolean useExternal = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    if (!useExternal) {
      try {
        useExternal = systemInfo.isSdkAtLeast(9) && !Environment.isExternalStorageRemovable();
      } catch (Exception e) {
        // The external storage is treated as unavailable when its state can't be read
      }
    }
    if (useExternal) {
      // getExternalCacheDir can return null even when storage looks usable, so the internal cache
      // directory is the fallback.
      if (externalCacheDir != null) {
        extCachePath = externalCacheDir.getPath();
      } else {
        extCachePath = context.getCacheDir().getPath();
      }
    } else {
      extCachePath = context.getCacheDir().getPath();
    }
    return new File(
        new StringBuilder().append(extCachePath).append(File.separator).append(filename)
            .toString());
  }

  public byte[] readFileBytes(final String path) {
    return readBytes(new File(path));
  }

  public File createPictureFile(String name) throws Exception {
    File f = resolveFile(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    // An existing file is returned as is; otherwise the file must be created here.
    if (f.exists() || f.createNewFile()) {
      return f;
    }
    throw new Exception("Can't create picture file");
  }

  public File resolveFile(File parent, String child) {
    return new File(parent, child);
  }

  public File getPictureFile(Uri uri) {
    // Only the Uri's last path segment is used, and it is looked up in the pictures directory.
    return resolveFile(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        uri.getLastPathSegment());
  }

  public byte[] readBytes(File file) {
    // Files over 4 MiB (4,194,304 bytes) return null, which keeps the int cast below in range.
    if (file.length() > 4 * 1024 * 1024) {
      return null;
    }
    byte[] bytes = new byte[(int) file.length()];

    FileInputStream inputStream = null;
    try {
      inputStream = new FileInputStream(file);
      int readBytes = inputStream.read(bytes);
      // One read call is made. An empty file reads 0, not -1, so it returns an empty array.
      if (readBytes != -1) {
        return bytes;
      }
    } catch (IOException e) {
      return null;
    } finally {
      if (inputStream != null) {
        closeQuietly(inputStream);
      }
    }
    return null;
  }

  public void deleteFileAsync(final File file) {
    // Deletion runs on a background job, and its boolean result is discarded.
    jobDispatcher.execute(file::delete, JobConfig.BACKGROUND);
  }

  public void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      Logger.error("FileHelper", e.getMessage(), e);
    }
  }

  public File saveStreamToTempFile(InputStream inputStream) throws IOException {
    File tempFile = createTempFile("temp", null);
    FileOutputStream outputStream = null;
    try {
      if (tempFile == null) {
        throw new IOException("Error creating temp file");
      }
      outputStream = new FileOutputStream(tempFile);
      byte[] buffer = new byte[1024];
      int read;
      // Copies in 1024-byte chunks until read returns -1 or 0.
      while ((read = inputStream.read(buffer)) > 0) {
        outputStream.write(buffer, 0, read);
      }
      return tempFile;
    } finally {
      // The caller's input stream is closed here as well, whether the copy succeeds or throws.
      closeQuietly(inputStream);
      closeQuietly(outputStream);
    }
  }
}
