/*
 * Picks the renderer for a card action by its type string. "Action.Submit" goes to the submit
 * renderer and "Action.OpenUrl" goes to the open-URL renderer. Any other type yields an empty View
 * built on the injected context instead of throwing.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardActionSubmit;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

public class CardActionRenderer {

    public final Context context;
    public final CardActionSubmitRenderer submitRenderer;
    public final CardActionOpenUrlRenderer openUrlRenderer;

    @Inject
    public CardActionRenderer(@ForActivity Context context, CardActionSubmitRenderer submitRenderer, CardActionOpenUrlRenderer openUrlRenderer) {
        this.context = context;
        this.submitRenderer = submitRenderer;
        this.openUrlRenderer = openUrlRenderer;
    }

    public View createView(CardAction cardAction, ViewGroup parent) {
        // A null type throws NullPointerException here, since a switch on a String dereferences
        // it.
        switch (cardAction.getType()) {
            case "Action.Submit":
                // The cast relies on the type string matching the object's class; an action
                // reporting "Action.Submit" that is not a CardActionSubmit throws
                // ClassCastException.
                return submitRenderer.createView((CardActionSubmit) cardAction, parent);
            case "Action.OpenUrl":
                return openUrlRenderer.createView((CardActionOpenUrl) cardAction, parent);
            default:
                return new View(context);
        }
    }
}
