package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.ChatRecorderController;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingBarPresenter_Factory implements Factory<RecordingBarPresenter> {
  public Provider<Integer> maxDurationProvider;

  public Provider<ChatRecorderController> recorderControllerProvider;

  public Provider<FeedbackProvider> feedbackProviderProvider;

  @Override
  public RecordingBarPresenter get() {
    // intValue() unboxes the injected maximum length. A null from the provider throws
    // NullPointerException here.
    return new RecordingBarPresenter(
        maxDurationProvider.get().intValue(),
        recorderControllerProvider.get(),
        feedbackProviderProvider.get());
  }
}
