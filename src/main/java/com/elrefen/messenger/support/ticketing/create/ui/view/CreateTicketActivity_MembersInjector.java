/*
 * Injector for the ticket-creation activity that sets no members; injectMembers leaves the
 * instance unchanged.
 */
package com.elrefen.messenger.support.ticketing.create.ui.view;

import dagger.MembersInjector;

public final class CreateTicketActivity_MembersInjector
    implements MembersInjector<CreateTicketActivity> {
  @Override
  public void injectMembers(CreateTicketActivity instance) {
  }
}
