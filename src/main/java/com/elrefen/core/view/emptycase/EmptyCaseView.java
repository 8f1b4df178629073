package com.elrefen.core.view.emptycase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A screen's "nothing here yet" state: an image, a title, an explanation, an optional checklist
 * (string resources, one row each) and an optional button that runs an action command. The views
 * are built here, so a layout only needs this view as its root or in a stub.
 */
public class EmptyCaseView extends LinearLayout {

  public final ImageView imageView;
  public final TextView titleView;
  public final TextView explanationView;
  public final LinearLayout checklistContainer;
  public final FrameLayout buttonContainer;

  public EmptyCaseView(Context context) {
    this(context, null);
  }

  public EmptyCaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    imageView = new ImageView(context);
    titleView = new TextView(context);
    titleView.setGravity(Gravity.CENTER);
    explanationView = new TextView(context);
    explanationView.setGravity(Gravity.CENTER);
    checklistContainer = new LinearLayout(context);
    checklistContainer.setOrientation(VERTICAL);
    buttonContainer = new FrameLayout(context);
    addView(imageView);
    addView(titleView);
    addView(explanationView);
    addView(checklistContainer);
    addView(buttonContainer);
  }

  public void setImage(@DrawableRes int imageResId) {
    imageView.setImageResource(imageResId);
  }

  public String getTitle() {
    return titleView.getText().toString();
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public String getExplanation() {
    return explanationView.getText().toString();
  }

  public void setExplanation(String explanation) {
    explanationView.setText(explanation);
  }

  /**
   * Replaces the button with the given layout; tapping it runs the command.
   */
  public void setButton(@LayoutRes int layoutResId, ActionCommand command) {
    buttonContainer.removeAllViews();
    View button = LayoutInflater.from(getContext()).inflate(layoutResId, buttonContainer, false);
    button.setOnClickListener(view -> command.execute());
    buttonContainer.addView(button);
  }

  /**
   * One row per string resource, in the given order; an empty array leaves no checklist.
   */
  public void setChecklistItems(int[] checklistItems) {
    checklistContainer.removeAllViews();
    for (int item : checklistItems) {
      TextView row = new TextView(getContext());
      row.setText(item);
      checklistContainer.addView(row);
    }
  }

  /**
   * Shown again after being hidden or covered: the views are laid out and drawn anew.
   */
  public void refresh() {
    requestLayout();
    invalidate();
  }
}
