package com.elrefen.messenger.ui.component.widget;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * An image span for inline list icons (chat previews); the alignment is one of ImageSpan's
 * ALIGN_* values (2 centres the icon on the text).
 */
public class WorkingImageSpan extends ImageSpan {

    public WorkingImageSpan(Context context, int drawableRes, int verticalAlignment) {
        super(context, drawableRes, verticalAlignment);
    }
}
