/*
 * Produces the ProcessDeepLinkFromAWebView binding by handing an adapter to
 * WebAdapterModule.provideDeepLinkFromAWebView, failing with a NullPointerException if the module
 * returns null.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.ProcessDeepLinkFromAWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideProcessDeepLinkFromAWebViewFactory implements Factory<ProcessDeepLinkFromAWebView> {
  /**
   * Public and not set in this class, like adapterProvider; get() dereferences both, so they must
   * be filled in before anything is injected.
   */
  public WebAdapterModule module;
  public Provider<ProcessDeepLinkFromAWebViewAdapter> adapterProvider;

  public static ProcessDeepLinkFromAWebView proxyProvideProcessDeepLinkFromAWebView(WebAdapterModule instance, ProcessDeepLinkFromAWebViewAdapter adapter) {
    ProcessDeepLinkFromAWebView provided = instance.provideDeepLinkFromAWebView(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ProcessDeepLinkFromAWebView get() {
    // adapterProvider is asked on every call; nothing is cached in this factory.
    ProcessDeepLinkFromAWebView provided = module.provideDeepLinkFromAWebView(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
