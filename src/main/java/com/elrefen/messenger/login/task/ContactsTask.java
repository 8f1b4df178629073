/*
 * Login-only task that starts observing contacts events each time it executes; it does not
 * implement RenewSessionTask, and shouldExecute is fixed to true.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.contacts.domain.ContactsEventObserver;

import javax.inject.Inject;

public class ContactsTask implements LoginTask{

  public final ContactsEventObserver contactsEventObserver;

  @Inject
  public ContactsTask(ContactsEventObserver contactsEventObserver) {
    this.contactsEventObserver = contactsEventObserver;
  }

  @Override public void execute() {
    contactsEventObserver.observe();
  }

  @Override public boolean shouldExecute() {
    return true;
  }
}
