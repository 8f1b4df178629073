/*
 * Injects NfeActivity by assigning its presenter field from presenterProvider.get() on each call,
 * so the provider decides whether the presenter is shared.
 */
package com.elrefen.messenger.nfe.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfeActivity_MembersInjector implements MembersInjector<NfeActivity> {

  public final Provider<NfePresenter> presenterProvider;

  public NfeActivity_MembersInjector(Provider<NfePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NfeActivity instance) {
    instance.presenter = presenterProvider.get();
  }
}
