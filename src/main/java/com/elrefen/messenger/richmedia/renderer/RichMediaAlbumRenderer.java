/*
 * Turns an album chunk into display text and defines a clickable span that opens an album for a
 * user id and album id. The renderer only reads the chunk's plain text. The span carries its own
 * ids, and performAction passes whatever values they hold when it is tapped.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import com.elrefen.messenger.richmedia.ActionSpan;
import com.elrefen.messenger.richmedia.RichMediaAlbumChunk;
import com.elrefen.messenger.ui.component.view.actions.OpenAlbumAction;
import com.elrefen.messenger.ui.component.view.actions.models.OpenAlbumActionData;
import com.elrefen.messenger.util.Utils;

public class RichMediaAlbumRenderer extends RichMediaRenderer {

	public static class AlbumViewSpan extends ActionSpan {

		public String albumId;
		public String userId;

		@Override
		public void updateDrawState(TextPaint textPaint) {
			super.updateDrawState(textPaint);
			textPaint.setUnderlineText(false);
			textPaint.setFakeBoldText(true);
		}

		@Override
		public void performAction(View widget) {
			new OpenAlbumAction(widget.getContext(),
					new OpenAlbumActionData(userId, albumId)).execute();
		}

	}

	public RichMediaAlbumChunk ramric;

	public RichMediaAlbumRenderer(RichMediaAlbumChunk chunk, Context context) {
	    super();
		this.ramric = chunk;
	}

	@Override
	public String getText() {
		String plain = ramric.getPlain();
		// If Utils.isNotEmpty rejects the plain text, the result falls back to "", so getText
		// returns either that text or "".
		return Utils.isNotEmpty(plain) ? plain : "";
	}

	@Override
	public String toString() {
		return ramric.getPlain();
	}

}
