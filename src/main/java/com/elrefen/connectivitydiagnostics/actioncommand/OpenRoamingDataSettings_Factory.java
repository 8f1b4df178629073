/*
 * Creates an OpenRoamingDataSettings on each get call from a Context provider and an OpenSettings
 * provider, both set at construction. Each call resolves both providers again, so the command gets
 * whatever instances they supply at that moment.
 */
package com.elrefen.connectivitydiagnostics.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenRoamingDataSettings_Factory implements Factory<OpenRoamingDataSettings> {
  public final Provider<Context> contextProvider;
  public final Provider<OpenSettings> openSettingsProvider;

  public OpenRoamingDataSettings_Factory(Provider<Context> contextProvider, Provider<OpenSettings> openSettingsProvider) {  
    this.contextProvider = contextProvider;
    this.openSettingsProvider = openSettingsProvider;
  }

  @Override
  public OpenRoamingDataSettings get() {  
    return new OpenRoamingDataSettings(contextProvider.get(), openSettingsProvider.get());
  }
}
