/*
 * Creates a RequestApnConfigSms on each get call from a Context provider and a
 * GetConnectivityDiagnosticsConfig provider. Both providers are set at construction and resolved
 * again on every call, so this factory keeps no built instance between calls.
 */
package com.elrefen.connectivitydiagnostics.actioncommand;

import android.content.Context;

import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestApnConfigSms_Factory implements Factory<RequestApnConfigSms> {
  public final Provider<Context> contextProvider;
  public final Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider;

  public RequestApnConfigSms_Factory(Provider<Context> contextProvider, Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider) {  
    this.contextProvider = contextProvider;
    this.getConnectivityDiagnosticsConfigProvider = getConnectivityDiagnosticsConfigProvider;
  }

  @Override
  public RequestApnConfigSms get() {  
    return new RequestApnConfigSms(contextProvider.get(), getConnectivityDiagnosticsConfigProvider.get());
  }
}
