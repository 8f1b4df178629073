/*
 * Drives the chat events bar from ChatBarData: attach observes the data and renders once, and
 * later notifications redraw only for two change bits. Each redraw picks one of three layouts:
 * empty, support-agent state via SupportChatInformationBar, or the actions row via
 * ActionsBarPresenter. The view is held weakly and each view use is guarded, so calls after detach
 * or after the view is collected do nothing.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.presenter.SupportChatInformationBar;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view.SupportChatProgressInformationView;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class EventsBarPresenter implements Observer {

  private final ActionsBarPresenter actionsBarPresenter;
  private final SupportChatInformationBar supportChatInformationBar;

  /**
   * Starts as an empty reference rather than null so isViewAttached works before attach; detach
   * later sets it to null, which isViewAttached also handles.
   */
  private WeakReference<EventsBarView> viewRef;
  private ChatBarData observedChatBarData;

  @Inject public EventsBarPresenter(ActionsBarPresenter actionsBarPresenter,
      SupportChatInformationBar supportChatInformationBar) {
    this.actionsBarPresenter = actionsBarPresenter;
    this.supportChatInformationBar = supportChatInformationBar;
    this.viewRef = new WeakReference<>(null);
  }

  public void attach(EventsBarView eventsBarView, ChatBarData chatBarData) {
    this.viewRef = new WeakReference<>(eventsBarView);
    // Registers before the first render so later changes reach update; the data is kept so detach
    // can unregister.
    chatBarData.addObserver(this);
    observedChatBarData = chatBarData;
    updateView(chatBarData);
  }

  public void detach() {
    // Stops later ChatBarData changes from reaching update.
    if (observedChatBarData != null) {
      observedChatBarData.deleteObserver(this);
      observedChatBarData = null;
    }
    actionsBarPresenter.detach();
    if (viewRef != null) {
      viewRef.clear();
      viewRef = null;
    }
  }

  public void refreshActions() {
    if (isViewAttached()) {
      actionsBarPresenter.refreshActions();
    }
  }

  public void refreshView() {
    if (isViewAttached()) {
      getView().refreshBar();
    }
  }

  @Override public void update(Observable observable, Object o) {
    // The argument is read as an Integer bit set; only bit 0x20 or 0x10 triggers a redraw, e.g.
    // 0x30 or 0x10 redraws while 0x01 is ignored.
    Integer changes = (Integer) o;
    if (observable instanceof ChatBarData) {
      boolean hasStatusChanged = (changes & 0x20) != 0;
      boolean hasToggleBotChanged = (changes & 0x10) != 0;
      if (hasStatusChanged || hasToggleBotChanged) {
        updateView((ChatBarData) observable);
      }
    }
  }

  private EventsBarView getView() {
    return viewRef.get();
  }

  private boolean isViewAttached() {
    return viewRef != null && viewRef.get() != null;
  }

  private void updateView(ChatBarData chatBarData) {
    if (!isViewAttached()) {
      return;
    }
    // Order matters: the empty case wins over the support-agent states, and every other state
    // falls through to the actions row.
    if (chatBarData.isEmptyCase()) {
      getView().hideActionsBar();
      getView().showBarContent();
    } else if (chatBarData.isAgentTextMode() || chatBarData.isWaitingAgent()) {
      // Text-mode or waiting-agent state binds the support information view and hides the
      // progress, actions and support-progress views.
      supportChatInformationBar.bind(chatBarData, getView().getProgressInformationView());
      getView().hideProgressView();
      getView().hideActionsBar();
      getView().hideSupportProgress();
    } else {
      ActionsBarPresenter.ActionsBarView view = getView().getActionsBarView();
      // Reattaching on each redraw gives the actions presenter the latest data before its current
      // action is set.
      actionsBarPresenter.attach(view, chatBarData);
      actionsBarPresenter.setCurrentAction(chatBarData.getCurrentAction());
      // Non-bot chats show the actions row instead of the progress view.
      if (!chatBarData.isBot()) {
        getView().showActionsView();
        getView().hideProgressView();
      } else {
        getView().showProgressView();
      }
      getView().showBarContent();
      getView().refreshBar();
    }
  }

  public interface EventsBarView {

    void showProgressView();

    void hideProgressView();

    void hideSupportProgress();

    void hideActionsBar();

    void showActionsView();

    void showBarContent();

    void refreshBar();

    ActionsBarPresenter.ActionsBarView getActionsBarView();

    SupportChatProgressInformationView getProgressInformationView();
  }
}
