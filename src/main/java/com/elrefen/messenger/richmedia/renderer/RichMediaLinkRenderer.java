/*
 * Renders a link chunk as its plain text. getText and toString both return getPlain() as is, with
 * no fallback for empty or null values.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;

public class RichMediaLinkRenderer extends RichMediaRenderer {

	public RichMediaLinkChunk linkChunk;

	public RichMediaLinkRenderer(RichMediaLinkChunk chunk, Context context,
			UriResolver uriResolver) {
	    super();
		this.linkChunk = chunk;
	}

	@Override
	public String getText() {
		return linkChunk.getPlain();
	}

	@Override
	public String toString() {
		return linkChunk.getPlain();
	}

}
