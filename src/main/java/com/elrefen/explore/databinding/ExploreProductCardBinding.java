/*
 * Binding for the product card layout: it holds ten views and the bound ProductCardViewModel. The
 * views are two plain View fields (borderCard and card), one ImageView and seven TextViews. Unlike
 * most bindings here, the view model field is named viewModel rather than mViewModel. The
 * constructor assigns its arguments in the order shown, so the subclass must pass the views in
 * that order, since swapped TextViews would still compile.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreProductCardBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreProductCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View borderCard;
    @NonNull
    public final android.view.View card;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView strikeText;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView offerLabel;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView secondaryTitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setViewModel is first called; getViewModel returns this field as it is.
     */
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel viewModel;

    public ExploreProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View borderCard
        , android.view.View card
        , android.widget.ImageView image
        , android.widget.TextView tagText
        , android.widget.TextView strikeText
        , android.widget.TextView description
        , android.widget.TextView offerLabel
        , android.widget.TextView price
        , android.widget.TextView secondaryTitle
        , android.widget.TextView title
    ) {
        // In Java, the superclass constructor runs before any of the ten view fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.borderCard = borderCard;
        this.card = card;
        this.image = image;
        this.tagText = tagText;
        this.strikeText = strikeText;
        this.description = description;
        this.offerLabel = offerLabel;
        this.price = price;
        this.secondaryTitle = secondaryTitle;
        this.title = title;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel viewModel);
}
