/*
 * Preference whose whole row view is a Button. The click listener may be set before or after
 * binding and ends up on the current button either way.
 */
package com.elrefen.messenger.settingsdetail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ButtonPreference extends Preference {

  public Button button;
  public View.OnClickListener buttonClickedListener;

  public ButtonPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // The bound row itself is cast, so the layout's root must be a Button.
    button = (Button) holder.itemView;
    button.setOnClickListener(buttonClickedListener);
  }

  public void setButtonClickedListener(View.OnClickListener buttonClickedListener) {
    this.buttonClickedListener = buttonClickedListener;
    // Before the first bind there is no button yet, and onBindViewHolder applies the stored
    // listener then.
    if (button != null) {
      button.setOnClickListener(buttonClickedListener);
    }
  }

  public ButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, 0);
  }
}
