/*
 * Creates a GetContactDataMessageHandler from four providers: a message sender, a navigation
 * result handler, a JobDispatcher and an Android Context. Each get() returns a new handler, so all
 * four public fields must be assigned beforehand.
 */
package com.elrefen.web.bridge;

import android.content.Context;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.web.WebNavigationResultHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactDataMessageHandler_Factory implements Factory<GetContactDataMessageHandler> {
  public Provider<WebMessageSender> webMessageSender;

  public Provider<WebNavigationResultHandler> navigationResultHandler;

  public Provider<JobDispatcher> jobDispatcher;

  public Provider<Context> context;

  @Override
  public GetContactDataMessageHandler get() {
    return new GetContactDataMessageHandler(webMessageSender.get(), navigationResultHandler.get(), jobDispatcher.get(), context.get());
  }
}
