/*
 * Opens photo-related screens for a profile: a full-screen view of one photo URL, a single-photo
 * gallery picker and the camera. Each method builds a handler from an injected provider and gives
 * it the stored activity, fragment, activity starter or captured-photo holder. All three launches
 * therefore run against the activity and fragment supplied when the navigator was built.
 */
package com.elrefen.messenger.settings;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.ioc.ForActivity;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.providers.OpenPhotoViewActionProvider;

import javax.inject.Inject;

public class ProfileNavigator {

    public final Activity activity;
    public final Fragment fragment;
    public final ActivityStarter activityStarter;
    public final OpenPhotoViewActionProvider photoViewActionProvider;
    public final OpenCameraHandlerProvider cameraHandlerProvider;
    public final OpenGalleryHandlerProvider galleryHandlerProvider;
    public final CapturedPhoto capturedPhoto;

    @Inject
    public ProfileNavigator(@ForActivity Context context,
                     @FragmentSingleton Fragment fragment,
                     @FragmentSingleton ActivityStarter activityStarter,
                     OpenPhotoViewActionProvider photoViewActionProvider,
                     OpenCameraHandlerProvider cameraHandlerProvider,
                     OpenGalleryHandlerProvider galleryHandlerProvider,
                     CapturedPhoto capturedPhoto) {
        // The injected context must be an Activity; any other context makes this cast throw
        // ClassCastException when the navigator is built.
        this.activity = (Activity) context;
        this.fragment = fragment;
        this.activityStarter = activityStarter;
        this.photoViewActionProvider = photoViewActionProvider;
        this.cameraHandlerProvider = cameraHandlerProvider;
        this.galleryHandlerProvider = galleryHandlerProvider;
        this.capturedPhoto = capturedPhoto;
    }

    /**
     * Wraps a bare URL in a new Moment so that the shared photo-view action, which takes moment
     * data, can display it.
     */
    public void showMomentPhoto(String photoUrl) {
        // The same URL is passed as both constructor arguments.
        MomentPhoto momentPhoto = new MomentPhoto(photoUrl, photoUrl);
        Moment moment = new Moment();
        moment.setType(Integer.valueOf(35));
        moment.setPhoto(momentPhoto);

        // No second data item is supplied, and every viewer control is configured as invisible.
        OpenPhotoViewActionData openPhotoViewActionData = new OpenPhotoViewActionData(moment, null,
                OpenPhotoViewActionData.Config.ALL_INVISIBLE);
        photoViewActionProvider.createOpenPhotoViewAction(activity, openPhotoViewActionData).execute();
    }

    public void openGallery() {
        // Only SINGLE_PHOTO mode is requested, and openFromFragment is given the stored fragment
        // rather than the activity.
        galleryHandlerProvider.create(activityStarter, GalleryActivity.Mode.SINGLE_PHOTO)
                .openFromFragment(fragment);
    }

    public void openCamera() {
        // The injected CapturedPhoto is passed to the handler along with the activity starter, and
        // the camera is opened from the fragment.
        cameraHandlerProvider.create(activityStarter, capturedPhoto).openCamera(fragment);
    }
}
