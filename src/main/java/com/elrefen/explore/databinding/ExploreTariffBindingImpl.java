/*
 * Binds a TariffViewModel to a tariff card, filling a title, a secondary title, a description, a
 * price, a price description and an image, and wiring a click on the card to the view model's
 * click action. setViewModel (bit 0x1) and invalidateAll (bit 0x2) request a rebind.
 * executeBindings reads each getter once and writes the texts and visibility flags, while the
 * click listener is attached only on a pass that includes bit 0x2. Clicks return through the
 * single clickListener to _internalCallbackOnClick.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.generated.callback.OnClickListener;

public class ExploreTariffBindingImpl extends ExploreTariffBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so the root and all seven bound views are found through
        // their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once with source id 1. It reads the view model only when clicked, so it never has to
     * be rebuilt.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1L with 0x2.
     */
    public long dirtyFlags = -1L;
    public ExploreTariffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root ConstraintLayout, 1 to 6 are the image and the
        // texts, and 7 is tariffCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExploreTariffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked, so onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.tariffCard.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.priceDescription.setTag(null);
        this.secondaryTitle.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.TariffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.TariffViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set here, so the listener is not reattached for a new view model. It
            // does not need to be, because it reads the view model at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.description
        java.lang.String viewModelDescription = null;
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.TariffViewModel viewModel = this.viewModel;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.price
        java.lang.String viewModelPrice = null;
        // viewModel.priceDescription
        java.lang.String viewModelPriceDescription = null;
        // viewModel.image
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel viewModelImage = null;
        // viewModel.getHasSecondaryTitle()
        boolean viewModelHasSecondaryTitle = false;
        // viewModel.secondaryTitle
        java.lang.String viewModelSecondaryTitle = null;
        // viewModel.getHasPriceDescription()
        boolean viewModelHasPriceDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, all texts and the image become null and both visibility
                // flags are false.
                if (viewModel != null) {
                    // read viewModel.secondaryTitle
                    viewModelSecondaryTitle = viewModel.getSecondaryTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.priceDescription
                    viewModelPriceDescription = viewModel.getPriceDescription();
                    // read viewModel.getHasPriceDescription()
                    viewModelHasPriceDescription = viewModel.getHasPriceDescription();
                    // read viewModel.getHasSecondaryTitle()
                    viewModelHasSecondaryTitle = viewModel.getHasSecondaryTitle();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the view model, so it is set only on the
            // invalidation pass that the constructor triggers.
            this.tariffCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            MediaSessionCompat.loadImage(this.image, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescription, viewModelPriceDescription);
            // The text is written first. Its visibility then follows getHasPriceDescription()
            // through setGone, whatever the text is; the secondary title below is handled the same
            // way.
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.priceDescription, viewModelHasPriceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, viewModelSecondaryTitle);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.secondaryTitle, viewModelHasSecondaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickAction() != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getClickAction()
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction = null;
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.TariffViewModel viewModel = this.viewModel;


        // The view model is read from the field at click time, so the action belongs to whichever
        // view model is bound now.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickAction = viewModel.getClickAction();
            viewModelJavaLangObjectNull1 = (viewModelClickAction) != (null);
            // When the view model has no click action, the click does nothing.
            if (viewModelJavaLangObjectNull1) {



                viewModelClickAction.execute();
            }
        }
    }
}
