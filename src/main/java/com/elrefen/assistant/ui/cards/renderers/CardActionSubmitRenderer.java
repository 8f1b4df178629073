/*
 * Renders a submit action as the same inflated action row the open-URL renderer uses, with the
 * title set and no click handler attached, so tapping it does nothing here.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.assistant.R;
import com.elrefen.assistant.data.model.cards.CardActionSubmit;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

public class CardActionSubmitRenderer {

    public final Context context;

    @Inject
    public CardActionSubmitRenderer(@ForActivity Context context) {
        this.context = context;
    }

    public View createView(CardActionSubmit actionSubmit, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Not attached to parent; parent only supplies the layout params type, and the caller adds
        // the returned view.
        View actionContainerView = inflater.inflate(R.layout.assistant_card_action, parent, false);

        TextView actionTextView = (TextView) actionContainerView.findViewById(R.id.action_text);
        actionTextView.setText(actionSubmit.getTitle());
        return actionContainerView;
    }
}
