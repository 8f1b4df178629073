/*
 * Builds a ConfirmMessageHandler by resolving the feedback provider and the message sender
 * provider on each get() call; both fields must be assigned beforehand.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.adapter.ShowFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmMessageHandler_Factory implements Factory<ConfirmMessageHandler> {
  public Provider<ShowFeedback> showFeedback;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public ConfirmMessageHandler get() {
    return new ConfirmMessageHandler(showFeedback.get(), webMessageSender.get());
  }
}
