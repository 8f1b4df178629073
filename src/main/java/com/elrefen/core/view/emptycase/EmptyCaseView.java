package com.elrefen.core.view.emptycase;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A screen's empty case (the chat screen's, the multiplan screens'): an image, a title, an
 * explanation, optional action buttons and an optional checklist. The image only shows in portrait,
 * where there is room for it; refresh() re-applies that after a configuration change.
 */
public class EmptyCaseView extends LinearLayout {

  public ImageView imageView;
  public TextView titleView;
  public TextView explanationView;
  public LinearLayout buttonsContainer;
  public LinearLayout checklistContainer;
  public int imageResource;

  public EmptyCaseView(Context context) {
    this(context, null);
  }

  public EmptyCaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_empty_case, this, true);
    imageView = findViewById(R.id.empty_case_image);
    titleView = findViewById(R.id.empty_case_title);
    explanationView = findViewById(R.id.empty_case_explanation);
    buttonsContainer = findViewById(R.id.empty_case_buttons);
    checklistContainer = findViewById(R.id.empty_case_checklist);
  }

  /** 0 leaves the empty case without an image. */
  public void setImage(int imageResource) {
    this.imageResource = imageResource;
    if (imageResource != 0) {
      imageView.setImageResource(imageResource);
    }
    refresh();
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

  /** Adds a button made from the given layout; a tap on it runs the command. */
  public void setButton(int layoutId, ActionCommand command) {
    View button = LayoutInflater.from(getContext()).inflate(layoutId, buttonsContainer, false);
    button.setOnClickListener(view -> command.execute());
    buttonsContainer.addView(button);
  }

  /** One line per string resource, in the given order; replaces the previous checklist. */
  public void setChecklistItems(int[] itemResources) {
    checklistContainer.removeAllViews();
    for (int itemResource : itemResources) {
      TextView item = new TextView(getContext());
      item.setText(itemResource);
      checklistContainer.addView(item);
    }
    checklistContainer.setVisibility(itemResources.length > 0 ? VISIBLE : GONE);
  }

  public void refresh() {
    boolean portrait = getResources().getConfiguration().orientation
        != Configuration.ORIENTATION_LANDSCAPE;
    imageView.setVisibility(imageResource != 0 && portrait ? VISIBLE : GONE);
  }
}
