/*
 * Dagger factory that constructs a new AudioCacheHolder on every get(), fetching the
 * DiskCacheProvider from the provider given at construction.
 */
package com.elrefen.messenger.callsaving.player.ui.media;

import com.elrefen.common.cache.DiskCacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioCacheHolder_Factory implements Factory<AudioCacheHolder> {
  public final Provider<DiskCacheProvider> diskCacheProvider;

  public AudioCacheHolder_Factory(Provider<DiskCacheProvider> diskCacheProvider) {
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public AudioCacheHolder get() {
    // The provider is queried per call, so its own binding decides whether holders share one cache
    // provider.
    return new AudioCacheHolder(diskCacheProvider.get());
  }
}
