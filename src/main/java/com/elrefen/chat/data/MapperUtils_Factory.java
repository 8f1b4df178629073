/*
 * Supplies MapperUtils objects by resolving the Json and XmppUtils providers on each get and
 * passing both, in that order, to a new MapperUtils.
 */
package com.elrefen.chat.data;

import com.elrefen.json.Json;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperUtils_Factory implements Factory<MapperUtils> {
  public final Provider<Json> jsonProvider;

  public final Provider<XmppUtils> xmppUtilsProvider;

  public MapperUtils_Factory(Provider<Json> jsonProvider, Provider<XmppUtils> xmppUtilsProvider) {
    this.jsonProvider = jsonProvider;
    this.xmppUtilsProvider = xmppUtilsProvider;
  }

  @Override
  public MapperUtils get() {
    // No instance is cached here; every call constructs a new one.
    return new MapperUtils(jsonProvider.get(), xmppUtilsProvider.get());
  }
}
