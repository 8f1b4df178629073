/*
 * Dagger factory that makes a new ShouldDisplayAvatarTooltip from the OwnProfileRepository on each
 * get(). The public provider field stays null, and get() throws, until the wiring code assigns it.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.OwnProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldDisplayAvatarTooltip_Factory implements Factory<ShouldDisplayAvatarTooltip> {
  public Provider<OwnProfileRepository> ownProfileRepositoryProvider;

  @Override
  public ShouldDisplayAvatarTooltip get() {
    return new ShouldDisplayAvatarTooltip(ownProfileRepositoryProvider.get());
  }
}
