/*
 * Builds ContactPermissionsAfterSelectingLocalPhonebookHandler instances for dependency injection.
 * The constructor stores five providers, one for each handler dependency. Each get() call asks
 * every provider for a value and passes the five values to the handler constructor in a fixed
 * order: permissions manager, phone book factory, select use case, feedback provider, selector
 * flow repository.
 */
package com.elrefen.messenger.phonebooks;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.phonebooks.view.PhoneBookFeedbackProvider;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPermissionsAfterSelectingLocalPhonebookHandler_Factory
    implements Factory<ContactPermissionsAfterSelectingLocalPhonebookHandler> {
  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public final Provider<PhoneBookFactory> phoneBookFactoryProvider;

  public final Provider<SelectPhoneBook> selectPhoneBookProvider;

  public final Provider<PhoneBookFeedbackProvider> feedbackProviderProvider;

  public final Provider<PhoneBookSelectorFlowRepository> selectorFlowRepositoryProvider;

  public ContactPermissionsAfterSelectingLocalPhonebookHandler_Factory(
      Provider<ContactsPermissionsManager> permissionsManagerProvider,
      Provider<PhoneBookFactory> phoneBookFactoryProvider,
      Provider<SelectPhoneBook> selectPhoneBookProvider,
      Provider<PhoneBookFeedbackProvider> feedbackProviderProvider,
      Provider<PhoneBookSelectorFlowRepository> selectorFlowRepositoryProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.phoneBookFactoryProvider = phoneBookFactoryProvider;
    this.selectPhoneBookProvider = selectPhoneBookProvider;
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.selectorFlowRepositoryProvider = selectorFlowRepositoryProvider;
  }

  @Override
  public ContactPermissionsAfterSelectingLocalPhonebookHandler get() {
    // Every call builds a new handler. Whether its dependencies are shared between handlers
    // depends on what each provider returns, not on this factory. The argument order must match
    // the parameter order of the handler constructor.
    return new ContactPermissionsAfterSelectingLocalPhonebookHandler(
        permissionsManagerProvider.get(),
        phoneBookFactoryProvider.get(),
        selectPhoneBookProvider.get(),
        feedbackProviderProvider.get(),
        selectorFlowRepositoryProvider.get());
  }
}
