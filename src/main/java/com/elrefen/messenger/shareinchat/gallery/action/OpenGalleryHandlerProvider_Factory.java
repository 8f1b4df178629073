/*
 * Dagger factory that builds a new OpenGalleryHandlerProvider on every get() call, taking one
 * instance from each of its three providers. No constructor sets the provider fields, so all three
 * must be assigned before get() runs.
 */
package com.elrefen.messenger.shareinchat.gallery.action;

import com.elrefen.messenger.permissions.GalleryPermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenGalleryHandlerProvider_Factory
    implements Factory<OpenGalleryHandlerProvider> {

  public Provider<GalleryPermissionsManager> permissionsManagerProvider;
  public Provider<OpenShareAlbumActionCommandProvider> shareAlbumActionProvider;
  public Provider<ShowPermissionsFeedbackDialogActionProvider>
      feedbackDialogActionProvider;

  @Override
  public OpenGalleryHandlerProvider get() {
    return new OpenGalleryHandlerProvider(permissionsManagerProvider.get(),
        shareAlbumActionProvider.get(), feedbackDialogActionProvider.get());
  }
}
