package com.elrefen.messenger.core.ioc;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.elrefen.messenger.opencamera.AuthorityProvider;
import com.elrefen.messenger.opencamera.ResizePhotoForUploadAdapter;
import com.elrefen.messenger.opencamera.ShowPermissionsFeedbackAdapter;
import com.elrefen.messenger.opencamera.UriForFileAdapter;
import com.elrefen.messenger.opencamera.UriFromFileAdapter;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogAdapter;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.Module;
import dagger.Provides;

/**
 * Binds what the open-camera flow needs from the app: the FileProvider authority, the upload
 * resize (ImageUtils scales and turns the photo upright), the missing-permission feedback and
 * the photo file's Uris (Uri.fromFile, FileProvider.getUriForFile).
 */
@Module
public class CameraModule {

  @Provides public AuthorityProvider authorityProvider() {
    return new CameraModuleAuthorityProvider();
  }

  @Provides public ResizePhotoForUploadAdapter providesResizePhotoForUploadAdapter(
      ImageUtils imageUtils) {
    return imageUtils::loadBitmap;
  }

  @Provides public ShowPermissionsFeedbackAdapter providesShowPermissionsFeedbackAdapter(
      ShowPermissionsFeedbackDialogAdapter showPermissionsFeedbackDialogAdapter) {
    return showPermissionsFeedbackDialogAdapter;
  }

  @Provides public UriFromFileAdapter uriFromFileAdapter() {
    return Uri::fromFile;
  }

  @Provides public UriForFileAdapter uriForFileAdapter() {
    return FileProvider::getUriForFile;
  }
}
