/*
 * Stacks a card container's components vertically in a RelativeLayout. Each component is rendered
 * by the lazily resolved CardComponentRenderer, given a fresh id and placed BELOW the view added
 * before it, with the reduce carrying that previous view forward. After all components are added,
 * the container wraps its content in both directions.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.assistant.data.model.cards.CardContainer;
import com.elrefen.assistant.ui.ViewIdGenerator;
import com.elrefen.ioc.ForActivity;

import dagger.Lazy;

import javax.inject.Inject;

public class CardContainerRenderer {

    public final Context context;
    public final Lazy<CardComponentRenderer> componentRendererLazy;

    @Inject
    public CardContainerRenderer(@ForActivity Context context, Lazy<CardComponentRenderer> cardRenderer) {
        this.context = context;
        this.componentRendererLazy = cardRenderer;
    }

    public View createContainer(CardContainer cardContainer) {
        RelativeLayout container = new RelativeLayout(context);
        Stream.of(cardContainer.getComponents()).reduce(new View(this.context), (previousView, component) -> {
            // Every call goes through the same Lazy, so the component renderer is created at most
            // once for this instance and reused for each component.
            View componentView = componentRendererLazy.get().createView(component);
            componentView.setId(ViewIdGenerator.INSTANCE.generateViewId());

            // Assumes the component view already carries RelativeLayout.LayoutParams; the BELOW
            // rule is added to those params before the view joins the container.
            RelativeLayout.LayoutParams componentViewLayoutParams = (RelativeLayout.LayoutParams) componentView.getLayoutParams();
            Optional.ofNullable(previousView.getId()).executeIfPresent(viewId ->
                componentViewLayoutParams.addRule(RelativeLayout.BELOW, viewId)
            );

            container.addView(componentView, componentViewLayoutParams);
            return componentView;
        });

        // Set after the loop; the children keep the params they were added with, and only the
        // container's own size rules change here.
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        return container;
    }
}
