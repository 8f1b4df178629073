/*
 * Assembles a LoginNavigator for dependency injection from thirteen providers, one per constructor
 * argument, and builds a new navigator on each get() call. Every provider field is public and
 * unset at construction, so all must be assigned before get(); a null one throws a
 * NullPointerException. The context provider must yield an Activity, because LoginNavigator casts
 * the context it receives and throws otherwise.
 */
package com.elrefen.messenger.global.novum;

import android.content.Context;

import com.elrefen.acquisition.Navigator;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.MainNavigator;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.usecase.GetLaunchedOpenIdFlowMode;
import com.elrefen.messenger.global.novum.usecase.SetOpenIdFlowAsAlreadyLaunched;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  public Provider<Context> context;

  public Provider<MainNavigator> mainNavigator;

  public Provider<FeedbackFactory> feedbackFactory;

  public Provider<LoginRepository> loginRepository;

  public Provider<CountryCodeSerializer> countryCodeSerializer;

  public Provider<HasLoggedAccount> hasLoggedAccount;

  public Provider<InitCurrentAccount> initCurrentAccount;

  public Provider<Login4pConfigFlags> loginConfigFlags;

  public Provider<CustomTabsLauncher> customTabsLauncher;

  public Provider<SetOpenIdFlowAsAlreadyLaunched> setOpenIdFlowAsAlreadyLaunched;

  public Provider<GetLaunchedOpenIdFlowMode> getLaunchedOpenIdFlowMode;

  public Provider<UrlNavigator> urlNavigator;

  public Provider<Navigator> navigator;

  @Override
  public LoginNavigator get() {
    // Locals are copied from the fields first; get() then calls each provider once, in the order
    // the arguments are listed.
    Provider<Context> context = this.context;
    Provider<MainNavigator> mainNavigator = this.mainNavigator;
    Provider<FeedbackFactory> feedbackFactory = this.feedbackFactory;
    Provider<LoginRepository> loginRepository = this.loginRepository;
    Provider<CountryCodeSerializer> countryCodeSerializer = this.countryCodeSerializer;
    Provider<HasLoggedAccount> hasLoggedAccount = this.hasLoggedAccount;
    Provider<InitCurrentAccount> initCurrentAccount = this.initCurrentAccount;
    Provider<Login4pConfigFlags> loginConfigFlags = this.loginConfigFlags;
    Provider<CustomTabsLauncher> customTabsLauncher = this.customTabsLauncher;
    // Argument order here follows the constructor, where setOpenIdFlowAsAlreadyLaunched comes
    // before getLaunchedOpenIdFlowMode; LoginNavigator declares those two fields in the opposite
    // order.
    Provider<SetOpenIdFlowAsAlreadyLaunched> setOpenIdFlowAsAlreadyLaunched = this.setOpenIdFlowAsAlreadyLaunched;
    Provider<GetLaunchedOpenIdFlowMode> getLaunchedOpenIdFlowMode = this.getLaunchedOpenIdFlowMode;
    Provider<UrlNavigator> urlNavigator = this.urlNavigator;
    Provider<Navigator> navigator = this.navigator;

    // Each call yields a separate LoginNavigator; whether its dependencies are shared between
    // calls depends on the providers.
    return new LoginNavigator(
          context.get(),
          mainNavigator.get(),
          feedbackFactory.get(),
          loginRepository.get(),
          countryCodeSerializer.get(),
          hasLoggedAccount.get(),
          initCurrentAccount.get(),
          loginConfigFlags.get(),
          customTabsLauncher.get(),
          setOpenIdFlowAsAlreadyLaunched.get(),
          getLaunchedOpenIdFlowMode.get(),
          urlNavigator.get(),
          navigator.get()
        );
  }
}
