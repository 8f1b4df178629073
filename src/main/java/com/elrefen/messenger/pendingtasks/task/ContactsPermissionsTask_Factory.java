/*
 * Builds a ContactsPermissionsTask from three providers, one for each constructor argument.
 */
package com.elrefen.messenger.pendingtasks.task;

import com.elrefen.contacts.adapter.IsContactsFeatureEnabled;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pim.AskSyncContactsPermissionsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPermissionsTask_Factory implements Factory<ContactsPermissionsTask> {
  /**
   * The provider fields are public and are not assigned in this class, so all three must be set
   * before get is called.
   */
  public Provider<AskSyncContactsPermissionsAction> syncContactsPermissionsActionProvider;
  public Provider<MarkPendingTaskAsCompleted> markTaskCompletedProvider;
  public Provider<IsContactsFeatureEnabled> contactsFeatureEnabledProvider;

  @Override
  public ContactsPermissionsTask get() {
    // Asks each provider once and builds a new task, passing the values in constructor order.
    return new ContactsPermissionsTask(syncContactsPermissionsActionProvider.get(), markTaskCompletedProvider.get(), contactsFeatureEnabledProvider.get());
  }
}
