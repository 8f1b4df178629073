/*
 * Focus listener whose callback accepts any view and focus state and reacts to neither.
 */
package com.elrefen.messenger.core.text;

import android.view.View;

public class VoidFocusChangeListener implements View.OnFocusChangeListener {
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Intentionally does nothing
  }
}
