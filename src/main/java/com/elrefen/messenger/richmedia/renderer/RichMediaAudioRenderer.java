/*
 * Audio chunks render as the empty string inherited from RichMediaRenderer.
 */
package com.elrefen.messenger.richmedia.renderer;

import com.elrefen.messenger.richmedia.RichMediaAudioChunk;

public class RichMediaAudioRenderer extends RichMediaRenderer {

	public RichMediaAudioRenderer(RichMediaAudioChunk chunk) {
	}

}
