/*
 * Renders its chunk as the chunk's title rather than its plain text, and does not override
 * toString.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.richmedia.RichMediaSpotifyChunk;

public class RichMediaSpotifyRenderer extends RichMediaRenderer {

	public RichMediaSpotifyChunk spotifyChunk;

	public RichMediaSpotifyRenderer(RichMediaSpotifyChunk chunk,
			UriResolver uriResolver, Context context) {
	    super();
		this.spotifyChunk = chunk;
	}

	@Override
	public String getText() {
		// A null title becomes "", so getText never returns null.
		return (spotifyChunk.getTitle() != null ? spotifyChunk.getTitle() : "");
	}

}
