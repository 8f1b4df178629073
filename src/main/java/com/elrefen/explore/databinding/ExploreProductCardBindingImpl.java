/*
 * Binds a ProductCardViewModel to a product card layout of ten views through Android data binding.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, reads each getter of the current view model
 * once, and writes the texts, the image, the tag and description visibility and the card's
 * clickability. Card clicks come back through the single clickListener into
 * _internalCallbackOnClick, which runs the click action of the view model bound at that moment.
 * The viewModel field and dirtyFlags are the state these paths share, and the flags are always
 * changed while holding the lock on this.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.R;
import com.elrefen.explore.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that clickListener can route card clicks back into
 * _internalCallbackOnClick, together with the source id it was built with.
 */
public class ExploreProductCardBindingImpl extends ExploreProductCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the border_card id to slot 10 of the bindings array. That view is looked up by id
     * rather than by tag, which is why its tag is not cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_card, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once with source id 1 and attached to the card again on every binding pass. It holds
     * no view model of its own, so a later setViewModel needs no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation, and any set bit means a
     * rebind is pending. The initial -1L is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ExploreProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots before the private constructor picks views out of
        // it: slot 0 is the root ConstraintLayout and slot 10 is border_card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. Since nothing is observed,
        // onFieldChange can return false. The slots are passed out of index order to match the
        // parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find each view, so the views no longer
        // carry those binding markers.
        this.card.setTag(null);
        this.image.setTag(null);
        this.tagText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strikeText.setTag(null);
        this.description.setTag(null);
        this.offerLabel.setTag(null);
        this.price.setTag(null);
        this.secondaryTitle.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Forces a first binding pass that sets every view, even before any view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in, so a pending 0x1 bit is replaced.
                // This is harmless because executeBindings tests the mask 0x3, which refreshes
                // everything for either bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that setters and executeBindings use gives a consistent
        // value of the 64-bit flags, even when other threads set them.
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
        // Only variable id 1 is known. A value of the wrong type fails with ClassCastException at
        // the cast, and null is accepted and empties the card. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: the field is stored and bit 0x1 is set before requestRebind, so the
     * scheduled executeBindings sees both. notifyPropertyChanged(1) reports the change of bindable
     * property 1 to anyone observing this binding.
     */
    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so no change can arrive here to mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means that a setViewModel arriving
        // during this pass sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel viewModel = this.viewModel;
        // viewModel.image
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel viewModelImage = null;
        // viewModel.offerLabel
        java.lang.String viewModelOfferLabel = null;
        // viewModel.description
        java.lang.String viewModelDescription = null;
        // viewModel.getHasDescription()
        boolean viewModelHasDescriptionValue = false;
        // viewModel.price
        java.lang.String viewModelPrice = null;
        // viewModel.secondaryTitle
        java.lang.String viewModelSecondaryTitle = null;
        // viewModel.tag
        java.lang.String viewModelTag = null;
        // viewModel.strikeText
        java.lang.CharSequence viewModelStrikeText = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.getHasTag()
        boolean viewModelHasTagValue = false;
        // viewModel.getCustomClickAction()
        boolean viewModelHasCustomClickAction = false;

        // Both bits lead to the same full refresh, so flags of 0x1 after a new view model or 0x2
        // after invalidateAll read every getter once.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the locals keep their defaults. All texts and the image
                // become null, the card is not clickable, the tag flag is false, and the
                // description is made INVISIBLE because !false is true.
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.strikeText
                    viewModelStrikeText = viewModel.getStrikeText();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.getCustomClickAction()
                    viewModelHasCustomClickAction = viewModel.getCustomClickAction();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.getHasDescription()
                    viewModelHasDescriptionValue = viewModel.getHasDescription();
                    // read viewModel.secondaryTitle
                    viewModelSecondaryTitle = viewModel.getSecondaryTitle();
                    // read viewModel.getHasTag()
                    viewModelHasTagValue = viewModel.getHasTag();
                    // read viewModel.offerLabel
                    viewModelOfferLabel = viewModel.getOfferLabel();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // read !viewModelHasDescriptionValue
            boolean _tmpViewModelJavaLangObjectNullnotViewModelHasDescriptionValue = !viewModelHasDescriptionValue;
            // setOnClickListener makes a view clickable, so setClickable has to come after it.
            // With the two lines swapped, every card would stay clickable whatever
            // getCustomClickAction() returns.
            this.card.setOnClickListener(clickListener);
            this.card.setClickable(viewModelHasCustomClickAction);
            // The image view and the ImageViewModel, which may be null, are handed to
            // MediaSessionCompat.loadImage.
            MediaSessionCompat.loadImage(this.image, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTag);
            // The tag text is written first. Its visibility then follows getHasTag() through
            // VisibilityBindingAdapter.setGone, separately from whether the text is empty.
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.tagText, viewModelHasTagValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikeText, viewModelStrikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // keeps the space of the description even when there is none
            this.description.setVisibility(_tmpViewModelJavaLangObjectNullnotViewModelHasDescriptionValue ? View.INVISIBLE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerLabel, viewModelOfferLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, viewModelSecondaryTitle);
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
        com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel viewModel = this.viewModel;


        // The view model is read from the field at click time, so the click runs the action of the
        // view model bound now, not the one used in the last binding pass. sourceId is not checked
        // because this binding creates only one listener.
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
