package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionBarItemData;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarCallback;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarData;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the actions (camera, gallery) ChatBarData offers for its mode, with the current action
 * marked. A tapped action clears the mark, as the screen is left for the camera or the gallery.
 */
public class ActionsBarPresenter implements ActionsBarCallback {

  public WeakReference<ActionsBarView> viewRef = new WeakReference<>(null);
  public ChatBarData chatBarData;

  @Inject
  public ActionsBarPresenter() {
  }

  public void attach(ActionsBarView view, ChatBarData chatBarData) {
    this.viewRef = new WeakReference<>(view);
    this.chatBarData = chatBarData;
    refreshActions();
  }

  public void detach() {
    viewRef.clear();
  }

  public void refreshActions() {
    ActionsBarView view = viewRef.get();
    if (view == null || chatBarData == null) return;
    Optional<ActionsBarData> data = chatBarData.createActionsBarData(this);
    List<ActionBarItemData> items =
        data.isPresent() ? data.get().getItems() : Collections.emptyList();
    view.showActions(items);
  }

  public void setCurrentAction(ChatBarData.ActionType actionType) {
    ActionsBarView view = viewRef.get();
    if (view != null) view.selectAction(actionType);
  }

  @Override public void onActionClicked() {
    setCurrentAction(null);
  }

  public interface ActionsBarView {

    void showActions(List<ActionBarItemData> items);

    /** Marks the item of the given action (none for null). */
    void selectAction(ChatBarData.ActionType actionType);
  }
}
