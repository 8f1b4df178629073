/*
 * Renders a photo moment chunk as text and defines a span that opens the photo viewer on a moment.
 * getText puts a fixed label in place of plain text that Utils.isNotEmpty rejects, while toString
 * keeps the raw value.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.richmedia.ActionSpan;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.ui.component.view.actions.OpenPhotoViewAction;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.util.Utils;

public class RichMediaPhotoMomentRenderer extends RichMediaRenderer {

	public final RichMediaPhotoMomentChunk photoMomentChunk;

	public static class PhotoViewSpan extends ActionSpan {

		public Moment moment;

		@Override
		public void updateDrawState(TextPaint textPaint) {
			// The base style is applied first, so the no-underline and bold settings that follow
			// override it.
			super.updateDrawState(textPaint);
			textPaint.setUnderlineText(false);
			textPaint.setFakeBoldText(true);
		}

		@Override
		public void performAction(View widget) {
			OpenPhotoViewActionData data = new OpenPhotoViewActionData(moment,
					null, OpenPhotoViewActionData.Config.ALL_VISIBLE);
			new OpenPhotoViewAction(widget.getContext(), data).execute();
		}
	}

	public RichMediaPhotoMomentRenderer(RichMediaPhotoMomentChunk momentChunk, Context context) {
	    super();
		this.photoMomentChunk = momentChunk;
	}

	@Override
	public String getText() {
		String momentPlain = photoMomentChunk.getPlain();
		// For example, an empty plain string becomes "View photo", which gives the link visible
		// text.
		if (!Utils.isNotEmpty(momentPlain)) {
			momentPlain = "View photo";
		}
		return momentPlain;
	}

	@Override
	public String toString() {
		return photoMomentChunk.getPlain();
	}
}
