package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrefen.messenger.R;

/**
 * The chat screen's button that scrolls to the first unread message (its click is bound by the
 * screen). While the unread messages load it shows a progress indicator instead of its arrow.
 */
public class UnreadScrollerView extends FrameLayout {

  public View arrow;
  public View loadingIndicator;

  public UnreadScrollerView(Context context) {
    this(context, null);
  }

  public UnreadScrollerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_unread_scroller, this, true);
    arrow = findViewById(R.id.unread_scroller_arrow);
    loadingIndicator = findViewById(R.id.unread_scroller_loading);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }

  public void showLoadingIndicator() {
    arrow.setVisibility(INVISIBLE);
    loadingIndicator.setVisibility(VISIBLE);
  }

  public void hideLoadingIndicator() {
    loadingIndicator.setVisibility(GONE);
    arrow.setVisibility(VISIBLE);
  }
}
