/*
 * Injectable repository that Dagger constructs from the MVNO comms API client, a DeferredFactory
 * and a JobDispatcher.
 */
package com.elrefen.messenger.mvno.domain.repository.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.mvno.network.MvnoCommApiClient;

import javax.inject.Inject;

public class MvnoRepository {

  @Inject
  public MvnoRepository(MvnoCommApiClient apiClient, DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher) {

  }
}
