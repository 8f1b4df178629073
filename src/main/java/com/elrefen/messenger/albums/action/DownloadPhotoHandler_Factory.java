/*
 * Dagger factory that builds a new DownloadPhotoHandler on each get from five providers. Each
 * handler therefore has its own imageTarget and fragment field.
 */
package com.elrefen.messenger.albums.action;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPhotoHandler_Factory implements Factory<DownloadPhotoHandler> {
  /**
   * No constructor here sets these provider fields. Each one must be assigned before get is
   * called.
   */
  public Provider<WriteStoragePermissionsManager>
      writeStoragePermissionsManagerProvider;

  public Provider<ShowPermissionsFeedbackDialogActionProvider> permissionsFeedbackProviderProvider;

  public Provider<FeedbackProvider> feedbackProviderProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<ImageUtils> imageUtilsProvider;

  @Override
  public DownloadPhotoHandler get() {
    return new DownloadPhotoHandler(
        writeStoragePermissionsManagerProvider.get(),
        permissionsFeedbackProviderProvider.get(),
        feedbackProviderProvider.get(),
        imageLoaderProvider.get(),
        imageUtilsProvider.get());
  }
}
