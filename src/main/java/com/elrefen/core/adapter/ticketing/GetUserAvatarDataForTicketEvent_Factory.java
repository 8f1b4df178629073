/*
 * Creates a new GetUserAvatarDataForTicketEvent on each get() call from the own-profile use case.
 * getOwnProfileProvider must be assigned before get() runs, because no constructor sets it.
 */
package com.elrefen.core.adapter.ticketing;

import com.elrefen.messenger.settings.usecase.GetOwnProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAvatarDataForTicketEvent_Factory implements Factory<GetUserAvatarDataForTicketEvent> {
  public Provider<GetOwnProfile> getOwnProfileProvider;

  @Override
  public GetUserAvatarDataForTicketEvent get() {
    return new GetUserAvatarDataForTicketEvent(getOwnProfileProvider.get());
  }
}
