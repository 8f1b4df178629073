/*
 * Saves a photo from a URL to device storage for a fragment. downloadPhoto records the fragment.
 * If write-storage permission is held, it loads the image at once; otherwise it asks for
 * permission. The caller must then pass the permission result and the same URL to
 * onStoragePermissionResult. The loaded bitmap arrives in the shared imageTarget, which checks the
 * fragment is still attached, saves the image under a generated name and shows a success or
 * failure toast.
 */
package com.elrefen.messenger.albums.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.glide.Target;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class DownloadPhotoHandler {

    private static final String TAG = "DownloadPhotoHandler";

    public final WriteStoragePermissionsManager writeStoragePermissionsManager;
    public final ShowPermissionsFeedbackDialogActionProvider permissionsFeedbackProvider;
    public final FeedbackProvider feedbackProvider;
    public final ImageLoader imageLoader;
    public final ImageUtils imageUtils;
    /**
     * Set by downloadPhoto and read by the target callbacks and getPhotoFileName, so downloadPhoto
     * must run first. A later download replaces it.
     */
    public BaseFragment fragment;
    /**
     * One target is reused for every download from this handler.
     */
    public final Target imageTarget = new Target() {
        @Override
        public void onBitmapReady(Bitmap resource) {
            // A fragment that is detached or has no activity drops the bitmap without saving it or
            // showing any feedback.
            if (fragment.isDetached() || fragment.getActivity() == null) {
                return;
            }
            // The file name is built at save time. The save result is handled in a Done callback
            // bound to the fragment's context.
            imageUtils.saveImage(getPhotoFileName(), resource).done(new Done.UIContextual<Boolean, Context>(
                    fragment.getContext()) {
                @Override
                public void onDone(Boolean isSaved) {
                    // false means the image was not saved. The failure is logged and the error
                    // toast is shown.
                    if (isSaved) {
                        feedbackProvider.makeToast(R.string.feedback_photo_download_correctly, Toast.LENGTH_LONG).show();
                    } else {
                        Logger.error(TAG, "Photo requested for storage is not cached");
                        feedbackProvider.makeToast(R.string.feedback_photo_download_error, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onPlaceholderSet(Drawable placeholder) {
            // Do nothing
        }

        @Override
        public void onDrawableReady(Drawable errorDrawable) {
            // The error toast shows only while the fragment is added. Otherwise the failure is
            // just logged.
            if (fragment.isAdded()) {
                feedbackProvider.makeToast(R.string.toast_photo_download_error, Toast.LENGTH_LONG).show();
            } else {
                Logger.warn(TAG, "Error loading bitmap");
            }
        }
    };

    @Inject public DownloadPhotoHandler(
            WriteStoragePermissionsManager writeStoragePermissionsManager,
            ShowPermissionsFeedbackDialogActionProvider feedbackProvider,
            FeedbackProvider showFeedbackHandler,
            ImageLoader imageLoader, ImageUtils imageUtils) {
        this.writeStoragePermissionsManager = writeStoragePermissionsManager;
        // The constructor parameter names are crossed: the parameter called feedbackProvider fills
        // permissionsFeedbackProvider, and showFeedbackHandler fills feedbackProvider.
        permissionsFeedbackProvider = feedbackProvider;
        this.feedbackProvider = showFeedbackHandler;
        this.imageLoader = imageLoader;
        this.imageUtils = imageUtils;
    }

    /**
     * The URL is not stored. If permission has to be requested, the caller must keep the URL and
     * pass it to onStoragePermissionResult.
     */
    public void downloadPhoto(@NonNull BaseFragment fragment,
            @NonNull String photoUrlToDownload) {
        this.fragment = fragment;
        if (writeStoragePermissionsManager.hasPermission()) {
            imageLoader.loadUrl(photoUrlToDownload)
                    .intoTarget(imageTarget);
        } else {
            writeStoragePermissionsManager.requestPermission(fragment);
        }
    }

    /**
     * Relies on the fragment set by an earlier downloadPhoto. A denial runs the permission
     * feedback action with the denied message.
     */
    public void onStoragePermissionResult(int[] grantResults, String photoUrlToDownload) {
        if (writeStoragePermissionsManager.isPermissionGranted(grantResults)) {
            imageLoader.loadUrl(photoUrlToDownload)
                    .intoTarget(imageTarget);
        } else {
            permissionsFeedbackProvider.provide(R.string.feedback_gallery_permission_denied_message)
                    .execute();
        }
    }

    @NonNull
    public final String getPhotoFileName() {
        String appName = fragment.getString(R.string.messenger_app_name).replace(" ", "_");
        return appName + "_" + System.currentTimeMillis() + ".jpg";
    }
}
