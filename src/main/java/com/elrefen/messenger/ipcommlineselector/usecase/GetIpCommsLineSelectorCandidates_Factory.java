/*
 * Builds a new GetIpCommsLineSelectorCandidates on each get() call and passes it the repository
 * that repositoryProvider yields at that moment.
 */
package com.elrefen.messenger.ipcommlineselector.usecase;

import com.elrefen.messenger.ipcommlineselector.data.IpCommsLineSelectorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIpCommsLineSelectorCandidates_Factory implements Factory<GetIpCommsLineSelectorCandidates> {
  /**
   * No constructor sets this field, so it must be assigned before get() runs.
   */
  public Provider<IpCommsLineSelectorRepository> repositoryProvider;

  @Override
  public GetIpCommsLineSelectorCandidates get() {
    return new GetIpCommsLineSelectorCandidates(repositoryProvider.get());
  }
}
