package com.elrefen.messenger.ui.component.view.actions;

import android.content.Context;
import android.view.View;

/**
 * What a view does when clicked (AutoImageView.setAction): it gets the context and the clicked
 * view.
 */
public interface Action {

  void perform(Context context, View view);
}
