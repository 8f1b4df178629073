/*
 * Creates an OpenSettings on each get call from the Context provider set at construction; the
 * context is resolved on every call rather than cached here.
 */
package com.elrefen.connectivitydiagnostics.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSettings_Factory implements Factory<OpenSettings> {
  public final Provider<Context> contextProvider;

  public OpenSettings_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSettings get() {  
    return new OpenSettings(contextProvider.get());
  }
}
