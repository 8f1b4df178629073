/*
 * Binds a BumperFeaturedCardViewModel to a card with a video, title, secondary title, body, tag,
 * link text and a click target. It has two click sources: the card itself and its link. Dirty bits
 * set by setViewModel and invalidateAll decide what executeBindings refreshes. Both listeners
 * funnel into _internalCallbackOnClick, which uses the source id to choose between the card's
 * click action and the link's click action.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.explore.R;

public class ExploreBumperFeaturedCardBindingImpl extends ExploreBumperFeaturedCardBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fakeTitle and fakeBody have no binding expressions, so they are located by id and placed
        // in slots 9 and 10 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fakeTitle, 9);
        sViewsWithIds.put(R.id.fakeBody, 10);
    }
    
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind. The constructor's
     * invalidateAll turns this all-ones start value into 0x2.
     */
    public long mDirtyFlags = -1L;// initialize
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExploreBumperFeaturedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped. Slot 0 is the root ConstraintLayout and slots 9 and 10 are the
        // id-only views from sViewsWithIds; the rest are the bound views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreBumperFeaturedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.elrefen.explore.video.ui.view.VideoView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view. fakeTitle and fakeBody, found by id, are left as they
        // are.
        this.body.setTag(null);
        this.videoView.setTag(null);
        this.tag.setTag(null);
        this.clickTarget.setTag(null);
        this.linksContainer.setTag(null);
        this.linkText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.elrefen.explore.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can drop a pending 0x1 without loss, because 0x2 alone satisfies
                // the 0x3 mask that drives every field update.
                mDirtyFlags = 2L;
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
        // Only variable id 1 is accepted. Anything else returns false.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 so a queued full rebind is not lost.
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
        java.lang.String viewModelGetLinkText = null;
        com.elrefen.explore.content.ui.viewmodel.LinkViewModel viewModelLink = null;
        boolean viewModelHasLink = false;
        com.elrefen.explore.content.ui.viewmodel.BumperViewModel viewModelBumper = null;
        java.lang.String viewModelTag = null;
        boolean viewModelThereAreCardsWithLinks = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBody = null;
        java.lang.String viewModelSecondaryTitle = null;
        boolean viewModelHasClickAction = false;
        boolean viewModelHasTag = false;
        com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every string stays null and every flag false. The card then
                // shows empty text, and its target is neither clickable nor focusable.
                if (viewModel != null) {
                    // read viewModel.hasLink
                    viewModelHasLink = viewModel.hasLink();
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.thereAreCardsWithLinks
                    viewModelThereAreCardsWithLinks = viewModel.getThereAreCardsWithLinks();
                    // read viewModel.hasClickAction
                    viewModelHasClickAction = viewModel.hasClickAction();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                    // read viewModel.secondaryTitle
                    viewModelSecondaryTitle = viewModel.getSecondaryTitle();
                    // read viewModel.hasTag
                    viewModelHasTag = viewModel.hasTag();
                    // read viewModel.bumper
                    viewModelBumper = viewModel.getBumper();
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

                // The link text is read in a second step that checks only the link for null. This
                // covers both a null model (link never read) and a model without a link; in either
                // case linkText gets null.
                if (viewModelLink != null) {
                    // read viewModel.link.text
                    viewModelGetLinkText = viewModelLink.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelBody);
            com.elrefen.explore.content.ui.view.databinding.VideoBindingAdaptersKt.setBumper(this.videoView, viewModelBumper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, viewModelTag);
            // Visibility for the tag, linksContainer and linkText is passed through
            // VisibilityBindingAdapter.setGone with hasTag, thereAreCardsWithLinks and hasLink
            // respectively. linksContainer follows thereAreCardsWithLinks, not this card's own
            // hasLink.
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.tag, viewModelHasTag);
            // Focusability and clickability both follow hasClickAction. setClickable runs after
            // setOnClickListener, because Android's setOnClickListener makes the view clickable
            // and would otherwise override a false value.
            this.clickTarget.setFocusable(viewModelHasClickAction);
            this.clickTarget.setOnClickListener(mCallback3);
            this.clickTarget.setClickable(viewModelHasClickAction);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.linksContainer, viewModelThereAreCardsWithLinks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelGetLinkText);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.linkText, viewModelHasLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, viewModelSecondaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // mCallback4 never changes, so the link listener is attached only on a full rebind (0x2),
        // unlike the card listener, which is set on every 0x3 pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.linkText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction = null;
        // viewModel.clickAction != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelLinkJavaLangObjectNull2 = false;
        // viewModel.link
        com.elrefen.explore.content.ui.viewmodel.LinkViewModel viewModelLink = null;
        // viewModel.link != null
        boolean viewModelLinkJavaLangObjectNull3 = false;
        // viewModel.link.clickAction != null
        boolean viewModelLinkClickActionJavaLangObjectNull4 = false;
        // viewModel.link.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelLinkClickAction = null;

        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelClickAction = viewModel.getClickAction();

                    viewModelJavaLangObjectNull1 = (viewModelClickAction) != (null);
                    if (viewModelJavaLangObjectNull1) {
                        viewModelClickAction.execute();
                    }
                }
                break;
            }
            case 2: {
                // Case 2 walks model, link and the link's click action, checking each for null.
                // For example, a model whose getLink() returns null makes a link tap do nothing.
                viewModelLinkJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelLinkJavaLangObjectNull2) {
                    viewModelLink = viewModel.getLink();

                    viewModelLinkJavaLangObjectNull3 = (viewModelLink) != (null);
                    if (viewModelLinkJavaLangObjectNull3) {
                        viewModelLinkClickAction = viewModelLink.getClickAction();

                        viewModelLinkClickActionJavaLangObjectNull4 = (viewModelLinkClickAction) != (null);
                        if (viewModelLinkClickActionJavaLangObjectNull4) {
                            viewModelLinkClickAction.execute();
                        }
                    }
                }
                break;
            }
        }
    }

    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
}
