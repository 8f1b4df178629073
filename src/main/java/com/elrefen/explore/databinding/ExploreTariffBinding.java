/*
 * Binding for a tariff card layout: it holds seven views and the bound TariffViewModel. The views
 * are a plain View for the card, an ImageView and five TextViews. The constructor assigns each
 * argument to the field of the same name, in the order shown, so the subclass must pass the views
 * in that order; since five of them are TextViews, swapped arguments would still compile.
 * getViewModel returns the field as last stored by the subclass's setViewModel.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding: the views its ExploreTariffBindingImpl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class ExploreTariffBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View tariffCard;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * price and priceDescription are separate views, so each is set on its own.
     */
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView priceDescription;
    @NonNull
    public final android.widget.TextView secondaryTitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setViewModel is first called.
     */
    @Bindable
    public com.elrefen.explore.content.ui.viewmodel.TariffViewModel viewModel;

    public ExploreTariffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View tariffCard
        , android.widget.TextView description
        , android.widget.ImageView image
        , android.widget.TextView price
        , android.widget.TextView priceDescription
        , android.widget.TextView secondaryTitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tariffCard = tariffCard;
        this.description = description;
        this.image = image;
        this.price = price;
        this.priceDescription = priceDescription;
        this.secondaryTitle = secondaryTitle;
        this.title = title;
    }

    @Nullable
    public com.elrefen.explore.content.ui.viewmodel.TariffViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.TariffViewModel viewModel);
}
