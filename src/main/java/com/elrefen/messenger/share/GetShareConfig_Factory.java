/*
 * Creates a new GetShareConfig on each get() from the repository provider, which must be assigned
 * first because no constructor sets it.
 */
package com.elrefen.messenger.share;

import com.elrefen.messenger.share.config.ShareConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareConfig_Factory implements Factory<GetShareConfig> {
  public Provider<ShareConfigRepository> shareConfigRepositoryProvider;

  @Override
  public GetShareConfig get() {
    return new GetShareConfig(shareConfigRepositoryProvider.get());
  }
}
