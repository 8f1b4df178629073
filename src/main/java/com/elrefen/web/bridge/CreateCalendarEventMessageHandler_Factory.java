/*
 * Produces a CreateCalendarEventMessageHandler from a message sender and a navigation result
 * handler, resolving both providers again on each get() call. Leaving either field unset makes
 * get() throw a NullPointerException.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.WebNavigationResultHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCalendarEventMessageHandler_Factory implements Factory<CreateCalendarEventMessageHandler> {
  public Provider<WebMessageSender> webMessageSender;

  public Provider<WebNavigationResultHandler> navigationResultHandler;

  @Override
  public CreateCalendarEventMessageHandler get() {
    return new CreateCalendarEventMessageHandler(webMessageSender.get(), navigationResultHandler.get());
  }
}
