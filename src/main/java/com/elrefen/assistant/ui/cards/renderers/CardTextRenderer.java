/*
 * Turns a CardText model into a TextView ready to sit in a RelativeLayout card. createView copies
 * the text, maps the size and colour enums through the two static lookups, applies weight, dimming
 * and the one-line limit, then sets layout params whose rules follow the horizontal alignment.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * A card's text block: its text in the block's size, weight, colour (subtle texts dimmed) and
 * alignment, on one line unless it wraps (Adaptive Card default styles).
 */
public class CardTextRenderer {

    public final Context context;

    @Inject
    public CardTextRenderer(@ForActivity Context context) {
        this.context = context;
    }

    public TextView createView(CardText cardText) {
        TextView textView = new TextView(context);
        textView.setText(cardText.getText());
        // Sizes are in sp, so they follow the user's font scale; for example, LARGE gives 21sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize(cardText.getSize()));
        textView.setTypeface(null, cardText.getTextWeight() == CardText.TextWeight.BOLDER ? Typeface.BOLD : Typeface.NORMAL);
        textView.setTextColor(color(cardText.getColor()));
        // The alpha dims the whole view on top of whichever colour color() picked.
        if (cardText.isSubtitle()) {
            textView.setAlpha(0.6f);
        }
        // Non-wrapping text ends in an ellipsis where it is cut.
        if (!cardText.getWrap()) {
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Left alignment adds no gravity or rule, so the view keeps the parent's default position.
        // Gravity aligns the lines inside the view, and the rule places the view in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (cardText.getHorizontalAlignment() == CardText.TextHorizontalAlignment.RIGHT) {
            textView.setGravity(Gravity.END);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (cardText.getHorizontalAlignment() == CardText.TextHorizontalAlignment.CENTER) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Any size other than the four listed falls back to 14sp. A null size throws
     * NullPointerException from the switch.
     */
    private static int textSize(CardText.TextSize size) {
        switch (size) {
            case SMALL: return 12;
            case MEDIUM: return 17;
            case LARGE: return 21;
            case EXTRA_LARGE: return 26;
            default: return 14;
        }
    }

    /**
     * Any colour not listed falls back to the last value. A null colour throws, as in textSize.
     */
    private static int color(CardText.TextColor color) {
        switch (color) {
            case LIGHT: return Color.WHITE;
            case ACCENT: return Color.parseColor("#0063B1");
            case GOOD: return Color.parseColor("#028A02");
            case WARNING: return Color.parseColor("#B75C00");
            case ATTENTION: return Color.parseColor("#CC3300");
            default: return Color.parseColor("#333333");
        }
    }
}
