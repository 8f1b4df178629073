/*
 * Creates an AlertMessageHandler from a WebMessageSender provider and a ShowFeedback provider;
 * both public fields must be assigned before get() is called.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.adapter.ShowFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertMessageHandler_Factory implements Factory<AlertMessageHandler> {
  public Provider<WebMessageSender> webMessageSender;

  public Provider<ShowFeedback> showFeedback;

  @Override
  public AlertMessageHandler get() {
    return new AlertMessageHandler(webMessageSender.get(), showFeedback.get());
  }
}
