/*
 * Creates a new AndroidCookiesStorage on each get() call, passing the Context that contextProvider
 * returns at that moment.
 */
package com.elrefen.messenger.global.novum.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidCookiesStorage_Factory implements Factory<AndroidCookiesStorage> {
  public Provider<Context> contextProvider;

  @Override
  public AndroidCookiesStorage get() {
    return new AndroidCookiesStorage(contextProvider.get());
  }

}
