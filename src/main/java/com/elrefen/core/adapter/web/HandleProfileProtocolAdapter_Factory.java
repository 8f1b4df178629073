/*
 * Creates a HandleProfileProtocolAdapter from a Context and an open-profile action provider on
 * each get() call. Both public provider fields must be assigned first, because no constructor sets
 * them.
 */
package com.elrefen.core.adapter.web;

import android.content.Context;

import com.elrefen.messenger.telcoprofile.OpenProfileActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleProfileProtocolAdapter_Factory implements Factory<HandleProfileProtocolAdapter> {
  public Provider<Context> contextProvider;

  public Provider<OpenProfileActionProvider> openProfileActionProvider;

  @Override
  public HandleProfileProtocolAdapter get() {
    return new HandleProfileProtocolAdapter(contextProvider.get(), openProfileActionProvider.get());
  }
}
