package com.elrefen.messenger.secure.session.view;

import android.view.KeyEvent;

import javax.inject.Inject;

/**
 * Turns a digit tapped on the PIN pad (0 to 9) into the key code the code input reads.
 */
public class KeyCodeMapper {

  @Inject
  public KeyCodeMapper() {
  }

  public int toKeyCode(int digit) {
    return KeyEvent.KEYCODE_0 + digit;
  }
}
