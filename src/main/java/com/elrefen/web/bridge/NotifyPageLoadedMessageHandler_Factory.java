/*
 * Builds a NotifyPageLoadedMessageHandler from a WebBrowser provider and a message sender
 * provider; each get() call resolves both and returns a new handler.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.WebBrowser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyPageLoadedMessageHandler_Factory implements Factory<NotifyPageLoadedMessageHandler> {
  public Provider<WebBrowser> webBrowser;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public NotifyPageLoadedMessageHandler get() {
    return new NotifyPageLoadedMessageHandler(webBrowser.get(), webMessageSender.get());
  }
}
