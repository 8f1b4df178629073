/*
 * Assembles a new OnboardingNavigationPresenter on each get() from three providers: the onboarding
 * account wizard page factory, the support-conversation action command and GetMVNOSessionConfig,
 * fetched in constructor order.
 */
package com.elrefen.core.navigation.presenter;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigationPresenter_Factory
    implements Factory<OnboardingNavigationPresenter> {
  public Provider<OnboardingAccountWizardPageFactory>
      onboardingAccountWizardPageFactoryProvider;

  public Provider<OpenSupportConversationActionCommand>
          openSupportConversationActionCommandProvider;

  /**
   * GetMVNOSessionConfig and OpenSupportConversationActionCommand are also injected into
   * MainNavigationPresenter; whether both presenters receive the same instances depends on the
   * providers assigned here.
   */
  public Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider;

  @Override
  public OnboardingNavigationPresenter get() {
    return new OnboardingNavigationPresenter(
        onboardingAccountWizardPageFactoryProvider.get(),
        openSupportConversationActionCommandProvider.get(),
        getMVNOSessionConfigProvider.get());
  }
}
