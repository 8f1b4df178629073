/*
 * Dagger Factory that builds an ExecutableTaskBuilder from six task providers. The providers are
 * public mutable fields with no constructor setting them, so every one must be assigned before
 * get() is called.
 */
package com.elrefen.messenger.pendingtasks.domain;

import com.elrefen.messenger.pendingtasks.task.ContactsPermissionsTask;
import com.elrefen.messenger.pendingtasks.task.IpCommsLineSelectorTask;
import com.elrefen.messenger.pendingtasks.task.OpenSupportConversationTask;
import com.elrefen.messenger.pendingtasks.task.PhoneVerificationTask;
import com.elrefen.messenger.pendingtasks.task.PinNfeTask;
import com.elrefen.messenger.pendingtasks.task.WalkthroughTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecutableTaskBuilder_Factory implements Factory<ExecutableTaskBuilder> {
  public Provider<WalkthroughTask> walkthroughTaskProvider;
  public Provider<ContactsPermissionsTask> contactsPermissionsTaskProvider;
  public Provider<PhoneVerificationTask> phoneVerificationTaskProvider;
  public Provider<OpenSupportConversationTask> openSupportConversationTaskProvider;
  public Provider<PinNfeTask> pinNfeTaskProvider;
  public Provider<IpCommsLineSelectorTask> ipCommsLineSelectorTaskProvider;

  @Override
  public ExecutableTaskBuilder get() {
    // Each call constructs a new builder and calls every provider once; whether the tasks are
    // shared depends on what the providers return. Any unset provider field makes this throw
    // NullPointerException.
    return new ExecutableTaskBuilder(
        walkthroughTaskProvider.get(),
        contactsPermissionsTaskProvider.get(),
        phoneVerificationTaskProvider.get(),
        openSupportConversationTaskProvider.get(),
        pinNfeTaskProvider.get(),
        ipCommsLineSelectorTaskProvider.get());
  }
}
