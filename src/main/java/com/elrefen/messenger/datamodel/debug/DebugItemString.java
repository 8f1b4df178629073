/*
 * Holds a line of text and names DebugItemStringRenderer as its renderer. text is protected so
 * that a subclass, such as the chat connection row, can replace it and refresh its adapter.
 */
package com.elrefen.messenger.datamodel.debug;

import com.elrefen.messenger.ui.component.view.debug.DebugItemRenderer;
import com.elrefen.messenger.ui.component.view.debug.DebugItemStringRenderer;

/** A debug row showing a line of text. */
public class DebugItemString extends DebugItem {
  protected String text;

  public DebugItemString(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  @Override public Class<? extends DebugItemRenderer> getRendererType() {
    return DebugItemStringRenderer.class;
  }
}
