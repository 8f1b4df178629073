package com.elrefen.messenger.core.preferences;

import android.graphics.drawable.Drawable;

/**
 * A preference screen that draws its list with its own divider.
 */
public interface PreferencesView {

  void setListDivider(Drawable divider);
}
