/*
 * Injected once with the permissions manager and two action providers, it hands them to each
 * OpenGalleryHandler it creates, together with the caller's starter and mode. Every handler shares
 * the same three collaborator instances; only the starter and the mode differ from call to call.
 */
package com.elrefen.messenger.shareinchat.gallery.action;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.permissions.GalleryPermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

import javax.inject.Inject;

/**
 * Builds gallery handlers for a starter (activity or fragment) and a selection mode.
 */
public class OpenGalleryHandlerProvider {

  public final GalleryPermissionsManager permissionsManager;
  public final OpenShareAlbumActionCommandProvider shareAlbumActionProvider;
  public final ShowPermissionsFeedbackDialogActionProvider feedbackDialogActionProvider;

  @Inject public OpenGalleryHandlerProvider(GalleryPermissionsManager permissionsManager,
      OpenShareAlbumActionCommandProvider shareAlbumActionProvider,
      ShowPermissionsFeedbackDialogActionProvider feedbackDialogActionProvider) {
    this.permissionsManager = permissionsManager;
    this.shareAlbumActionProvider = shareAlbumActionProvider;
    this.feedbackDialogActionProvider = feedbackDialogActionProvider;
  }

  /**
   * Returns a new handler on every call.
   */
  public OpenGalleryHandler create(ActivityStarter activityStarter, GalleryActivity.Mode mode) {
    // The argument order matches the handler's constructor: the three collaborators first, then
    // the starter and the mode.
    return new OpenGalleryHandler(permissionsManager, shareAlbumActionProvider,
        feedbackDialogActionProvider, activityStarter, mode);
  }
}
