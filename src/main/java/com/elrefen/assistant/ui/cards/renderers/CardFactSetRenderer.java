/*
 * Stacks a fact set's facts vertically in list order, one row from CardFactRenderer per fact,
 * inside a layout that fills its parent's width.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrefen.assistant.data.model.cards.CardFact;
import com.elrefen.assistant.data.model.cards.CardFactSet;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * A card's fact set: its facts stacked in order, one row each.
 */
public class CardFactSetRenderer {

    public final Context context;
    public final CardFactRenderer factRenderer;

    @Inject
    public CardFactSetRenderer(@ForActivity Context context, CardFactRenderer factRenderer) {
        this.context = context;
        this.factRenderer = factRenderer;
    }

    public LinearLayout createView(CardFactSet cardFactSet) {
        LinearLayout factSet = new LinearLayout(context);
        factSet.setOrientation(LinearLayout.VERTICAL);
        // CardComponentRenderer keeps these RelativeLayout params, so the set fills the parent's
        // width and wraps its height.
        factSet.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (CardFact cardFact : cardFactSet.getCardFacts()) {
            // The set itself is passed as the parent, so each row gets the activity context and
            // density. An empty fact list gives an empty layout.
            factSet.addView(factRenderer.createView(cardFact, factSet));
        }
        return factSet;
    }
}
