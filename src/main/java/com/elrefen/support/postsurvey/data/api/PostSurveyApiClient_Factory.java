/*
 * Creates a new PostSurveyApiClient on every get() call from the Neo supplied by neoProvider,
 * which must be set beforehand.
 */
package com.elrefen.support.postsurvey.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSurveyApiClient_Factory implements Factory<PostSurveyApiClient> {
  public Provider<Neo> neoProvider;

  @Override
  public PostSurveyApiClient get() {
    return new PostSurveyApiClient(neoProvider.get());
  }
}
