/*
 * Dagger factory that builds an SmsAutoFillJsApi from its two providers on each get; both provider
 * fields must be set before get is called.
 */
package com.elrefen.messenger.global.novum.ui;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsAutoFillJsApi_Factory implements Factory<SmsAutoFillJsApi> {
  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<SmsAutoFillJsApi.SmsAutoFillJavascriptInterface> javascriptInterfaceProvider;

  @Override
  public SmsAutoFillJsApi get() {
    return new SmsAutoFillJsApi(deferredFactoryProvider.get(), javascriptInterfaceProvider.get());
  }
}
