/*
 * Builds and positions message bubble views. inflate creates a layout without attaching it to its
 * parent. align rewrites the horizontal constraints of the message view inside the root, which
 * must be a ConstraintLayout or the cast fails.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import javax.inject.Inject;

/**
 * Inflates a bubble's layout and places its message view by direction: outgoing messages at the
 * end of the row, incoming ones after the author's avatar.
 */
public class ConversationMessageAligner {
  @Inject public ConversationMessageAligner() { }

  public View inflate(LayoutInflater inflater, ViewGroup parent, @LayoutRes int layoutId) {
    // Passing the parent with attachToRoot false gives the inflated root the parent's layout
    // params but returns it unattached.
    return inflater.inflate(layoutId, parent, false);
  }

  public void align(View rootView, @IdRes int messageViewId, @IdRes int avatarId,
      ConversationMessage.Direction direction) {
    ConstraintLayout layout = (ConstraintLayout) rootView;
    ConstraintSet set = new ConstraintSet();
    set.clone(layout);
    // Both sides are cleared first so an earlier alignment of this view does not remain; otherwise
    // start and end constraints could both hold and centre the message.
    set.clear(messageViewId, ConstraintSet.START);
    set.clear(messageViewId, ConstraintSet.END);
    if (direction == ConversationMessage.Direction.OUTGOING) {
      set.connect(messageViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
    } else {
      set.connect(messageViewId, ConstraintSet.START, avatarId, ConstraintSet.END);
    }
    set.applyTo(layout);
  }
}
