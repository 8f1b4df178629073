/*
 * Supplies UrlNavigator instances for dependency injection by holding six providers and resolving
 * them only when an instance is requested. The providers are fixed at construction, through either
 * the constructor or the static create method, and are kept in final fields, so get() can be
 * called any number of times. Each get() call constructs a new UrlNavigator, taking one value from
 * each provider.
 */
package com.elrefen.web.action;

import android.content.Context;

import com.elrefen.web.SecureUriValidator;
import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter;
import com.elrefen.web.usecase.GetWebNavigationModeForUrl;
import com.elrefen.web.usecase.OpenUrlIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlNavigator_Factory implements Factory<UrlNavigator> {
  public final Provider<OpenUrlIntentProvider> openUrlIntentProvider;

  public final Provider<ExternalProtocolRouter> externalProtocolRouterProvider;

  public final Provider<Context> contextProvider;

  public final Provider<GetWebNavigationModeForUrl> webNavigationModeProvider;

  public final Provider<SecureUriValidator> secureUriValidatorProvider;

  public final Provider<GetWebConfiguration> webConfigurationProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get() runs; a null
   * provider is accepted here and only fails when get() dereferences it.
   */
  public UrlNavigator_Factory(Provider<OpenUrlIntentProvider> openUrlIntentProvider,
      Provider<ExternalProtocolRouter> externalProtocolRouterProvider, Provider<Context> contextProvider,
      Provider<GetWebNavigationModeForUrl> webNavigationModeProvider,
      Provider<SecureUriValidator> secureUriValidatorProvider,
      Provider<GetWebConfiguration> webConfigurationProvider) {
    this.openUrlIntentProvider = openUrlIntentProvider;
    this.externalProtocolRouterProvider = externalProtocolRouterProvider;
    this.contextProvider = contextProvider;
    this.webNavigationModeProvider = webNavigationModeProvider;
    this.secureUriValidatorProvider = secureUriValidatorProvider;
    this.webConfigurationProvider = webConfigurationProvider;
  }

  @Override
  public UrlNavigator get() {
    // Providers are queried left to right in the UrlNavigator constructor's parameter order, once
    // per call.
    return new UrlNavigator(
        openUrlIntentProvider.get(), 
        externalProtocolRouterProvider.get(), 
        contextProvider.get(), 
        webNavigationModeProvider.get(), 
        secureUriValidatorProvider.get(), 
        webConfigurationProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static UrlNavigator_Factory create(
      Provider<OpenUrlIntentProvider> openUrlIntentProvider,
      Provider<ExternalProtocolRouter> externalProtocolRouterProvider, Provider<Context> contextProvider,
      Provider<GetWebNavigationModeForUrl> webNavigationModeProvider,
      Provider<SecureUriValidator> secureUriValidatorProvider,
      Provider<GetWebConfiguration> webConfigurationProvider) {  
    return new UrlNavigator_Factory(openUrlIntentProvider, externalProtocolRouterProvider, contextProvider, webNavigationModeProvider, secureUriValidatorProvider, webConfigurationProvider);
  }
}
