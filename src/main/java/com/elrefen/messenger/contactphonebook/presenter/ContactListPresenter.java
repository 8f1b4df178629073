/*
 * Drives the contact list screen. It runs contact searches, caches the last successful result and
 * pushes results, loading and error states to the attached ContactListView. attachView subscribes
 * the presenter to contact sync changes and starts an unfiltered search. detachView unsubscribes
 * and cancels any pending search, so the two calls go in pairs. Sync callbacks re-run the current
 * query on the main thread when the synced contacts changed.
 */
package com.elrefen.messenger.contactphonebook.presenter;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.pedrogomez.renderers.AdapteeCollection;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.contacts.domain.ContactSyncStateListener;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.contactphonebook.action.OpenCreateContactActionCommand;
import com.elrefen.messenger.contactphonebook.view.ContactListView;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ContactListPresenter implements ContactSyncStateListener {

    public final SearchContacts searchContacts;
    public final SubscribeToContactSyncStateChanges subscribeToSyncStateChanges;
    public final UnsubscribeToContactSyncStateChanges unsubscribeFromSyncStateChanges;

    public final OpenCreateContactActionCommand openCreateContactAction;
    public final UserToMsisdnFeature userToMsisdnFeature;
    public final MainThread mainThread;
    public final ContactsAnalyticsTracker analyticsTracker;
    public final ContactsPermissionsManager permissionsManager;
    public final GetClientPhoneBook getClientPhoneBook;

    public ContactListView view;

    /**
     * Last query passed to search. It starts empty, which showResults treats as the full list.
     */
    public String query = "";

    /**
     * Handle of the latest search only. Each new search and detachView cancel it, so a stale
     * result cannot reach the view.
     */
    public Promise<ContactSearchResults, Exception, Void> searchPromise;
    /**
     * Last successful result, kept across detach and attach so a reattached view can show contacts
     * at once; a failed search sets it to null.
     */
    public ContactSearchResults searchResults;

    @Inject
    public ContactListPresenter(SearchContacts searchContacts,
        SubscribeToContactSyncStateChanges subscribeToSyncStateChanges,
        UnsubscribeToContactSyncStateChanges unsubscribeFromSyncStateChanges,
        OpenCreateContactActionCommand openCreateContactAction,
        UserToMsisdnFeature userToMsisdnFeature,
        MainThread mainThread,
        ContactsAnalyticsTracker analyticsTracker,
        ContactsPermissionsManager permissionsManager,
        GetClientPhoneBook getClientPhoneBook) {

        this.searchContacts = searchContacts;

        this.subscribeToSyncStateChanges = subscribeToSyncStateChanges;
        this.unsubscribeFromSyncStateChanges = unsubscribeFromSyncStateChanges;

        this.openCreateContactAction = openCreateContactAction;
        this.userToMsisdnFeature = userToMsisdnFeature;
        this.mainThread = mainThread;
        this.analyticsTracker = analyticsTracker;
        this.permissionsManager = permissionsManager;
        this.getClientPhoneBook = getClientPhoneBook;
    }

    /**
     * Cached non-empty results are shown first, with loading hidden, so the view is not blank
     * while the new search runs; with no cache or an empty one, loading is shown. The search("")
     * after that always runs and resets query to empty.
     */
    public void attachView(ContactListView view) {
        this.view = view;
        subscribeToSyncStateChanges.execute(this);

        if (searchResults != null && searchResults.size() > 0) {
            view.hideLoading();
            showResults(view, searchResults);
        } else {
            view.showLoading();
        }

        search("");
    }

    public void onPause() {
    }

    public void onCreateContactClicked() {
        openCreateContactAction.execute();
        analyticsTracker.trackAddContact();
    }

    /**
     * The view reference and cached results are kept for a later attachView.
     */
    public void detachView() {
        unsubscribeFromSyncStateChanges.execute(this);
        if (this.searchPromise != null) {
            PromiseHelper.cancel(this.searchPromise);
        }
    }

    public void resetSearch() {
        search("");
        analyticsTracker.trackSearch();
    }

    /**
     * The fast scroller is shown only for the empty query, that is the full list; a query such as
     * "an" hides it.
     */
    public final void showResults(ContactListView view,
        AdapteeCollection results) {
        view.showContacts(query, results, 0);

        if (query.isEmpty()) {
            view.showFastScroller();
        } else {
            view.hideFastScroller();
        }
    }

    /**
     * The query is stored first so that showResults and sync-triggered re-runs use it.
     */
    public void search(String query) {
        this.query = query;
        // Cancel the previous search before starting a new one
        if (searchPromise != null) {
            PromiseHelper.cancel(searchPromise);
        }
        List<String> sourcesToInclude = Collections.emptyList();
        Optional maxResults = Optional.empty();
        boolean isFilterSearchAllow = !userToMsisdnFeature.isEnabled();
        // The tree's SearchOptions has no source, favourite or phone filters: its defaults (no
        // excluded ids, no limit) give the same unfiltered search.
        SearchOptions searchOptions = new SearchOptions.Builder().build();
        // Both callbacks are bound to the view held when search is called; getContext() returns
        // that view.
        searchPromise = searchContacts.search(query, searchOptions)
            .done(new Done.UIContextual<ContactSearchResults, ContactListView>(view) {
                @Override
                public void onDone(ContactSearchResults searchResults) {
                    ContactListPresenter.this.searchResults = searchResults;
                    // The cache is replaced even when empty. An empty result is shown as well, so
                    // the no-match state replaces loading or previous results.
                    showResults(getContext(), searchResults);
                }
            })
            .fail(new Fail.UIContextual<Exception, ContactListView>(view) {
                @Override
                public void onFail(Exception error) {
                    // Dropping the cache makes a later attachView show loading instead of stale
                    // contacts.
                    searchResults = null;

                    view.showLoadError();
                }
            });
    }

    /**
     * Unlike showResults, this ignores an empty collection, so whatever the view shows stays in
     * place.
     */
    public final void showResultsIfNotEmpty(ContactListView view,
        AdapteeCollection results) {
        if (results.size() > 0) {
            showResults(view, results);
        }
    }

    /**
     * The create-contact item is added only when permission is held and the client phone book is
     * present and local. An absent phone book counts as not local through orElse(false), which
     * gives an empty set.
     */
    public Set<MenuItemData> getMenuItems() {
        LinkedHashSet<MenuItemData> menuItems = new LinkedHashSet<>();
        if (permissionsManager.hasPermissions() && getClientPhoneBook.getPhoneBook()
            .map(PhoneBook::isLocal)
            .orElse(false)) {
            menuItems.add(new MenuItemData(2,
                R.string.home_add_new_contacts,
                R.drawable.icn_plus_white,
                this::onCreateContactClicked,
                2,
                true));
        }

        return menuItems;
    }

    @Override public void onContactSyncStateChanged(ContactsSyncState contactsSyncState) {
        mainThread.post(() -> {
            // States not listed are ignored. For example, FINISHED_WITH_CONTACTS with changes and
            // query "ann" runs search("ann"), which cancels any pending search.
            switch (contactsSyncState.getState()) {
                case NOT_STARTED:
                case IS_LOADING:
                    view.showLoading();
                    break;
                case IS_LOADING_BUT_HAS_CONTACTS_ALREADY:
                case FINISHED_WITH_CONTACTS:
                case FINISHED_AND_EMPTY:
                    if (contactsSyncState.hasChanges()) {
                        search(query);
                    }
                    break;
            }
        });
    }
}
