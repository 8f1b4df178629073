/*
 * Decides, on each request, which location-bubble renderer the caller gets. It asks
 * GooglePlayUtils about Play services for the held Context, then pulls from one of the two
 * injected Providers.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.util.GooglePlayUtils;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Picks the location bubble: a live map when Google Play services are available on the device,
 * else the static map image. Only the renderer picked is built.
 */
public class LocationMessageRendererProvider {

  /**
   * Used only as the argument to the Play services check.
   */
  public final Context context;
  public final Provider<LocationGoogleMapMessageRenderer> googleMapRendererProvider;
  public final Provider<LocationStaticMapMessageRenderer> staticMapRendererProvider;
  public final GooglePlayUtils googlePlayUtils;

  @Inject
  public LocationMessageRendererProvider(Context context,
      Provider<LocationGoogleMapMessageRenderer> googleMapRendererProvider,
      Provider<LocationStaticMapMessageRenderer> staticMapRendererProvider,
      GooglePlayUtils googlePlayUtils) {
    this.context = context;
    this.googleMapRendererProvider = googleMapRendererProvider;
    this.staticMapRendererProvider = staticMapRendererProvider;
    this.googlePlayUtils = googlePlayUtils;
  }

  public Renderer<ConversationMessage> getRenderer() {
    // Availability is checked again on every call and never cached. If a device's Play services
    // state changes, the next call gets the other renderer.
    if (googlePlayUtils.isPlayServicesAvailable(context)) {
      return googleMapRendererProvider.get();
    }
    return staticMapRendererProvider.get();
  }
}
