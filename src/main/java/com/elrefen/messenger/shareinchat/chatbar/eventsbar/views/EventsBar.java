/*
 * Builds its content in code: a vertical layout with the progress view, hidden at first, above a
 * horizontal row of action buttons. It is the view for both the events bar presenter and the
 * actions bar presenter, returning itself from getActionsBarView. The buttons are rebuilt from the
 * item list on each showActions, and selectAction finds a button by the action type stored in its
 * tag.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionBarItemData;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view.SupportChatProgressInformationView;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.util.List;

/**
 * The row above the input bar: the support progress line (with its timer or icon) over the
 * actions row (camera, gallery).
 */
public class EventsBar extends LinearLayout
    implements EventsBarPresenter.EventsBarView, ActionsBarPresenter.ActionsBarView {

  public final SupportChatProgressInformationView progressView;
  public final LinearLayout actionsView;

  public EventsBar(Context context) {
    this(context, null);
  }

  public EventsBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    progressView = new SupportChatProgressInformationView(context);
    // Stays hidden until showProgressView is called.
    progressView.setVisibility(GONE);
    addView(progressView);
    actionsView = new LinearLayout(context);
    actionsView.setOrientation(HORIZONTAL);
    // The actions row takes the full width and only the height its buttons need.
    addView(actionsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  @Override public void showProgressView() {
    progressView.setVisibility(VISIBLE);
  }

  @Override public void hideProgressView() {
    progressView.setVisibility(GONE);
  }

  @Override public void hideSupportProgress() {
    // Clears the timer and the icon but leaves the progress view's own visibility unchanged.
    progressView.hideTimer();
    progressView.hideIcon();
  }

  @Override public void hideActionsBar() {
    actionsView.setVisibility(GONE);
  }

  @Override public void showActionsView() {
    actionsView.setVisibility(VISIBLE);
  }

  @Override public void showBarContent() {
    setVisibility(VISIBLE);
  }

  @Override public void refreshBar() {
    // Only asks for a new layout pass; nothing is rebound here.
    requestLayout();
  }

  @Override public ActionsBarPresenter.ActionsBarView getActionsBarView() {
    return this;
  }

  @Override public SupportChatProgressInformationView getProgressInformationView() {
    return progressView;
  }

  @Override public void showActions(List<ActionBarItemData> items) {
    // Old buttons are removed first so repeated calls don't stack duplicates; an empty list leaves
    // the row empty.
    actionsView.removeAllViews();
    for (ActionBarItemData item : items) {
      ImageView button = new ImageView(getContext());
      button.setId(item.getId());
      button.setImageResource(item.getIcon());
      button.setEnabled(item.isEnabled());
      // The tag carries the action type, so selectAction can match buttons without keeping its own
      // list.
      button.setTag(item.getActionType());
      // The item is captured, so each button runs the command of the item it was built from.
      button.setOnClickListener(v -> item.getCommand().execute());
      actionsView.addView(button);
    }
  }

  @Override public void selectAction(ChatBarData.ActionType actionType) {
    for (int i = 0; i < actionsView.getChildCount(); i++) {
      View child = actionsView.getChildAt(i);
      // Every child is set or cleared, so an earlier mark is removed when another action is
      // chosen; enum values compare by identity.
      child.setSelected(child.getTag() == actionType);
    }
  }
}
