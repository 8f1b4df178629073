/*
 * Creates a new PushParser on every get(), passing it the Json instance the provider returns at
 * that moment.
 */
package com.elrefen.core.push;

import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushParser_Factory implements Factory<PushParser> {
  public final Provider<Json> jsonProvider;

  public PushParser_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override public PushParser get() {
    return new PushParser(jsonProvider.get());
  }
}
