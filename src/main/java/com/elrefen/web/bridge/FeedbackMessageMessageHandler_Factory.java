/*
 * Assembles a FeedbackMessageMessageHandler from three providers: the browser, the feedback
 * display and the message sender. Each get() builds a new handler, and all three fields must be
 * set first.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.WebBrowser;
import com.elrefen.web.adapter.ShowFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackMessageMessageHandler_Factory implements Factory<FeedbackMessageMessageHandler> {
  public Provider<WebBrowser> webBrowser;

  public Provider<ShowFeedback> showFeedback;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public FeedbackMessageMessageHandler get() {
    return new FeedbackMessageMessageHandler(webBrowser.get(), showFeedback.get(), webMessageSender.get());
  }
}
