/*
 * Dagger-style factory that builds a new OpenIdConnectViewModel on every get() call. Each call
 * asks all nine providers afresh and passes the results in the constructor's parameter order. All
 * provider fields must be assigned before get() is called, or it throws NullPointerException.
 * Providers that return shared instances give the built view models the same collaborators.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.usecase.ClearCookies;
import com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiverManager;
import com.elrefen.web.UriParser;
import com.elrefen.web.UserAgentDecoratorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenIdConnectViewModel_Factory implements Factory<OpenIdConnectViewModel> {
  public Provider<ToolBarWithProgressViewModel> toolBarProvider;

  public Provider<LoginNavigator> navigatorProvider;

  public Provider<UserAgentDecoratorFactory> userAgentFactoryProvider;

  public Provider<AppUtils> appUtilsProvider;

  public Provider<ClearCookies> clearCookiesProvider;

  public Provider<BusQueue> busQueueProvider;

  public Provider<SmsReceiverManager> smsReceiverManagerProvider;

  public Provider<Login4pConfigFlags> configFlagsProvider;

  public Provider<UriParser> uriParserProvider;

  @Override
  public OpenIdConnectViewModel get() {
    // The argument order must match the constructor's parameter order. Several parameters share a
    // type family, so a swap would be caught by the compiler only where the types differ.
    return new OpenIdConnectViewModel(
        toolBarProvider.get(),
        navigatorProvider.get(),
        userAgentFactoryProvider.get(),
        appUtilsProvider.get(),
        clearCookiesProvider.get(),
        busQueueProvider.get(),
        smsReceiverManagerProvider.get(),
        configFlagsProvider.get(),
        uriParserProvider.get());
  }
}
