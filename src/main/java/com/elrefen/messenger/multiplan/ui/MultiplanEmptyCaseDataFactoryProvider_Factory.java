/*
 * Builds MultiplanEmptyCaseDataFactoryProvider from two providers.
 */
package com.elrefen.messenger.multiplan.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplanEmptyCaseDataFactoryProvider_Factory
    implements Factory<MultiplanEmptyCaseDataFactoryProvider> {
  public Provider<MultiplanPhonebookEmptyCaseDataFactory> phonebookFactoryProvider;

  public Provider<MultiplanRecentsEmptyCaseDataFactory> recentsFactoryProvider;

  @Override
  public MultiplanEmptyCaseDataFactoryProvider get() {
    // The providers are passed on unresolved, so neither the phonebook factory nor the recents
    // factory is built here; that happens only when the created object calls get on them.
    return new MultiplanEmptyCaseDataFactoryProvider(
        phonebookFactoryProvider, recentsFactoryProvider);
  }
}
