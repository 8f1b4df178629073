package com.elrefen.web.action;

import android.content.Context;

import com.elrefen.web.SecureUriValidator;
import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter;
import com.elrefen.web.usecase.GetWebNavigationModeForUrl;
import com.elrefen.web.usecase.OpenUrlIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds six providers fixed at construction. They are resolved again on every get(), so each call
 * returns a new UrlNavigator.
 */
public final class UrlNavigator_Factory implements Factory<UrlNavigator> {
  public final Provider<OpenUrlIntentProvider> openUrlIntentProvider;

  public final Provider<ExternalProtocolRouter> externalProtocolRouter;

  public final Provider<Context> context;

  public final Provider<GetWebNavigationModeForUrl> webNavigationMode;

  public final Provider<SecureUriValidator> secureUriValidator;

  public final Provider<GetWebConfiguration> webConfiguration;

  public UrlNavigator_Factory(Provider<OpenUrlIntentProvider> openUrlIntentProvider,
      Provider<ExternalProtocolRouter> externalProtocolRouter, Provider<Context> context,
      Provider<GetWebNavigationModeForUrl> webNavigationMode,
      Provider<SecureUriValidator> secureUriValidator,
      Provider<GetWebConfiguration> webConfiguration) {
    this.openUrlIntentProvider = openUrlIntentProvider;
    this.externalProtocolRouter = externalProtocolRouter;
    this.context = context;
    this.webNavigationMode = webNavigationMode;
    this.secureUriValidator = secureUriValidator;
    this.webConfiguration = webConfiguration;
  }

  @Override
  public UrlNavigator get() {
    // Providers are resolved left to right, in constructor parameter order. None is null-checked
    // here, so a null provider fails only when this call reaches it.
    return new UrlNavigator(
        openUrlIntentProvider.get(), 
        externalProtocolRouter.get(), 
        context.get(), 
        webNavigationMode.get(), 
        secureUriValidator.get(), 
        webConfiguration.get());
  }

  /**
   * Static entry point that only forwards to the constructor, adding no caching or validation.
   */
  public static UrlNavigator_Factory create(
      Provider<OpenUrlIntentProvider> openUrlIntentProvider,
      Provider<ExternalProtocolRouter> externalProtocolRouter, Provider<Context> context,
      Provider<GetWebNavigationModeForUrl> webNavigationMode,
      Provider<SecureUriValidator> secureUriValidator,
      Provider<GetWebConfiguration> webConfiguration) {  
    return new UrlNavigator_Factory(openUrlIntentProvider, externalProtocolRouter, context, webNavigationMode, secureUriValidator, webConfiguration);
  }
}
