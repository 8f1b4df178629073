/*
 * Dagger factory for UserAccountSwitcherRendererBuilder, with one provider for each of the four
 * switcher row renderers: account, current-account title, new account and max accounts. get()
 * takes one renderer from each provider and passes all four to a new builder.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSwitcherRendererBuilder_Factory implements Factory<UserAccountSwitcherRendererBuilder> {
  public final Provider<UserAccountRenderer> userAccountRendererProvider;

  public final Provider<CurrentUserAccountTitleRenderer> currentUserAccountTitleRendererProvider;

  public final Provider<NewAccountRenderer> newAccountRendererProvider;

  public final Provider<MaxAccountsRenderer> maxAccountsRendererProvider;

  public UserAccountSwitcherRendererBuilder_Factory(
      Provider<UserAccountRenderer> userAccountRendererProvider,
      Provider<CurrentUserAccountTitleRenderer> currentUserAccountTitleRendererProvider,
      Provider<NewAccountRenderer> newAccountRendererProvider,
      Provider<MaxAccountsRenderer> maxAccountsRendererProvider) {
    this.userAccountRendererProvider = userAccountRendererProvider;
    this.currentUserAccountTitleRendererProvider = currentUserAccountTitleRendererProvider;
    this.newAccountRendererProvider = newAccountRendererProvider;
    this.maxAccountsRendererProvider = maxAccountsRendererProvider;
  }

  @Override
  public UserAccountSwitcherRendererBuilder get() {
    // The argument order must match the builder constructor: user account, current title, new
    // account, max accounts. The providers are asked again on each call, so builders share
    // renderer instances only if a provider returns the same one.
    return new UserAccountSwitcherRendererBuilder(userAccountRendererProvider.get(), currentUserAccountTitleRendererProvider.get(), newAccountRendererProvider.get(), maxAccountsRendererProvider.get());
  }

  public static UserAccountSwitcherRendererBuilder_Factory create(
      Provider<UserAccountRenderer> userAccountRendererProvider,
      Provider<CurrentUserAccountTitleRenderer> currentUserAccountTitleRendererProvider,
      Provider<NewAccountRenderer> newAccountRendererProvider,
      Provider<MaxAccountsRenderer> maxAccountsRendererProvider) {
    // Does the same as the constructor, as a static method, so wiring code can build the factory
    // from the four providers.
    return new UserAccountSwitcherRendererBuilder_Factory(userAccountRendererProvider, currentUserAccountTitleRendererProvider, newAccountRendererProvider, maxAccountsRendererProvider);
  }
}
