/*
 * Builds ElrefenWebViewClient objects from eight collaborators covering protocol and external URL
 * routing, deep links from a web view, WebBL, URI parsing, certificate policy and web
 * configuration.
 */
package com.elrefen.web;

import com.elrefen.networking.usecase.AreAllCertsAllowed;
import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.adapter.ProcessDeepLinkFromAWebView;
import com.elrefen.web.protocolurl.ProtocolUrlRouter;
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElrefenWebViewClient_Factory implements Factory<ElrefenWebViewClient> {
  /**
   * None of these provider fields is final or set by a constructor, so all eight must be assigned
   * before get(), which dereferences each one.
   */
  public Provider<ProtocolUrlRouter> protocolUrlRouterProvider;

  public Provider<ExternalProtocolRouter> externalProtocolRouterProvider;

  public Provider<ProcessDeepLinkFromAWebView> processDeepLinkProvider;

  public Provider<WebBL> webBlProvider;

  public Provider<UriParser> uriParserProvider;

  public Provider<ProtocolUrlProvider> protocolUrlProviderProvider;

  public Provider<AreAllCertsAllowed> areAllCertsAllowedProvider;

  public Provider<GetWebConfiguration> webConfigurationProvider;

  @Override
  public ElrefenWebViewClient get() {
    // Providers are read in the client's constructor order; all eight types differ, so a swapped
    // argument fails to compile, and each call returns a new client.
    return new ElrefenWebViewClient(protocolUrlRouterProvider.get(), externalProtocolRouterProvider.get(), processDeepLinkProvider.get(), webBlProvider.get(), uriParserProvider.get(), protocolUrlProviderProvider.get(), areAllCertsAllowedProvider.get(), webConfigurationProvider.get());
  }
}
