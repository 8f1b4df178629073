/*
 * Fills the media header views from one DetailSection.MediaHeader: text, a logo and a poster
 * image, a rating, and visibility flags. setMediaHeader, or setVariable with id 1, stores the
 * header and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits under the lock, reads every header property in one pass and then writes the views.
 * There is no per-property tracking, so any change results in every bound view being rewritten.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.explore.detail.ui.viewmodel.DetailSection;

public class ExploreDetailMediaHeaderBindingImpl extends ExploreDetailMediaHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-based views, so mapBindings finds all 13 views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExploreDetailMediaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 13 slots. The constructor below maps them to base-class parameters out of index order:
        // for example, slot 0 is the container and slot 1 the thumbnail. The layout's bound views,
        // these indices and this parameter order must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExploreDetailMediaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root is an array, but only root[0] goes to the base class as its root view. 0 local
        // fields means nothing in the header is observed, so only setMediaHeader or invalidateAll
        // cause a rebind.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.elrefen.ui.RatingIndicator) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find each view, leaving the tags free.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.divider.setTag(null);
        this.separatorView.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.genreView.setTag(null);
        this.thumbnailView.setTag(null);
        this.ratingTextView.setTag(null);
        this.ratingIndicator.setTag(null);
        this.footerView.setTag(null);
        this.summaryView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough, because the 0x3 mask in executeBindings treats it like a
            // header change.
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
        // Only id 1 is recognised. Other ids return false, and an object of another type under id
        // 1 fails the cast.
        if (1 == variableId) {
            setMediaHeader((DetailSection.MediaHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaHeader(@Nullable DetailSection.MediaHeader MediaHeader) {
        this.mMediaHeader = MediaHeader;
        synchronized(this) {
            // Marks the header bit, then notifies property 1 and schedules executeBindings.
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
            // Snapshot and reset share one lock, so a setMediaHeader call during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // field/method calls
        boolean mediaHeaderLogo = false;
        float mediaHeaderRatingValue = 0.0f;
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel mediaHeaderLogoUrl = null;
        java.lang.String mediaHeaderRatingText = null;
        java.lang.String mediaHeaderMetadata = null;
        boolean mediaHeaderDescription = false;
        com.elrefen.explore.detail.ui.viewmodel.DetailSection.MediaHeader mediaHeader = mMediaHeader;
        java.lang.String mediaHeaderTitle = null;
        boolean mediaHeaderDescriptionAndLogo = false;
        java.lang.String mediaHeaderDescriptionValue = null;
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel mediaHeaderPosterUrl = null;
        boolean mediaHeaderRatingRating = false;
        java.lang.String mediaHeaderVotes = null;

        // Every getter is read together, so changing any part of the header needs another
        // setMediaHeader call with an object whose getters return the new values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mediaHeader != null) {
                    // read mediaHeader.hasLogo
                    mediaHeaderLogo = mediaHeader.getHasLogo();
                    // read mediaHeader.ratingValue
                    mediaHeaderRatingValue = mediaHeader.getRatingValue();
                    // read mediaHeader.logo
                    mediaHeaderLogoUrl = mediaHeader.getLogo();
                    // read mediaHeader.ratingText
                    mediaHeaderRatingText = mediaHeader.getRatingText();
                    // read mediaHeader.metadata
                    mediaHeaderMetadata = mediaHeader.getMetadata();
                    // read mediaHeader.hasDescription
                    mediaHeaderDescription = mediaHeader.getHasDescription();
                    // read mediaHeader.title
                    mediaHeaderTitle = mediaHeader.getTitle();
                    // read mediaHeader.hasDescriptionAndLogo
                    mediaHeaderDescriptionAndLogo = mediaHeader.getHasDescriptionAndLogo();
                    // read mediaHeader.description
                    mediaHeaderDescriptionValue = mediaHeader.getDescription();
                    // read mediaHeader.poster
                    mediaHeaderPosterUrl = mediaHeader.getPoster();
                    // read mediaHeader.hasRating
                    mediaHeaderRatingRating = mediaHeader.getHasRating();
                    // read mediaHeader.votes
                    mediaHeaderVotes = mediaHeader.getVotes();
                }
        }
        // Example: after setMediaHeader(null) the snapshot is 0x1, and 0x1 & 0x3 is nonzero. The
        // views then receive null texts, a rating of 0.0f, null image models and false for each
        // setGone flag.
        if ((dirtyFlags & 0x3L) != 0) {

            VisibilityBindingAdapter.setGone(this.titleView, mediaHeaderDescription);
            this.titleView.setText(mediaHeaderDescriptionValue);
            VisibilityBindingAdapter.setGone(this.subtitleView, mediaHeaderDescription);
            VisibilityBindingAdapter.setGone(this.infoView, mediaHeaderDescription);
            // The divider takes the header's combined hasDescriptionAndLogo value directly.
            // Nothing is combined here.
            VisibilityBindingAdapter.setGone(this.divider, mediaHeaderDescriptionAndLogo);
            MediaSessionCompat.loadImage(this.imageView, mediaHeaderLogoUrl);
            VisibilityBindingAdapter.setGone(this.imageView, mediaHeaderLogo);
            this.genreView.setText(mediaHeaderMetadata);
            MediaSessionCompat.loadImage(this.thumbnailView, mediaHeaderPosterUrl);
            this.ratingTextView.setText(mediaHeaderRatingText);
            // The one hasRating value goes to setGone for the rating text, the rating indicator
            // and the summary, so those three always share a flag.
            VisibilityBindingAdapter.setGone(this.ratingTextView, mediaHeaderRatingRating);
            this.ratingIndicator.setRating(mediaHeaderRatingValue);
            VisibilityBindingAdapter.setGone(this.ratingIndicator, mediaHeaderRatingRating);
            this.footerView.setText(mediaHeaderTitle);
            this.summaryView.setText(mediaHeaderVotes);
            VisibilityBindingAdapter.setGone(this.summaryView, mediaHeaderRatingRating);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
