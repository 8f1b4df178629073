/*
 * Picks the image, title, explanation and optional add-contact button shown when a search or
 * contact list is empty. It also hides the image when the available height drops below a minimum.
 * setUp must run before updateView or onHeightChanged, because both read the view and origin it
 * stores, and a null origin makes the switch throw. The fragment calls setUp when attached,
 * updateView once its widgets are bound, and onHeightChanged on each screen size change.
 */
package com.elrefen.messenger.search.presenter;

import android.content.Context;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.action.OpenCreateContactActionCommand;
import com.elrefen.messenger.contactphonebook.action.OpenCreateContactActionCommandWithTracking;
import com.elrefen.messenger.search.domain.EmptyCaseOrigin;
import com.elrefen.messenger.search.ui.SearchEmptyCaseView;
import com.elrefen.messenger.search.ui.viewmodel.AddContactButtonVM;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import javax.inject.Inject;

public class SearchEmptyCasePresenter {
    public final ConversationsAnalyticsTracker analyticsTracker;
    /**
     * Pixel height below which the image is hidden, read once from a dimension resource at
     * construction.
     */
    public final int minimumImageHeight;
    /**
     * Starts as the injected command and is replaced by a tracking wrapper the first time the
     * no-contacts case is rendered.
     */
    public ActionCommand addContactCommand;
    public SearchEmptyCaseView view;
    public EmptyCaseOrigin origin;

    @Inject
    public SearchEmptyCasePresenter(@ForActivity Context context,
            OpenCreateContactActionCommand openCreateContactActionCommand,
            ConversationsAnalyticsTracker analyticsTracker) {
        minimumImageHeight =
                context.getResources().getDimensionPixelSize(R.dimen.search_empty_case_minimum_height_to_hide_image);
        this.addContactCommand = openCreateContactActionCommand;
        this.analyticsTracker = analyticsTracker;
    }


    public void setUp(SearchEmptyCaseView view, EmptyCaseOrigin origin) {
        this.view = view;
        this.origin = origin;
    }

    public void updateView() {
        // Every origin sets a title and an explanation; only NO_CONTACTS sets an image and adds
        // the button, while the two search origins hide the image.
        switch (origin) {
            case CONTACTS_SEARCH:
                view.hideImage();
                view.setTitle(R.string.cloud_contacts_search_empty_case_title);
                view.setExplanation(R.string.cloud_contacts_search_empty_case_explanation);
                break;
            case NO_CONTACTS:
                view.setImage(R.drawable.icn_emp_contacts);
                view.setTitle(R.string.cloud_contacts_emptycase_title);
                view.setExplanation(R.string.cloud_contacts_emptycase_explanation);
                // The instanceof check stops repeated updateView calls from nesting another
                // wrapper around the command each time.
                if (!(addContactCommand instanceof OpenCreateContactActionCommandWithTracking)) {
                    addContactCommand = new OpenCreateContactActionCommandWithTracking(addContactCommand, analyticsTracker);
                }
                view.showAddContactButton(new AddContactButtonVM(addContactCommand));
                break;
            case CONVERSATIONS_SEARCH:
                view.hideImage();
                view.setTitle(R.string.conversations_search_empty_case_title);
                view.setExplanation(R.string.conversations_search_empty_case_explanation);
                break;
            default:
                break;
        }
    }

    /**
     * Only NO_CONTACTS ever shows the image again, so the search origins keep it hidden at any
     * height. Example with a 300 px minimum: a height of 299 hides it, and 300 shows it for
     * NO_CONTACTS.
     */
    public void onHeightChanged(int currentHeight) {
        if (currentHeight < minimumImageHeight) {
            view.hideImage();
        } else if (origin == EmptyCaseOrigin.NO_CONTACTS) {
            view.showImage();
        }
    }
}
