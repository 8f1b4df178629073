package com.elrefen.messenger.richmedia.renderer;

/**
 * Null renderer should return empty text.
 */
public class RichMediaNullRenderer extends RichMediaRenderer {

}
