/*
 * Supplies a GetWidgetSubscriptions to Dagger by asking AccountWidgetModule to build one from the
 * use case. Each get() resolves a fresh use case from the provider and passes it to the static
 * helper. The helper can also be called directly with an explicit module and use case.
 */
package com.elrefen.accountwidget;

import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions;
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountWidgetModule_ProvideGetWidgetSubscriptionsFactory
    implements Factory<GetWidgetSubscriptions> {
  public final AccountWidgetModule module;
  public final Provider<GetWidgetSubscriptionsUseCase> useCaseProvider;

  public AccountWidgetModule_ProvideGetWidgetSubscriptionsFactory(
      AccountWidgetModule module, Provider<GetWidgetSubscriptionsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetWidgetSubscriptions get() {
    return provideWidgetSubscriptions(module, useCaseProvider.get());
  }

  public static GetWidgetSubscriptions provideWidgetSubscriptions(
      AccountWidgetModule instance, GetWidgetSubscriptionsUseCase useCase) {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideGetWidgetSubscriptions(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
