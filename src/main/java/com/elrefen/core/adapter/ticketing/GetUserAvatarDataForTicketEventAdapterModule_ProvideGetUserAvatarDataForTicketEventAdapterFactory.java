/*
 * Supplies the ticket-event avatar adapter by taking a GetUserAvatarDataForTicketEvent from
 * eventProvider and passing it to the module's provide method. get() only fetches that dependency
 * and delegates to the static proxy, so the null check lives in one place. Both public fields are
 * set by no constructor and must be assigned before get() runs.
 */
package com.elrefen.core.adapter.ticketing;

import com.elrefen.support.ticketing.adapter.GetUserAvatarDataForTicketEventAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetUserAvatarDataForTicketEventAdapterModule_ProvideGetUserAvatarDataForTicketEventAdapterFactory implements Factory<GetUserAvatarDataForTicketEventAdapter> {
  public GetUserAvatarDataForTicketEventAdapterModule module;

  public Provider<GetUserAvatarDataForTicketEvent> eventProvider;

  public static GetUserAvatarDataForTicketEventAdapter proxyProvideGetUserAvatarDataForTicketEventAdapter(GetUserAvatarDataForTicketEventAdapterModule module, GetUserAvatarDataForTicketEvent event) {
    GetUserAvatarDataForTicketEventAdapter provided = module.provideGetUserAvatarDataForTicketEventAdapter(event);
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null adapter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GetUserAvatarDataForTicketEventAdapter get() {
    return proxyProvideGetUserAvatarDataForTicketEventAdapter(module, eventProvider.get());
  }
}
