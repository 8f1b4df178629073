/*
 * Renders a video chunk as its title and defines a span that is drawn bold without an underline.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import com.elrefen.messenger.richmedia.ActionSpan;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;

public class RichMediaUserVideoRenderer extends RichMediaRenderer {

	public static class UserVideoViewSpan extends ActionSpan {

		@Override
		public void updateDrawState(TextPaint textPaint) {
			super.updateDrawState(textPaint);
			textPaint.setUnderlineText(false);
			textPaint.setFakeBoldText(true);
		}

		@Override
		public void performAction(View widget) {
		}
	}

	public RichMediaVideoChunk videoChunk;

	public RichMediaUserVideoRenderer(RichMediaVideoChunk chunk,
			Context context) {
	    super();
		this.videoChunk = chunk;
	}

	@Override
	public String getText() {
		// The title is returned as is, without the null fallback that the other title-based
		// renderer applies.
		return videoChunk.getTitle();
	}

}
