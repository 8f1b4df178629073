/*
 * Creates an OpenAirplaneModeSetting on each get call from a Context provider and an OpenSettings
 * provider, both set at construction. Each call resolves both providers again, so the command gets
 * whatever instances they supply at that moment.
 */
package com.elrefen.connectivitydiagnostics.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAirplaneModeSetting_Factory implements Factory<OpenAirplaneModeSetting> {
  public final Provider<Context> contextProvider;
  public final Provider<OpenSettings> openSettingsProvider;

  public OpenAirplaneModeSetting_Factory(Provider<Context> contextProvider, Provider<OpenSettings> openSettingsProvider) {  
    this.contextProvider = contextProvider;
    this.openSettingsProvider = openSettingsProvider;
  }

  @Override
  public OpenAirplaneModeSetting get() {  
    return new OpenAirplaneModeSetting(contextProvider.get(), openSettingsProvider.get());
  }
}
