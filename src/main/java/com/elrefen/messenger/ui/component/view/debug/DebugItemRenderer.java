package com.elrefen.messenger.ui.component.view.debug;

import android.view.View;

import com.elrefen.messenger.datamodel.debug.DebugItem;

/** Shows a DebugItem in a row view; the view keeps its renderer in its tag for reuse. */
public abstract class DebugItemRenderer {
  protected final View view;

  protected DebugItemRenderer(View view) {
    this.view = view;
    view.setTag(this);
  }

  public View getView() {
    return view;
  }

  public abstract void render(DebugItem item);
}
