/*
 * Singleton that creates a picture file named from the current time on a background job and keeps
 * two Uris for that file: a plain file Uri and a content Uri built from the given authority.
 * capture() fills both fields and resolves with the content Uri, and consumeFileUri() later hands
 * out the file Uri once and then clears it. Because the instance is shared, each capture
 * overwrites the Uris left by the previous one.
 */
package com.elrefen.messenger.opencamera;

import android.content.Context;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.elrefen.commons.util.ProviderAndStringUtils;

@Singleton
public class CapturedPhoto {

  public final JobDispatcher jobDispatcher;
  public final Context context;
  public final FileHelper fileHelper;
  public final UriFromFileAdapter uriFromFileAdapter;
  public final UriForFileAdapter uriForFileAdapter;
  public final TimeProvider timeProvider;
  /**
   * Written by the background job and read by callers; it is null before the first capture
   * completes and again after consumeFileUri.
   */
  public Uri fileUri;
  public Uri contentUri;

  @Inject public CapturedPhoto(@ForApplication Context context, JobDispatcher jobDispatcher,
      FileHelper fileHelper, UriFromFileAdapter uriFromFileAdapter, TimeProvider timeProvider,
      UriForFileAdapter uriForFileAdapter) {
    this.context = context;
    this.jobDispatcher = jobDispatcher;
    this.fileHelper = fileHelper;
    this.uriFromFileAdapter = uriFromFileAdapter;
    this.timeProvider = timeProvider;
    this.uriForFileAdapter = uriForFileAdapter;
  }

  public Promise<Uri, Throwable, Void> capture(final String authority) {
    return jobDispatcher.submit(() -> {
      // The name is "capture" followed by the current time in milliseconds, so a time of 12345
      // gives "capture12345".
      File picture = fileHelper.createPictureFile(ProviderAndStringUtils.newBuilderFromString("capture")
          .append(timeProvider.currentTimeMillis())
          .toString());
      fileUri = uriFromFileAdapter.fromFile(picture);
      // The content Uri is built after the file Uri, from the caller's authority and the same
      // File, and becomes the promise's result.
      contentUri = uriForFileAdapter.getUriForFile(context, authority, picture);
      return contentUri;
    }, JobConfig.BACKGROUND);
  }

  public Uri getContentUri() {
    return contentUri;
  }

  /**
   * Returns the file Uri and clears it, so a second call returns null until the next capture or
   * setFileUri.
   */
  public Uri consumeFileUri() {
    Uri consumedUri = fileUri;
    fileUri = null;
    return consumedUri;
  }

  public Uri getFileUri() {
    return fileUri;
  }

  public void setFileUri(Uri fileUri) {
    this.fileUri = fileUri;
  }
}
