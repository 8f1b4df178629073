/*
 * Builds the view tree for one card. An inflated CardView sits inside a vertical full-width
 * LinearLayout, and the CardView's RelativeLayout holds an optional header image and the card's
 * components stacked top to bottom, with the first action, if any, placed below them. Component
 * and action views come from renderers held as Lazy, so those renderers are resolved on first use
 * inside createCardView. Every stacked view goes through addViewBelow, which chains each one to
 * the view above it by id.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.annimon.stream.Stream;
import com.elrefen.assistant.R;
import com.elrefen.assistant.data.model.cards.Card;
import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.ui.ViewIdGenerator;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.ioc.ForActivity;

import dagger.Lazy;

import javax.inject.Inject;

public class CardRenderer {

  public final Context context;
  public final Lazy<CardComponentRenderer> cardComponentRendererLazy;
  public final Lazy<CardActionRenderer> cardActionRendererLazy;
  public final SpacingRenderer spacingRenderer;
  public final ImageLoader imageLoader;

  @Inject
  public CardRenderer(@ForActivity Context context,
      Lazy<CardComponentRenderer> cardComponentRendererLazy,
      Lazy<CardActionRenderer> cardActionRendererLazy, SpacingRenderer spacingRenderer,
      ImageLoader imageLoader) {
    this.context = context;
    this.cardComponentRendererLazy = cardComponentRendererLazy;
    this.cardActionRendererLazy = cardActionRendererLazy;
    this.spacingRenderer = spacingRenderer;
    this.imageLoader = imageLoader;
  }

  public View createCardView(Card card) {
    if (card == null) {
      // A null card yields an empty placeholder View rather than throwing.
      return new View(context);
    }

    boolean hasActions = card.getActions().size() > 0;

    LinearLayout cardContainerLayout = new LinearLayout(context);
    cardContainerLayout.setOrientation(LinearLayout.VERTICAL);
    cardContainerLayout.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

    // Inflating with the container as parent but without attaching lets the CardView get layout
    // params suited to that LinearLayout; it is attached later at index 0.
    CardView cardView = (CardView) LayoutInflater.from(context)
        .inflate(R.layout.assistant_card_view, cardContainerLayout, false);

    RelativeLayout relativeLayout = (RelativeLayout) cardView.findViewById(R.id.card_layout);
    // Cards with actions get top padding equal to the lateral padding dimension; cards without
    // actions keep the layout's own padding.
    if (hasActions) {
      relativeLayout.setPadding(0,
          context.getResources().getDimensionPixelSize(R.dimen.assistant_card_lateral_padding),
          0, 0);
    }

    final String imageUrl = card.getHeaderImageUrl();
    // The header image stays as the layout defines it unless a URL is present, in which case it is
    // made visible and loaded.
    if (imageUrl != null) {
      ImageView imageView = (ImageView) cardView.findViewById(R.id.header_image);
      imageView.setVisibility(View.VISIBLE);
      imageLoader.load(imageUrl)
          .into(imageView);
    }

    // Stacks the components vertically, with a spacing view between consecutive ones.
    View previousComponentView = Stream.of(card.getComponents())
        .indexed()
        .reduce(null, (view, indexCard) -> {
          // indexCard pairs the position (getFirst) with the component (getSecond); the
          // accumulator view is the last view added, starting at null.
          View componentView = cardComponentRendererLazy.get().createView(indexCard.getSecond());
          // No spacing goes before the first component. With three components the layout receives
          // component, spacing, component, spacing, component, so five views, each one below the
          // previous.
          if (indexCard.getFirst() != 0) {
            // The spacing view is built from the component that follows it, not from the one
            // above.
            View spacingView = spacingRenderer.createSpacingView(indexCard.getSecond());
            view = addViewBelow(relativeLayout, view, spacingView);
          }
          componentView.setPadding(
              context.getResources().getDimensionPixelSize(R.dimen.assistant_card_lateral_padding),
              0,
              context.getResources().getDimensionPixelSize(R.dimen.assistant_card_lateral_padding),
              0);
          // The returned component view becomes the anchor for the next iteration and, after the
          // last one, previousComponentView. With no components that value stays null.
          return addViewBelow(relativeLayout, view, componentView);
        });

    if (hasActions) {
      // Only the first action is rendered. If there are no components, previousComponentView is
      // null, so the action gets no BELOW rule.
      CardAction cardAction = card.getActions().get(0);
      addViewBelow(relativeLayout, previousComponentView,
          cardActionRendererLazy.get().createView(cardAction, relativeLayout));
    }

    cardContainerLayout.addView(cardView, 0);
    return cardContainerLayout;
  }

  /**
   * Gives the view a fresh id, because RelativeLayout.BELOW refers to ids, then adds it under
   * aboveView. It keeps any existing layout params, else it uses wrap_content params. It returns
   * the view so callers can chain the next one under it.
   */
  public final View addViewBelow(RelativeLayout relativeLayout, View aboveView, View view) {
    view.setId(ViewIdGenerator.INSTANCE.generateViewId());
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) view.getLayoutParams();
    if (layoutParams == null) {
      layoutParams =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    if (aboveView != null) {
      layoutParams.addRule(RelativeLayout.BELOW, aboveView.getId());
    }
    relativeLayout.addView(view, layoutParams);
    return view;
  }
}
