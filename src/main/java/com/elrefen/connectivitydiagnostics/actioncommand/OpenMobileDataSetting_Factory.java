/*
 * Creates an OpenMobileDataSetting on each get call from a Context provider and an OpenSettings
 * provider, both set at construction. Each call resolves both providers again, so the command gets
 * whatever instances they supply then.
 */
package com.elrefen.connectivitydiagnostics.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenMobileDataSetting_Factory implements Factory<OpenMobileDataSetting> {
  public final Provider<Context> contextProvider;
  public final Provider<OpenSettings> openSettingsProvider;

  public OpenMobileDataSetting_Factory(Provider<Context> contextProvider, Provider<OpenSettings> openSettingsProvider) {  
    this.contextProvider = contextProvider;
    this.openSettingsProvider = openSettingsProvider;
  }

  @Override
  public OpenMobileDataSetting get() {  
    return new OpenMobileDataSetting(contextProvider.get(), openSettingsProvider.get());
  }
}
