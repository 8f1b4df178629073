/*
 * Renders a TuStore chunk as its plain text. getText and toString both return getPlain()
 * unchanged, so null or empty values pass through.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.richmedia.RichMediaTuStoreChunk;

public class RichMediaTuStoreRenderer extends RichMediaRenderer {

	public RichMediaTuStoreChunk tustoreChunk;

	public RichMediaTuStoreRenderer(RichMediaTuStoreChunk chunk,
			Context context, UriResolver uriResolver) {
	    super();
		this.tustoreChunk = chunk;
	}

	@Override
	public String getText() {
		return tustoreChunk.getPlain();
	}

	@Override
	public String toString() {
		return tustoreChunk.getPlain();
	}

}
