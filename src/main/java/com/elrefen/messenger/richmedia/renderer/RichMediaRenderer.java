/*
 * Base for chunk renderers; getText defaults to an empty string.
 */
package com.elrefen.messenger.richmedia.renderer;

public abstract class RichMediaRenderer {

	public String getText() {
		return "";
	}
}
