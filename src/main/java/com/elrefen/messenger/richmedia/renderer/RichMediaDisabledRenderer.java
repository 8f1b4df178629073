/*
 * Renders a disabled chunk as its plain text. getText and toString both return getPlain()
 * unchanged, so a null or empty value passes straight through.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;

import com.elrefen.messenger.richmedia.RichMediaDisabledChunk;

public class RichMediaDisabledRenderer extends RichMediaRenderer {

	public RichMediaDisabledChunk disabledChunk;

	public RichMediaDisabledRenderer(RichMediaDisabledChunk chunk,
			Context context) {
	    super();
		this.disabledChunk = chunk;
	}

	@Override
	public String getText() {
		return disabledChunk.getPlain();
	}

	@Override
	public String toString() {
		return disabledChunk.getPlain();
	}

}
