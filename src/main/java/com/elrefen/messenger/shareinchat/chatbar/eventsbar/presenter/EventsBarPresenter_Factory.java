/*
 * Dagger factory that creates a new EventsBarPresenter per get call from its two providers; the
 * public provider fields are set by no constructor, so both must be assigned before get or it
 * throws NullPointerException.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.presenter.SupportChatInformationBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsBarPresenter_Factory implements Factory<EventsBarPresenter> {
  public Provider<ActionsBarPresenter> actionsBarPresenterProvider;
  public Provider<SupportChatInformationBar> supportChatInformationBarProvider;

  @Override public EventsBarPresenter get() {
    return new EventsBarPresenter(actionsBarPresenterProvider.get(),
        supportChatInformationBarProvider.get());
  }
}
