/*
 * Dagger Factory producing a TaskRepositoryBuilder from six repository providers. The constructor
 * fixes the providers in final fields, and get() pulls one instance from each every time it runs.
 * As a result, the providers, not this class, decide whether repositories are shared or fresh.
 * Unlike ExecutableTaskBuilder_Factory, its fields cannot be reassigned after construction.
 */
package com.elrefen.messenger.pendingtasks.domain;

import com.elrefen.messenger.pendingtasks.repository.ContactsPermissionsTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.IpCommsLineSelectorTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.OpenSupportConversationTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.PhoneVerificationTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.PinNfeTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.WalkthroughTaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepositoryBuilder_Factory implements Factory<TaskRepositoryBuilder> {
  public final Provider<WalkthroughTaskRepository> walkthroughTaskRepositoryProvider;
  public final Provider<ContactsPermissionsTaskRepository> contactsPermissionsTaskRepositoryProvider;
  public final Provider<PhoneVerificationTaskRepository> phoneVerificationTaskRepositoryProvider;
  public final Provider<OpenSupportConversationTaskRepository> openSupportConversationTaskRepositoryProvider;
  public final Provider<PinNfeTaskRepository> pinNfeTaskRepositoryProvider;
  public final Provider<IpCommsLineSelectorTaskRepository> ipCommsLineSelectorTaskRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is created until get(). A null
   * provider is accepted here and only fails later, inside get().
   */
  public TaskRepositoryBuilder_Factory(
      final Provider<WalkthroughTaskRepository> walkthroughTaskRepositoryProvider,
      final Provider<ContactsPermissionsTaskRepository> contactsPermissionsTaskRepositoryProvider,
      final Provider<PhoneVerificationTaskRepository> phoneVerificationTaskRepositoryProvider,
      final Provider<OpenSupportConversationTaskRepository> openSupportConversationTaskRepositoryProvider,
      final Provider<PinNfeTaskRepository> pinNfeTaskRepositoryProvider,
      final Provider<IpCommsLineSelectorTaskRepository> ipCommsLineSelectorTaskRepositoryProvider) {
    this.walkthroughTaskRepositoryProvider = walkthroughTaskRepositoryProvider;
    this.contactsPermissionsTaskRepositoryProvider = contactsPermissionsTaskRepositoryProvider;
    this.phoneVerificationTaskRepositoryProvider = phoneVerificationTaskRepositoryProvider;
    this.openSupportConversationTaskRepositoryProvider = openSupportConversationTaskRepositoryProvider;
    this.pinNfeTaskRepositoryProvider = pinNfeTaskRepositoryProvider;
    this.ipCommsLineSelectorTaskRepositoryProvider = ipCommsLineSelectorTaskRepositoryProvider;
  }

  @Override
  public TaskRepositoryBuilder get() {
    // Builds a new TaskRepositoryBuilder on each call, in the builder constructor's parameter
    // order. Each parameter has a distinct type, so a swapped pair fails to compile rather than
    // wiring the wrong repository.
    return new TaskRepositoryBuilder(
        walkthroughTaskRepositoryProvider.get(),
        contactsPermissionsTaskRepositoryProvider.get(),
        phoneVerificationTaskRepositoryProvider.get(),
        openSupportConversationTaskRepositoryProvider.get(),
        pinNfeTaskRepositoryProvider.get(),
        ipCommsLineSelectorTaskRepositoryProvider.get());
  }
}
