/*
 * Builds a ProtocolUrlRouter on each get() call by taking one handler from each of five public
 * provider fields, which must all be set first. The router registers the handlers in the order
 * they are passed: web view, profile, account dashboard, conversations, login. If two of them
 * report the same action name, the later one replaces the earlier one in the router's map.
 */
package com.elrefen.web.protocolurl;

import com.elrefen.web.protocolurl.internal.AccountProtocolDashboardHandler;
import com.elrefen.web.protocolurl.internal.ConversationsProtocolHandler;
import com.elrefen.web.protocolurl.internal.LoginProtocolHandler;
import com.elrefen.web.protocolurl.internal.ProfileProtocolUrlHandler;
import com.elrefen.web.protocolurl.internal.WebViewProtocolUrlHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolUrlRouter_Factory implements Factory<ProtocolUrlRouter> {
  public Provider<WebViewProtocolUrlHandler> webViewProtocolUrlHandlerProvider;
  public Provider<ProfileProtocolUrlHandler> profileProtocolUrlHandlerProvider;
  public Provider<AccountProtocolDashboardHandler> accountProtocolDashboardHandlerProvider;
  public Provider<ConversationsProtocolHandler> conversationsProtocolHandlerProvider;
  public Provider<LoginProtocolHandler> loginProtocolHandlerProvider;

  @Override
  public ProtocolUrlRouter get() {
    return new ProtocolUrlRouter(webViewProtocolUrlHandlerProvider.get(), profileProtocolUrlHandlerProvider.get(), accountProtocolDashboardHandlerProvider.get(), conversationsProtocolHandlerProvider.get(), loginProtocolHandlerProvider.get());
  }
}
