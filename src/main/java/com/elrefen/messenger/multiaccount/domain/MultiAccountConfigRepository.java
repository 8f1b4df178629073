/*
 * Singleton that answers whether multi-login is on by reading a boolean tweak.
 */
package com.elrefen.messenger.multiaccount.domain;

import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MultiAccountConfigRepository {

  public final TweakRepository tweakRepository;

  @Inject
  public MultiAccountConfigRepository(TweakRepository tweakRepository) {
    this.tweakRepository = tweakRepository;
  }

  public boolean isMultiAccountEnabled() {
    // When the tweak holds no value, multi-account defaults to enabled rather than disabled.
    return tweakRepository.getBoolean(TweakId.IS_MULTILOGIN_ENABLED).orElse(true);
  }
}
