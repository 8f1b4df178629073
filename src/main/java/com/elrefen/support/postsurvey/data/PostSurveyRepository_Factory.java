/*
 * Builds a new PostSurveyRepository on each get() call from the PostSurveyApiClient that
 * apiClientProvider returns, so that field must be assigned first.
 */
package com.elrefen.support.postsurvey.data;

import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSurveyRepository_Factory implements Factory<PostSurveyRepository> {
  public Provider<PostSurveyApiClient> apiClientProvider;

  @Override
  public PostSurveyRepository get() {
    return new PostSurveyRepository(apiClientProvider.get());
  }
}
