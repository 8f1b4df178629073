package com.elrefen.messenger.callsaving.player.ui.media;

import com.elrefen.common.cache.DiskCacheProvider;

import javax.inject.Inject;

/**
 * Holds the disk cache provider the players share (AudioCacheHolder_Factory builds it from one).
 */
public class AudioCacheHolder {
  public final DiskCacheProvider diskCacheProvider;

  @Inject
  public AudioCacheHolder(DiskCacheProvider diskCacheProvider) {
    this.diskCacheProvider = diskCacheProvider;
  }
}
