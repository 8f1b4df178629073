/*
 * Builds a PostSurveyPresenter by asking three providers, for the fill check, the sender and the
 * analytics tracker, and passing their results to its constructor in that order.
 */
package com.elrefen.support.postsurvey.ui.presenter;

import com.elrefen.statistics.analytics.PostSurveyAnalyticsTracker;
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey;
import com.elrefen.support.postsurvey.domain.SendPostSurvey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSurveyPresenter_Factory implements Factory<PostSurveyPresenter> {
  public Provider<CanFillPostSurvey> canFillPostSurveyProvider;

  public Provider<SendPostSurvey> sendPostSurveyProvider;

  public Provider<PostSurveyAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public PostSurveyPresenter get() {
    // All three provider fields must be assigned before this call, because an unset field is null
    // and throws NullPointerException here.
    return new PostSurveyPresenter(
        canFillPostSurveyProvider.get(),
        sendPostSurveyProvider.get(),
        analyticsTrackerProvider.get());
  }
}
