package com.elrefen.messenger.datamodel.debug;

import com.elrefen.messenger.ui.component.view.debug.DebugItemRenderer;

/** A row of a debug screen (DebugItemAdapter); its renderer class is also its view type. */
public abstract class DebugItem {

  public abstract Class<? extends DebugItemRenderer> getRendererType();
}
