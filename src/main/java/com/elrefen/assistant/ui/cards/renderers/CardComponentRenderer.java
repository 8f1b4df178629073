/*
 * Dispatches a card component on its type to the column set, container, image, text, fact set or
 * graph renderer, casting it to the matching model class. Graph containers and single graphs both
 * go through renderGraphs. Afterwards the params of whatever view came back are checked and, when
 * needed, replaced.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elrefen.assistant.data.model.cards.CardColumnSet;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardContainer;
import com.elrefen.assistant.data.model.cards.CardFactSet;
import com.elrefen.assistant.data.model.cards.CardGraph;
import com.elrefen.assistant.data.model.cards.CardGraphContainer;
import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.ioc.ForActivity;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Renders one card component with the renderer of its type. The view always carries
 * RelativeLayout.LayoutParams, as the card, column and container renderers that place it expect.
 * Types no renderer here takes (a lone column or fact, image sets, unknown parts) give an empty
 * view.
 */
public class CardComponentRenderer {

    public final CardColumnSetRenderer columnSetRenderer;
    public final CardContainerRenderer containerRenderer;
    public final CardImageRenderer imageRenderer;
    public final CardTextRenderer textRenderer;
    public final CardFactSetRenderer factSetRenderer;
    public final CardGraphsRenderer graphsRenderer;
    /**
     * The activity context, used here only to build the empty fallback view.
     */
    public final Context context;

    @Inject
    public CardComponentRenderer(CardColumnSetRenderer columnSetRenderer, CardContainerRenderer containerRenderer,
            CardImageRenderer imageRenderer, CardTextRenderer textRenderer, CardFactSetRenderer factSetRenderer,
            CardGraphsRenderer graphsRenderer, @ForActivity Context context) {
        this.columnSetRenderer = columnSetRenderer;
        this.containerRenderer = containerRenderer;
        this.imageRenderer = imageRenderer;
        this.textRenderer = textRenderer;
        this.factSetRenderer = factSetRenderer;
        this.graphsRenderer = graphsRenderer;
        this.context = context;
    }

    public View createView(CardComponent component) {
        View view;
        // Each cast relies on getType() matching the component's class; a mismatch throws
        // ClassCastException.
        switch (component.getType()) {
            case ColumnSet: view = columnSetRenderer.createColumnSet((CardColumnSet) component); break;
            case Container: view = containerRenderer.createContainer((CardContainer) component); break;
            case Image: view = imageRenderer.createView((CardImage) component); break;
            case Text: view = textRenderer.createView((CardText) component); break;
            case FactSet: view = factSetRenderer.createView((CardFactSet) component); break;
            case GraphContainer: view = graphsRenderer.renderGraphs(((CardGraphContainer) component).getGraphs()); break;
            // A lone graph is wrapped in an immutable one-item list, so both graph cases share
            // renderGraphs.
            case Graph: view = graphsRenderer.renderGraphs(Collections.singletonList(((CardGraph) component).getGraph())); break;
            // Unhandled types still yield a view, so the caller can add the result without a null
            // check.
            default: view = new View(context);
        }
        // Params of another class, or none at all, are replaced with wrap-content RelativeLayout
        // params. Params a renderer has already set, such as the fact set's full width, are kept.
        if (!(view.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }
}
