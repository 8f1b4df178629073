/*
 * Declares the image-loading entry points: each load variant starts a request from a URL, Uri,
 * resource id or context and returns a creator for further options, while downloadFile and
 * prefetch report only to an ImageLoaderListener.
 */
package com.elrefen.common.imageloader;

import android.content.Context;
import android.net.Uri;

public interface ImageLoader {

  void downloadFile(String url, ImageLoaderListener listener);

  ImageLoaderRequestCreator load(String url);

  ImageLoaderRequestCreator loadResourceId(int resource);

  ImageLoaderRequestCreator loadWithContext(Context context, String url);

  ImageLoaderRequestCreator loadUri(Uri uri);

  ImageLoaderRequestCreator loadUriWithListener(Uri uri, ImageLoaderListener listener);

  ImageLoaderRequestCreator loadUrl(String url);

  ImageLoaderRequestCreator loadUrlWithListener(String url, ImageLoaderListener listener);

  /** Fetches url into the cache; the listener gets onSuccess() or onFailure(e). */
  void prefetch(String url, ImageLoaderListener listener);
}
