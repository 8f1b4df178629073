/*
 * Assembles a CanFillPostSurvey from a repository and a DeferredFactory, fetching each from its
 * provider at every get() call, so each result is a separate instance.
 */
package com.elrefen.support.postsurvey.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.postsurvey.data.PostSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanFillPostSurvey_Factory implements Factory<CanFillPostSurvey> {
  public Provider<PostSurveyRepository> repositoryProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public CanFillPostSurvey get() {
    // The repository is requested before the deferred factory, which matches the constructor's
    // argument order.
    return new CanFillPostSurvey(repositoryProvider.get(), deferredFactoryProvider.get());
  }
}
