/*
 * Renders a string chunk as text with carriage returns stripped, and defines a clickable span that
 * draws without any styling.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elrefen.messenger.richmedia.RichMediaStrChunk;
import com.elrefen.messenger.util.Utils;

public class RichMediaStrRenderer extends RichMediaRenderer {

    public RichMediaStrChunk strChunk;

    public RichMediaStrRenderer(RichMediaStrChunk strChunk) {
        super();
        this.strChunk = strChunk;
    }

    @Override
    public String getText() {
        String text = "";
        // For example, "a\r\nb" becomes "a\nb". Text that the emptiness check rejects becomes "".
        if (Utils.isNotEmpty(strChunk.getPlain())) {
            // \r characters are discarded.
            text = strChunk.getPlain().replace("\r", "");
        }
        return text;
    }

    public static class UnstyledClickableSpan
        extends ClickableSpan
    {
        public View.OnClickListener onClickListener;

        @Override
        public void onClick(View view)
        {
            onClickListener.onClick(view);
        }

        /**
         * Leaving this empty skips ClickableSpan's default link colour and underline, so the text
         * looks like ordinary text while it stays clickable.
         */
        @Override
        public void updateDrawState(TextPaint textPaint) {}
    }
}
