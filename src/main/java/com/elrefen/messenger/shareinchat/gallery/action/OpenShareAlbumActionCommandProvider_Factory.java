/*
 * Dagger factory that creates a new OpenShareAlbumActionCommandProvider from the context provider
 * on each get(); contextProvider must be assigned first.
 */
package com.elrefen.messenger.shareinchat.gallery.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenShareAlbumActionCommandProvider_Factory
    implements Factory<OpenShareAlbumActionCommandProvider> {
  public Provider<Context> contextProvider;

  @Override
  public OpenShareAlbumActionCommandProvider get() {
    return new OpenShareAlbumActionCommandProvider(contextProvider.get());
  }
}
