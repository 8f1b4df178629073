/*
 * Dagger factory that assembles a TicketDetailViewModelFactory from a date provider, an icon
 * provider and an avatar view-model builder factory, taking one value from each provider per get()
 * call.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model;

import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailDateProvider;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketIconProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailViewModelFactory_Factory
    implements Factory<TicketDetailViewModelFactory> {
  public Provider<TicketDetailDateProvider> dateProvider;

  public Provider<TicketIconProvider> iconProvider;

  public Provider<AvatarViewModelBuilderFactory>
      avatarViewModelBuilderFactoryProvider;

  @Override
  public TicketDetailViewModelFactory get() {
    // Each call builds a new view-model factory; whether the three inputs are shared depends on
    // the providers assigned.
    return new TicketDetailViewModelFactory(
        dateProvider.get(), iconProvider.get(), avatarViewModelBuilderFactoryProvider.get());
  }
}
