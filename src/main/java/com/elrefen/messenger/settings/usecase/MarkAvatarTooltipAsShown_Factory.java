/*
 * Dagger factory that builds a MarkAvatarTooltipAsShown from the OwnProfileRepository on each
 * get(). Its public provider field must be assigned before the first call, or get() fails.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.OwnProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAvatarTooltipAsShown_Factory implements Factory<MarkAvatarTooltipAsShown> {
  public Provider<OwnProfileRepository> ownProfileRepositoryProvider;

  @Override
  public MarkAvatarTooltipAsShown get() {
    return new MarkAvatarTooltipAsShown(ownProfileRepositoryProvider.get());
  }
}
