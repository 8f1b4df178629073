/*
 * Base for the conversation bubble renderers. It installs the shared click, long-click and
 * error-feedback listeners, and on every render it applies the error overlay and the selected
 * state. Subclasses assign stateFeedbackView and errorAlphaView when they set up their views,
 * supply the click target and override onContentClick, and must call through to hookListeners and
 * render here. Selection changes go through setSelected, which records the choice and then
 * notifies ConversationSelection.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import com.annimon.stream.Optional;
import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

public abstract class MessageRenderer extends Renderer<ConversationMessage> {

  /**
   * Both views may stay null; hookListeners and render check for null, so a subclass that never
   * assigns them still works.
   */
  public ImageView stateFeedbackView;
  public View errorAlphaView;
  public final ConversationSelection conversationSelection;
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;

  public MessageRenderer(ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    this.conversationSelection = conversationSelection;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
  }

  public abstract Optional<View> getClickTargetView();

  @CallSuper @Override public void hookListeners(final View rootView) {
    if (stateFeedbackView != null) {
      // A tap on the feedback icon is forwarded to stateFeedbackRenderer, which shows error
      // options only when the message is in an error state.
      stateFeedbackView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          ConversationMessage message = getContent();
          stateFeedbackRenderer.onErrorFeedbackClick(message);
        }
      });
    }
    // When a subclass returns an empty Optional, no click or long-click listener is set on a
    // content view.
    getClickTargetView().ifPresent(view -> {
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Order matters here. isSelectionEnabled() is checked before the error state, and onContentClick runs
          // only when neither applies.
          if (isSelectionEnabled()) {
            toggleSelection();
          } else if (getContent().getState().isError()){
            ConversationMessage message = getContent();
            stateFeedbackRenderer.onErrorFeedbackClick(message);
          } else {
            onContentClick();
          }
        }
      });
      // A long press on the click target or on the root view starts selection mode and selects
      // this message; returning true consumes the event so no click follows.
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View v) {
          conversationSelection.startSelection();
          setSelected(true);
          return true;
        }
      });
    });
    rootView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View v) {
        conversationSelection.startSelection();
        setSelected(true);
        return true;
      }
    });
    // Outside selection mode a tap on the root view does nothing.
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (isSelectionEnabled()) {
          toggleSelection();
        }
      }
    });
  }

  public void onContentClick() {
    // Nothing on default, to be overriden if it needs to handle click event
  }

  @CallSuper @Override public void render() {
    if(errorAlphaView != null) {
      // The error overlay is shown only while the message state is an error and is hidden
      // otherwise, which also resets it on reused views.
      int alphaVisibility = getContent().getState().isError() ? View.VISIBLE : View.GONE;
      errorAlphaView.setVisibility(alphaVisibility);
    }
    getRootView().setSelected(isSelected());
  }

  @Override public void setSelected(boolean isSelected) {
    // Records the new selection with the shared selector, keyed by this renderer's id and its
    // content, then tells ConversationSelection that the selection changed.
    selector.setSelected(isSelected, getRendererId(), getContent());
    conversationSelection.notifySelectionChanged();
  }
}
