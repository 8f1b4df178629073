package com.elrefen.messenger.richmedia;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable part of a rich message: a tap runs performAction.
 */
public abstract class ActionSpan extends ClickableSpan {

    public abstract void performAction(View widget);

    @Override
    public void onClick(View widget) {
        performAction(widget);
    }
}
