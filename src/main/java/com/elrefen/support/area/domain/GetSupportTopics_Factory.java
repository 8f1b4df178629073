/*
 * Builds a new GetSupportTopics from a repository and a DeferredFactory on each get() call.
 */
package com.elrefen.support.area.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.area.data.SupportAreaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportTopics_Factory implements Factory<GetSupportTopics> {
  /**
   * Both provider fields are set only by outside assignment; each has to be non-null before get()
   * runs, or it throws NullPointerException.
   */
  public Provider<SupportAreaRepository> repositoryProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public GetSupportTopics get() {    return new GetSupportTopics(repositoryProvider.get(), deferredFactoryProvider.get());  }
}
