package com.elrefen.messenger.ui.component.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A buttons that centers it's content by calculating paddings on the fly.
 */
public class CenteredIconButton extends AppCompatButton {
    protected CenteredIconButton() {
        super(null);
    }

    /**
     * Both a size change and a text change alter the result, so padding is recomputed after each.
     */
    @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerCompoundDrawable(this);
    }

    @Override public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        centerCompoundDrawable(this);
    }

    /**
     * Pads left and right equally so the left drawable, its padding and the text sit centered.
     * Only the left drawable is read. Without one, padding stays unchanged.
     */
    public static void centerCompoundDrawable(TextView view) {
        // Left one is enough
        Drawable drawable = view.getCompoundDrawables()[0];
        if (drawable == null) { return; }

        float textWidth = view.getPaint().measureText(view.getText().toString());
        float contentWidth = drawable.getIntrinsicWidth() + textWidth + view.getCompoundDrawablePadding();
        // Same padding on both sides so that icon and text end up centered
        int horizontalSpacing = (int) ((view.getWidth() - contentWidth) / 2.0F);
        view.setPadding(horizontalSpacing, view.getPaddingTop(), horizontalSpacing, view.getPaddingBottom());
    }
}
