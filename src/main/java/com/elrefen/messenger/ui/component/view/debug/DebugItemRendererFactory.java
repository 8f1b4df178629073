/*
 * Reuses or builds the renderer for a debug list row, then renders the item into it before handing
 * it back, so callers get a filled row either way.
 */
package com.elrefen.messenger.ui.component.view.debug;

import android.view.LayoutInflater;
import android.view.View;

import com.elrefen.messenger.datamodel.debug.DebugItem;

/** Gives the renderer of an item: the recycled view's one when it is of the item's type. */
public class DebugItemRendererFactory {

  public DebugItemRenderer createRenderer(DebugItem item, View convertView,
      LayoutInflater inflater) {
    Class<? extends DebugItemRenderer> type = item.getRendererType();
    DebugItemRenderer renderer = convertView != null && type.isInstance(convertView.getTag())
        ? (DebugItemRenderer) convertView.getTag() : newRenderer(type, inflater);
    renderer.render(item);
    return renderer;
  }

  private DebugItemRenderer newRenderer(Class<? extends DebugItemRenderer> type,
      LayoutInflater inflater) {
    if (type == DebugItemStringRenderer.class) {
      return new DebugItemStringRenderer(inflater);
    }
    // Only DebugItemStringRenderer can be built here; any other renderer type an item names fails
    // at once.
    throw new IllegalArgumentException("No debug item renderer " + type);
  }
}
