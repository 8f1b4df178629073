/*
 * Renders a debug text item into the platform's single-line list row; render casts the item, so it
 * only works with DebugItemString.
 */
package com.elrefen.messenger.ui.component.view.debug;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.elrefen.messenger.datamodel.debug.DebugItem;
import com.elrefen.messenger.datamodel.debug.DebugItemString;

/** Shows a DebugItemString as a plain list row. */
public class DebugItemStringRenderer extends DebugItemRenderer {

  public DebugItemStringRenderer(LayoutInflater inflater) {
    // No parent is passed, so the row is not attached when inflated.
    super(inflater.inflate(android.R.layout.simple_list_item_1, null));
  }

  @Override public void render(DebugItem item) {
    ((TextView) view.findViewById(android.R.id.text1)).setText(((DebugItemString) item).getText());
  }
}
