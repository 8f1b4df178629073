/*
 * Factory that builds a new PublicKeyEncryptSystemImpl on each get(), taking Json and JsonParser
 * from their providers at call time. Each instance it returns has its own keyPair field, starting
 * null.
 */
package com.elrefen.messenger.login.ioc;

import com.google.gson.JsonParser;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicKeyEncryptSystemImpl_Factory implements Factory<PublicKeyEncryptSystemImpl> {
  public final Provider<Json> jsonProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public PublicKeyEncryptSystemImpl_Factory(
      Provider<Json> jsonProvider, Provider<JsonParser> jsonParserProvider) {
    this.jsonProvider = jsonProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public PublicKeyEncryptSystemImpl get() {
    return new PublicKeyEncryptSystemImpl(
        jsonProvider.get(), jsonParserProvider.get());
  }
}
