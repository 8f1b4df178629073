/*
 * Lays out one card column as a RelativeLayout whose components sit in a vertical stack. The first
 * component is added directly. Each later one is put in a vertical LinearLayout under a spacing
 * view and placed BELOW the view added before it; the reduce carries that last added view forward
 * as the anchor. A column with one component is centered vertically. A text first component can
 * align the whole column right or center through the column's own layout params, which
 * CardColumnSetRenderer later reads back.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.annimon.stream.Stream;
import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.assistant.ui.ViewIdGenerator;
import com.elrefen.ioc.ForActivity;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class CardColumnRenderer {

    public final Context context;
    /**
     * Lazy because CardComponentRenderer depends on the column set renderer, which depends on this
     * class; the component renderer is only resolved when the first component renders.
     */
    public final Lazy<CardComponentRenderer> componentRendererLazy;
    public final SpacingRenderer spacingRenderer;

    @Inject
    public CardColumnRenderer(@ForActivity Context context, Lazy<CardComponentRenderer> componentRendererLazy, SpacingRenderer spacingRenderer) {
        this.context = context;
        this.componentRendererLazy = componentRendererLazy;
        this.spacingRenderer = spacingRenderer;
    }

    public ViewGroup createColumn(CardColumn cardColumn) {
        RelativeLayout container = new RelativeLayout(context);
        // Both directions wrap content; CardColumnSetRenderer later replaces the width with the
        // widest child's measured width.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);

        List<CardComponent> components = cardColumn.getComponents();
        if (components.size() == 1) {
            containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Re-set after adding the rule; setLayoutParams also requests a new layout.
            container.setLayoutParams(containerParams);
        }

        // indexed() pairs each component with its position (getFirst) and the component itself
        // (getSecond). The reduce value is the last view added to the container, starting from a
        // fresh View.
        Stream.of(components).indexed().reduce(new View(context), (view, component) -> {
            View componentView = componentRendererLazy.get().createView(component.getSecond());

            // Every view gets a fresh id so the next sibling can reference it with a BELOW rule.
            componentView.setId(ViewIdGenerator.INSTANCE.generateViewId());

            if (component.getFirst() == 0) {
                // Requires the component renderer to have given the view
                // RelativeLayout.LayoutParams, or this cast fails.
                container.addView(componentView, (RelativeLayout.LayoutParams) componentView.getLayoutParams());
                if (component.getSecond() instanceof CardText) {

                    // Alignment goes on the column's own params, not the child's, so a right or
                    // centered first text moves the whole column within its parent. Example: a
                    // RIGHT text first adds ALIGN_PARENT_RIGHT, which isAlignedRight in
                    // CardColumnSetRenderer then detects.
                    applyTextAlignment((CardText) component.getSecond(), containerParams);
                    container.setLayoutParams(containerParams);
                }

                return componentView;
            }

            // Following components are wrapped together with a spacing view and stacked below the previous one
            LinearLayout wrapperLayout = new LinearLayout(this.context);
            wrapperLayout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams wrapperLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (component.getSecond() instanceof CardText) {
                // For later text components the rule lands on the wrapper, aligning that wrapper
                // within the column only.
                applyTextAlignment((CardText) component.getSecond(), wrapperLayoutParams);
            }

            wrapperLayout.setLayoutParams(wrapperLayoutParams);
            // The spacing is added first, so it sits above the component inside the vertical
            // wrapper.
            wrapperLayout.addView(spacingRenderer.createSpacing(component.getSecond()));
            wrapperLayout.addView(componentView);
            wrapperLayout.setId(ViewIdGenerator.INSTANCE.generateViewId());

            // These are the params set just above, read back so the BELOW rule can be added before
            // the wrapper joins the container.
            RelativeLayout.LayoutParams containerItemParams = (RelativeLayout.LayoutParams) wrapperLayout.getLayoutParams();

            if (view != null) {
                containerItemParams.addRule(RelativeLayout.BELOW, view.getId());
            }

            container.addView(wrapperLayout, containerItemParams);
            return wrapperLayout;
        });

        return container;
    }

    /**
     * Maps RIGHT to ALIGN_PARENT_RIGHT and CENTER to CENTER_IN_PARENT; any other alignment leaves
     * params unchanged.
     */
    public final void applyTextAlignment(CardText cardComponent, RelativeLayout.LayoutParams params) {
        CardText cardText = cardComponent;
        if (cardText.getHorizontalAlignment() == CardText.TextHorizontalAlignment.RIGHT) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (cardText.getHorizontalAlignment() == CardText.TextHorizontalAlignment.CENTER) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
    }
}
