/*
 * Creates GetTicketDetail instances from the ticketing repository and a
 * GetUserAvatarDataForTicketEventAdapter, each obtained from its provider whenever get() is
 * called.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.adapter.GetUserAvatarDataForTicketEventAdapter;
import com.elrefen.support.ticketing.data.TicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketDetail_Factory implements Factory<GetTicketDetail> {
  public Provider<TicketingRepository> repositoryProvider;

  public Provider<GetUserAvatarDataForTicketEventAdapter> avatarDataAdapterProvider;

  @Override
  public GetTicketDetail get() {
    // Both provider fields are public and null by default, so they must be filled before this
    // call.
    return new GetTicketDetail(repositoryProvider.get(), avatarDataAdapterProvider.get());
  }
}
