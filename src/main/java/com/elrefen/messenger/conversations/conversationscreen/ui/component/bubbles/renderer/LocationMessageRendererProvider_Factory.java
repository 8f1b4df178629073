/*
 * Creates LocationMessageRendererProvider instances. The context and GooglePlayUtils are resolved
 * in get(), while the two location renderer providers are passed along without being resolved.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.content.Context;

import com.elrefen.messenger.util.GooglePlayUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMessageRendererProvider_Factory implements Factory<LocationMessageRendererProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<LocationGoogleMapMessageRenderer> googleMapRendererProvider;

  public final Provider<LocationStaticMapMessageRenderer> staticMapRendererProvider;

  public final Provider<GooglePlayUtils> googlePlayUtilsProvider;

  public LocationMessageRendererProvider_Factory(Provider<Context> contextProvider,
      Provider<LocationGoogleMapMessageRenderer> googleMapRendererProvider,
      Provider<LocationStaticMapMessageRenderer> staticMapRendererProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider) {
    this.contextProvider = contextProvider;
    this.googleMapRendererProvider = googleMapRendererProvider;
    this.staticMapRendererProvider = staticMapRendererProvider;
    this.googlePlayUtilsProvider = googlePlayUtilsProvider;
  }

  /**
   * The Google map and static map renderer providers are passed as Provider objects rather than
   * instances, so the created object can build renderers of either kind later and as often as it
   * needs.
   */
  @Override
  public LocationMessageRendererProvider get() {
    return new LocationMessageRendererProvider(contextProvider.get(), googleMapRendererProvider, staticMapRendererProvider, googlePlayUtilsProvider.get());
  }
}
