/*
 * Binds a featured card to an ImageFeaturedCardViewModel. It sets the title, subtitle, body, tag
 * and link texts, the visibility of the tag, link text and linkLabel through
 * VisibilityBindingAdapter, the image through MediaSessionCompat.loadImage, and the card's
 * clickable and focusable state. setViewModel stores the model, sets bit 0 and requests a rebind.
 * executeBindings reads every property in one block and applies them all when bit 0 or 1 is set.
 * Two listeners share _internalCallbackOnClick, told apart by source id: 1 on the card runs the
 * model's clickAction, and 2 on the link text runs the link's clickAction.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.explore.R;

public class ExploreImageFeaturedCardBindingImpl extends ExploreImageFeaturedCardBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fakeTitle and fakeBody are located by id, not tag, landing in slots 9 and 10. No binding
        // in executeBindings touches them.
        sViewsWithIds.put(R.id.fakeTitle, 9);
        sViewsWithIds.put(R.id.fakeBody, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;

    public ExploreImageFeaturedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root ConstraintLayout kept as mboundView1, 1 to 8 are tagged
        // views, and 9 and 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreImageFeaturedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.body.setTag(null);
        this.card.setTag(null);
        this.linkLabel.setTag(null);
        this.media.setTag(null);
        this.tag.setTag(null);
        this.textView2.setTag(null);
        // The root is not among the superclass arguments, so it is kept here and its tag is
        // cleared like the others.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.elrefen.explore.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the first full pass. It is also the only bit that attaches the
                // link listener, so later setViewModel calls, which set bit 0, never re-attach it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTag = null;
        java.lang.String viewModelBody = null;
        boolean viewModelThereAreCardsWithLinks = false;
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel viewModelImage = null;
        java.lang.String viewModelSecondaryTitle = null;
        java.lang.String viewModelLinkText = null;
        com.elrefen.explore.content.ui.viewmodel.LinkViewModel viewModelLink = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelTagVisible = false;
        com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel viewModel = mViewModel;
        boolean viewModelClickable = false;
        boolean viewModelLinkVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null and every flag false. These are still
                // applied, so texts are cleared and the tag, link text and label are set not
                // visible.
                if (viewModel != null) {
                    // read viewModel.linkVisible
                    viewModelLinkVisible = viewModel.hasLink();
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                    // read viewModel.thereAreCardsWithLinks
                    viewModelThereAreCardsWithLinks = viewModel.getThereAreCardsWithLinks();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.clickable
                    viewModelClickable = viewModel.hasClickAction();
                    // read viewModel.secondaryTitle
                    viewModelSecondaryTitle = viewModel.getSecondaryTitle();
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.tagVisible
                    viewModelTagVisible = viewModel.hasTag();
                }



                // The link text is null when either the model or its link is null. Example: a
                // model whose getLink() returns null shows no link text, and the link text's
                // visibility then depends only on hasLink().
                if (viewModelLink != null) {
                    // read viewModel.link.text
                    viewModelLinkText = viewModelLink.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelBody);
            // Focusable and clickable both follow hasClickAction(). setClickable runs after
            // setOnClickListener because setting a listener makes a View clickable, and this order
            // lets a card without an action end up not clickable.
            this.card.setFocusable(viewModelClickable);
            this.card.setOnClickListener(mCallback17);
            this.card.setClickable(viewModelClickable);
            // linkLabel follows getThereAreCardsWithLinks(), while the link text below follows
            // this card's own hasLink().
            VisibilityBindingAdapter.setVisible(this.linkLabel, viewModelThereAreCardsWithLinks);
            MediaSessionCompat.loadImage(this.media, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, viewModelTag);
            VisibilityBindingAdapter.setVisible(this.tag, viewModelTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelLinkText);
            VisibilityBindingAdapter.setVisible(this.textView2, viewModelLinkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSecondaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the 0x2 pass, so the link text keeps this listener for the
            // binding's lifetime. It reads mViewModel only at tap time.
            this.textView2.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.link.clickAction != null
        boolean viewModelClickActionJavaLangObjectNull = false;
        // viewModel.clickAction != null
        boolean viewModelClickActionJavaLangObjectNull_1 = false;
        // viewModel.link != null
        boolean viewModelLinkJavaLangObjectNull = false;
        // viewModel.link.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelLinkClickAction = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction_1 = null;
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel viewModel = mViewModel;
        // viewModel.link
        com.elrefen.explore.content.ui.viewmodel.LinkViewModel viewModelLink = null;

        // Both branches use the local copy of mViewModel taken above, so a concurrent setViewModel
        // cannot change the model mid-walk.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelClickAction_1 = viewModel.getClickAction();

                    viewModelClickActionJavaLangObjectNull_1 = (viewModelClickAction_1) != (null);
                    if (viewModelClickActionJavaLangObjectNull_1) {




                        viewModelClickAction_1.execute();
                    }
                }
                break;
            }
            // Walks model, then link, then the link's clickAction, stopping at the first null. A
            // card with a link but no action does nothing on tap.
            case 2: {
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModelLink = viewModel.getLink();

                    viewModelLinkJavaLangObjectNull = (viewModelLink) != (null);
                    if (viewModelLinkJavaLangObjectNull) {




                        viewModelLinkClickAction = viewModelLink.getClickAction();

                        viewModelClickActionJavaLangObjectNull = (viewModelLinkClickAction) != (null);
                        if (viewModelClickActionJavaLangObjectNull) {




                            viewModelLinkClickAction.execute();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
