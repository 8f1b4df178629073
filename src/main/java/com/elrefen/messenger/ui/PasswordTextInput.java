package com.elrefen.messenger.ui;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A password field: the text starts hidden, and togglePasswordVisibility shows or hides it again,
 * telling the listener each time (the settings screen tracks it as "view password").
 */
public class PasswordTextInput extends TextInputEditText {

  public interface OnToggleVisibilityChange {
    void trackSave();
  }

  public OnToggleVisibilityChange onToggleVisibilityChange;

  public PasswordTextInput(Context context) {
    this(context, null);
  }

  public PasswordTextInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTransformationMethod(PasswordTransformationMethod.getInstance());
  }

  public void setOnToggleVisibilityChangeListener(OnToggleVisibilityChange listener) {
    this.onToggleVisibilityChange = listener;
  }

  public boolean isPasswordVisible() {
    return !(getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  /** Shows a hidden password or hides a shown one; the cursor stays at the end. */
  public void togglePasswordVisibility() {
    setTransformationMethod(isPasswordVisible() ? PasswordTransformationMethod.getInstance() : null);
    if (getText() != null) {
      setSelection(getText().length());
    }
    if (onToggleVisibilityChange != null) {
      onToggleVisibilityChange.trackSave();
    }
  }
}
