/*
 * Builds one horizontal row per fact from two text views: the bold title first, then the value.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.CardFact;

import javax.inject.Inject;

/**
 * One fact of a fact set: its title (bold) and its value side by side, in the set's context.
 */
public class CardFactRenderer {

    @Inject
    public CardFactRenderer() {
    }

    /**
     * The parent only supplies the context and display density; the row is not attached here, and
     * the caller adds it.
     */
    public LinearLayout createView(CardFact cardFact, ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(parent.getContext());
        title.setText(cardFact.getTitle());
        title.setTypeface(null, Typeface.BOLD);
        // 8dp of right padding converted to pixels and rounded to the nearest one. For example, at
        // density 2.0 it becomes 16px.
        title.setPadding(0, 0, Math.round(8 * parent.getResources().getDisplayMetrics().density), 0);
        TextView value = new TextView(parent.getContext());
        value.setText(cardFact.getValue());
        row.addView(title);
        row.addView(value);
        return row;
    }
}
