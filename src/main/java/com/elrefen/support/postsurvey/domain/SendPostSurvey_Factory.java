/*
 * Produces a new SendPostSurvey on every get() call, handing it whatever PostSurveyRepository
 * repositoryProvider returns at that moment.
 */
package com.elrefen.support.postsurvey.domain;

import com.elrefen.support.postsurvey.data.PostSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPostSurvey_Factory implements Factory<SendPostSurvey> {
  public Provider<PostSurveyRepository> repositoryProvider;

  @Override
  public SendPostSurvey get() {
    return new SendPostSurvey(repositoryProvider.get());
  }
}
