/*
 * Builds a HandleGalleryRequestAdapter on each get() call from an open-gallery handler provider,
 * an ActivityStarter and a Fragment. Each comes from a public provider field that must be assigned
 * first.
 */
package com.elrefen.core.adapter.web;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleGalleryRequestAdapter_Factory implements Factory<HandleGalleryRequestAdapter> {
  public Provider<OpenGalleryHandlerProvider> openGalleryHandlerProvider;

  public Provider<ActivityStarter> activityStarterProvider;

  public Provider<Fragment> fragmentProvider;

  @Override
  public HandleGalleryRequestAdapter get() {
    // The gallery adapter takes the activity starter before the fragment, which is the reverse of
    // the camera adapter's argument order.
    return new HandleGalleryRequestAdapter(openGalleryHandlerProvider.get(), activityStarterProvider.get(), fragmentProvider.get());
  }
}
