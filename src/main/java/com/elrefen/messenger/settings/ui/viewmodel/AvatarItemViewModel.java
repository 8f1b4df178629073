/*
 * Drives the profile avatar: it shows a bottom-sheet menu for viewing, shooting or picking a
 * photo, tracks each choice for analytics and hands navigation to the profile navigator. Once a
 * new image has been captured or picked, changeAvatar loads it as a bitmap, converts it to bytes
 * and uploads it through the avatar use case. On success it shows the local file as the avatar.
 * name and avatarUrl are observable for the layout, and their setters also raise the inherited
 * visible flag when the value changes.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.annimon.stream.Objects;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.opencamera.GetImageFromCamera;
import com.elrefen.messenger.opengallery.GetImageFromGallery;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.settings.ProfileNavigator;
import com.elrefen.messenger.settings.usecase.ChangeUserAvatar;
import com.elrefen.messenger.settings.usecase.ShouldDisplayAvatarTooltip;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.bottomsheetmenu.BottomSheetItemListDialogBuilder;

import javax.inject.Inject;

public class AvatarItemViewModel extends SettingsItemViewModel {

  public final ObservableField<String> name = new ObservableField<>();
  public final ObservableField<String> avatarUrl = new ObservableField<>();

  public final ProfileNavigator profileNavigator;
  public final OwnProfileAnalyticsTracker analyticsTracker;
  public final FeedbackProvider feedbackProvider;
  public final MessengerNotificationManager notificationManager;
  public final GetImageFromCamera getImageFromCamera;
  public final GetImageFromGallery getImageFromGallery;
  public final ImageUtils imageUtils;
  public final ChangeUserAvatar changeUserAvatar;
  public final FeedbackFactory feedbackFactory;
  public final ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip;

  @Inject
  public AvatarItemViewModel(ProfileNavigator profileNavigator, OwnProfileAnalyticsTracker analyticsTracker,
      FeedbackProvider feedbackProvider, MessengerNotificationManager notificationManager,
      GetImageFromCamera getImageFromCamera, GetImageFromGallery getImageFromGallery,
      ImageUtils imageUtils, ChangeUserAvatar changeUserAvatar, FeedbackFactory feedbackFactory,
      ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip) {
    this.profileNavigator = profileNavigator;
    this.analyticsTracker = analyticsTracker;
    this.feedbackProvider = feedbackProvider;
    this.notificationManager = notificationManager;
    this.getImageFromCamera = getImageFromCamera;
    this.getImageFromGallery = getImageFromGallery;
    this.imageUtils = imageUtils;
    this.changeUserAvatar = changeUserAvatar;
    this.feedbackFactory = feedbackFactory;
    this.shouldDisplayAvatarTooltip = shouldDisplayAvatarTooltip;
  }

  public ObservableField<String> getAvatarUrl() {
    return avatarUrl;
  }

  public void showAvatarMenu() {
    // The analytics mode records whether the avatar tooltip would be shown at the moment of the
    // tap.
    String mode = shouldDisplayAvatarTooltip.shouldDisplay() ?
        "with_notification" :
        "no_notification";
    analyticsTracker.trackPhotoTap(mode);
    BottomSheetItemListDialogBuilder builder = feedbackProvider.bottomSheetListDialog();
    // The view entry appears only when there is an avatar to show. Camera and gallery are always
    // offered, in that order.
    if (avatarUrl.get() != null) {
      builder.addItem(R.drawable.icn_view, R.string.profile_see_your_avatar, this::viewAvatar);
    }
    builder.addItem(R.drawable.icn_chatbar_camera_default, R.string.new_status_photo_from_camera,
        this::takePhoto)
        .addItem(R.drawable.icn_chatbar_gallery_default, R.string.new_status_photo_from_gallery,
            this::pickFromGallery)
        .build().show();
  }

  public void setName(String name) {
    // visible only ever moves from false to true here, and an unchanged name leaves it as it was.
    // For example, if the current name is Ann, a new name Ann leaves it alone, while a new name Bo
    // sets it true.
    visible |= !Objects.equals(name, this.name.get());
    this.name.set(name);
  }

  public void setAvatarUrl(String avatarUrl) {
    // Unlike setName, a null current URL always counts as a change, so the first call raises
    // visible even if the new URL is also null.
    visible |= this.avatarUrl.get() == null || !Objects.equals(avatarUrl, this.avatarUrl.get());
    this.avatarUrl.set(avatarUrl);
  }

  public void changeAvatar(AvatarSource source, String avatarLocalPath,
      OnChangeAvatarListener listener) {
    // The uploading notification goes up before loading starts and is cancelled only on success.
    // On failure the error notification is shown instead.
    notificationManager.showAvatarUploading();

    // Only CAMERA selects the camera loader; every other source, including null, reads from the
    // gallery.
    Promise<Bitmap, Exception, Void> avatarLoadPromise =
        source == AvatarSource.CAMERA ?
            getImageFromCamera.fromPath(avatarLocalPath) :
            getImageFromGallery.loadImage(avatarLocalPath);

    // The steps run in order: bitmap to bytes, then the upload, whose promise the pipe waits on. A
    // failure at any step skips to the fail handler, and the listener is not called.
    avatarLoadPromise
        .then(
            (DoneFilter) (Done.Filter.Immediately<Bitmap, byte[]>) imageUtils::toByteArray)
        .then(
            (DonePipe) (Done.Pipe.Immediately<byte[], Avatar, Exception, Void>) changeUserAvatar::changeAvatar)
        .then((Done.UI<Avatar>) avatar -> {
          notificationManager.cancelTransactionalNotification();
          // The local path, not a server URL, becomes the shown avatar after the upload.
          avatarUrl.set(avatarLocalPath);
          listener.onAvatarChanged();
        })
        .fail((FailCallback) ((Fail.UI<Exception>) uploadError -> {
          notificationManager.showAvatarUploadError();
          feedbackFactory.showResourceDialog(R.string.profile_change_avatar_error_title,
              R.string.profile_change_avatar_error_message);
        }));
  }

  public final void viewAvatar() {
    analyticsTracker.trackProfilePhotoTap();
    // After a successful change, this opens the local file path set by changeAvatar.
    profileNavigator.showMomentPhoto(avatarUrl.get());
  }

  public final void takePhoto() {
    analyticsTracker.trackCameraPhotoTap();
    profileNavigator.openCamera();
  }

  public final void pickFromGallery() {
    analyticsTracker.trackGalleryPhotoTap();
    profileNavigator.openGallery();
  }

  @Override
  public boolean equals(Object o) {
    boolean equals = false;
    // The classes must match exactly, so an instance of a subclass never equals an instance of
    // this class.
    if (o != null && AvatarItemViewModel.class == o.getClass()) {
      AvatarItemViewModel model = (AvatarItemViewModel) o;
      equals = name.get() != null ?
          name.get().equals(model.name.get()) :
          model.name.get() == null;
      // Like name, avatarUrl may be null on either instance.
      equals = equals && Objects.equals(avatarUrl.get(), model.avatarUrl.get());
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals. Either may be null here.
    int result = name.get() != null ? name.get().hashCode() : 0;
    result = 31 * result + (avatarUrl.get() != null ? avatarUrl.get().hashCode() : 0);
    return result;
  }

  /**
   * Notified only after a successful upload.
   */
  public interface OnChangeAvatarListener {
    void onAvatarChanged();
  }

}
