package com.elrefen.messenger.util.web;

import android.app.DownloadManager;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Creates the DownloadManager request of a URI.
 */
public class DownloadRequestProvider {

  @Inject
  public DownloadRequestProvider() {
  }

  public DownloadManager.Request getRequest(Uri uri) {
    return new DownloadManager.Request(uri);
  }
}
