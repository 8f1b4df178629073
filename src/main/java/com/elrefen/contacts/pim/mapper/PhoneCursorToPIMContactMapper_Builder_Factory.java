/*
 * Dagger factory producing PhoneCursorToPIMContactMapper.Builder instances, each constructed with
 * the SyncConfigRepository its provider currently supplies.
 */
package com.elrefen.contacts.pim.mapper;

import com.elrefen.contacts.domain.SyncConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCursorToPIMContactMapper_Builder_Factory
    implements Factory<PhoneCursorToPIMContactMapper.Builder> {
  public final Provider<SyncConfigRepository> syncConfigRepositoryProvider;

  public PhoneCursorToPIMContactMapper_Builder_Factory(
      Provider<SyncConfigRepository> syncConfigRepositoryProvider) {
    this.syncConfigRepositoryProvider = syncConfigRepositoryProvider;
  }

  @Override
  public PhoneCursorToPIMContactMapper.Builder get() {
    // A new builder is returned on each call, so separate fetches never share cursor or map
    // settings.
    return new PhoneCursorToPIMContactMapper.Builder(syncConfigRepositoryProvider.get());
  }
}
