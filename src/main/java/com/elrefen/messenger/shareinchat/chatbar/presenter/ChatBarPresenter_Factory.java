/*
 * Creates a new ChatBarPresenter on every get call, drawing one instance from each of the three
 * provider fields, which must all be set before get runs, so no two calls share a presenter.
 */
package com.elrefen.messenger.shareinchat.chatbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBarPresenter_Factory implements Factory<ChatBarPresenter> {
  public Provider<EventsBarPresenter> eventsBarPresenterProvider;

  public Provider<InputBarPresenter> inputBarPresenterProvider;

  public Provider<FeedbackProvider> feedbackProviderProvider;

  @Override
  public ChatBarPresenter get() {
    return new ChatBarPresenter(
        eventsBarPresenterProvider.get(),
        inputBarPresenterProvider.get(),
        feedbackProviderProvider.get());
  }
}
