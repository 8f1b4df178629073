/*
 * Drives the slide screen. It loads pending slides, marks them seen, turns them into page items
 * for the view and sets the continue text per page. On taps it either advances or runs the action
 * from leaveNfeActionProvider, and it records analytics keyed by the current slide. The view must
 * be set before loadSlides. pendingSlides stays null until a load returns a present value, so the
 * button and tap methods need that load first.
 */
package com.elrefen.messenger.nfe.ui;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.nfe.LeaveNfeActionProvider;
import com.elrefen.messenger.nfe.NfePageFactory;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.interactor.GetPendingSlides;
import com.elrefen.messenger.nfe.interactor.MarkSlidesAsSeen;
import com.elrefen.messenger.nfe.model.PageItem;
import com.elrefen.statistics.analytics.NfeAnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

public class NfePresenter {

    public final NfePageFactory pageFactory;
    public final GetPendingSlides getPendingSlides;
    public final LeaveNfeActionProvider leaveNfeActionProvider;
    public final NfeAnalyticsTracker analyticsTracker;
    public MarkSlidesAsSeen markSlidesAsSeen;
    /**
     * Null before setView and after detachView.
     */
    public View view;
    public PendingSlides pendingSlides;

    public interface View {
        void showPages(List<PageItem> pageItems);

        void setContinueButtonText(String nextPageText);

        /**
         * Next button state: enabled/disabled
         **/
        void enableContinueButton();

        void setPagerIndicatorVisible(boolean show);

        void disableContinueButton();

        void goToNextPage();

        void setCloseButtonVisible(boolean show);
    }

    @Inject
    public NfePresenter(NfePageFactory pageFactory,
                 GetPendingSlides getPendingSlides,
                 MarkSlidesAsSeen markSlidesAsSeen,
                 LeaveNfeActionProvider leaveNfeActionProvider,
                 NfeAnalyticsTracker analyticsTracker) {
        this.pageFactory = pageFactory;
        this.getPendingSlides = getPendingSlides;
        this.markSlidesAsSeen = markSlidesAsSeen;
        this.leaveNfeActionProvider = leaveNfeActionProvider;
        this.analyticsTracker = analyticsTracker;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Sets the text for the first page, the same text updateButtonForPage gives that page, the
     * finish text when it is also the last.
     */
    public void showCurrentSlide() {
        updateButtonForPage(0, pendingSlides.getSlides().size() - 1);
    }

    public void detachView() {
        this.view = null;
    }

    public void loadSlides() {
        view.disableContinueButton();
        // The result arrives later through a Done.UIContextual built with the view; the button
        // stays disabled until a result with slides is present.
        getPendingSlides.execute().done(new Done.UIContextual<Optional<PendingSlides>, View>(view) {
            @Override
            public void onDone(Optional<PendingSlides> optionalPendingSlides) {
                // An empty Optional does nothing more, leaving the button disabled and no pages
                // shown.
                if (optionalPendingSlides.isPresent()) {
                    pendingSlides = optionalPendingSlides.get();
                    // Mark slides as seen
                    markSlidesAsSeen.markSlidesAsSeen(pendingSlides);
                    // Create and show pages
                    List<PageItem> pageItems = pageFactory.toPageItems(pendingSlides.getSlides());
                    // The indicator is shown only for two or more pages, and the presenter never
                    // hides it.
                    if (pageItems.size() > 1) {
                        view.setPagerIndicatorVisible(true);
                    }
                    if (pendingSlides.isSeen()) {
                        view.setCloseButtonVisible(true);
                    }
                    view.enableContinueButton();
                    view.showPages(pageItems);
                    // Runs after pendingSlides is assigned and the pages are shown, so the first
                    // label uses the loaded slides.
                    showCurrentSlide();
                }
            }
        });
    }

    /**
     * Chooses getTitle() when position equals lastPosition and getSessionId() otherwise. With
     * three slides lastPosition is 2, so only position 2 gets getTitle(). For an empty slide list
     * showCurrentSlide passes -1, so page 0 gets getSessionId().
     */
    public void updateButtonForPage(int position, int lastPosition) {
        // Next button text: default on every page, finish text on the last one
        final String nextPageText = position == lastPosition ? pendingSlides.getTitle() : pendingSlides.getSessionId();
        view.setContinueButtonText(nextPageText);
    }

    public void onPageSelected(int position, boolean lastPageSelected) {
        // The pager position indexes pendingSlides.getSlides() directly, so a position past the
        // slide list throws IndexOutOfBoundsException.
        analyticsTracker.trackPrimaryButtonTap(pendingSlides.getSlides().get(position).getTrackingKey());
        if (lastPageSelected) {
            leaveNfeActionProvider.createLeaveNfeAction(pendingSlides.getFooterText()).execute();
        } else {
            view.goToNextPage();
        }
    }

    public void onCloseClicked(int position) {
        // The leave action runs before the close tap is tracked, and both use the slide at the
        // current pager position.
        leaveNfeActionProvider.createLeaveNfeAction(pendingSlides.getFooterText()).execute();
        analyticsTracker.trackCloseButtonTap(pendingSlides.getSlides().get(position).getTrackingKey());
    }
}
