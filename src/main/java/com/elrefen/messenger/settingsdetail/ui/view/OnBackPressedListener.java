/*
 * Lets a settings screen hand its current state on when back is pressed.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface OnBackPressedListener {

  void saveSettingsOnBack();
}
