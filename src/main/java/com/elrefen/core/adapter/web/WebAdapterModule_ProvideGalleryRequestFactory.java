/*
 * Exposes the gallery-request adapter as the HandleGalleryRequest interface by passing it through
 * the module's provide method. Both module and adapterProvider are public fields with no
 * constructor, so they must be assigned before get().
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HandleGalleryRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideGalleryRequestFactory implements Factory<HandleGalleryRequest> {
  public WebAdapterModule module;

  public Provider<HandleGalleryRequestAdapter> adapterProvider;

  public static HandleGalleryRequest proxyProvideGalleryRequest(WebAdapterModule module, HandleGalleryRequestAdapter adapter) {
    HandleGalleryRequest provided = module.provideGalleryRequest(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleGalleryRequest get() {
    // Same steps as the static proxy: resolve the adapter, let the module map it, then throw
    // NullPointerException if the module returned null.
    HandleGalleryRequest provided = module.provideGalleryRequest(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
