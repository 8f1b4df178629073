/*
 * Builds a ProfileNavigator on demand by taking one value from each of seven providers and passing
 * them in order to its injected constructor. The providers are public fields, and this class sets
 * none of them, so each one must be assigned before get() is called.
 */
package com.elrefen.messenger.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider;
import com.elrefen.messenger.ui.component.view.actions.providers.OpenPhotoViewActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigator_Factory implements Factory<ProfileNavigator> {
    public Provider<Context> contextProvider;
    public Provider<Fragment> fragmentProvider;
    public Provider<ActivityStarter> activityStarterProvider;
    public Provider<OpenPhotoViewActionProvider> photoViewActionProviderProvider;
    public Provider<OpenCameraHandlerProvider> cameraHandlerProviderProvider;
    public Provider<OpenGalleryHandlerProvider> galleryHandlerProviderProvider;
    public Provider<CapturedPhoto> capturedPhotoProvider;

    @Override
    public ProfileNavigator get() {
        // Arguments follow the ProfileNavigator constructor's parameter order. Each call to get()
        // asks every provider again, and nothing is cached here.
        return new ProfileNavigator(contextProvider.get(), fragmentProvider.get(), activityStarterProvider.get(),
                photoViewActionProviderProvider.get(), cameraHandlerProviderProvider.get(),
                galleryHandlerProviderProvider.get(), capturedPhotoProvider.get());
    }
}
