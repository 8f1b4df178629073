package com.elrefen.messenger.richmedia.renderer;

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
        // Empty or null plain text gives an empty string; otherwise "a\r\nb" becomes "a\nb".
        if (Utils.isNotEmpty(strChunk.getPlain())) {
            // \r characters are discarded.
            text = strChunk.getPlain().replace("\r", "");
        }
        return text;
    }
}
