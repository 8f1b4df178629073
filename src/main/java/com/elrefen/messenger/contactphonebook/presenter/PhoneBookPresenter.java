/*
 * Decides what the phone book screen shows, working through its view, use-case objects that answer
 * asynchronously, and two listener registrations. attachView stores the view and subscribes to
 * contact sync changes, then start renders and registers for own-profile changes. renderView shows
 * the cached phone book state or a loading view, then asks for the multiplan state; only
 * CURRENTLY_USING_IP_COMMS_LINE goes on to load the phone book state, and every other handled
 * value shows an empty-case screen. A completed sync reloads the state, and a profile change
 * re-renders through the job dispatcher. stop undoes the subscriptions and cancels both pending
 * requests, so attachView must come before start because the multiplan callback renders into the
 * stored view.
 */
package com.elrefen.messenger.contactphonebook.presenter;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.contacts.domain.ContactSyncStateListener;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;
import com.elrefen.messenger.contactphonebook.view.PhoneBookView;
import com.elrefen.messenger.multiplan.view.MultiplanView;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeListener;
import com.elrefen.multiplan.GetMultiplanState;
import com.elrefen.multiplan.MultiplanState;

import javax.inject.Inject;

public class PhoneBookPresenter implements ContactSyncStateListener, OwnProfileChangeListener {

    /**
     * Set by attachView and null before that; both async callbacks render into this field, and
     * onOwnProfileChanged skips work while it is null.
     */
    public PhoneBookView view;

    public final GetPhoneBookState getPhoneBookState;
    public final SubscribeToContactSyncStateChanges subscribeToContactSyncStateChanges;
    public final UnsubscribeToContactSyncStateChanges unsubscribeToContactSyncStateChanges;
    public final GetMultiplanState getMultiplanState;
    public final OwnProfileChangeDispatcher ownProfileChangeDispatcher;
    public final JobDispatcher jobDispatcher;

    /**
     * Last state delivered by loadPhoneBookState; while it is null, renderView shows the loading
     * view instead of a screen.
     */
    public PhoneBookState phoneBookState;
    /**
     * Pending requests, kept so that a newer request or stop can cancel them before a stale result
     * renders.
     */
    public Promise loadPromise;
    public Promise multiplanPromise;

    @Inject
    public PhoneBookPresenter(
        GetPhoneBookState getPhoneBookState,
        SubscribeToContactSyncStateChanges subscribeToContactSyncStateChanges,
        UnsubscribeToContactSyncStateChanges unsubscribeToContactSyncStateChanges,
        GetMultiplanState getMultiplanState,
        OwnProfileChangeDispatcher ownProfileChangeDispatcher,
        JobDispatcher jobDispatcher) {
        this.getPhoneBookState = getPhoneBookState;
        this.subscribeToContactSyncStateChanges = subscribeToContactSyncStateChanges;
        this.unsubscribeToContactSyncStateChanges = unsubscribeToContactSyncStateChanges;
        this.getMultiplanState = getMultiplanState;
        this.ownProfileChangeDispatcher = ownProfileChangeDispatcher;
        this.jobDispatcher = jobDispatcher;
    }

    /**
     * Subscribes this presenter as a sync listener; stop is the matching unsubscribe.
     */
    public void attachView(PhoneBookView phoneBookView) {
        this.view = phoneBookView;
        subscribeToContactSyncStateChanges.execute(this);
    }

    /**
     * Renders first and only then listens for profile changes, which re-render through the same
     * renderView.
     */
    public void start(PhoneBookView view) {
        renderView(view);
        ownProfileChangeDispatcher.addListener(this);
    }

    /**
     * Example: on the first call phoneBookState is null, so the loading view shows and the
     * multiplan answer decides the next step; on later calls the cached state is drawn at once,
     * without a reload.
     */
    public final void renderView(PhoneBookView view) {
        if (phoneBookState != null) {
            view.hideLoadingView();
            renderPhoneBookState(view, phoneBookState);
        } else {
            view.showLoadingView();
        }

        // Drops an earlier multiplan request, so that only the newest answer reaches the view.
        if (multiplanPromise != null) {
            PromiseHelper.cancel(multiplanPromise);
        }
        // The callback is bound to the view field set in attachView, not to the parameter.
        multiplanPromise = getMultiplanState.execute().done(new Done.UIContextual<MultiplanState, MultiplanView>(this.view) {
            @Override public void onDone(MultiplanState multiplanState) {
                PhoneBookPresenter.this.renderMultiplanState(getContext(), multiplanState);
            }
        });
    }

    /**
     * Values without a case here leave the view unchanged.
     */
    public final void renderPhoneBookState(PhoneBookView view, PhoneBookState phoneBookState) {
        switch (phoneBookState) {
            case READY:
                view.showPhoneBook();
                break;
            case UPLOAD_LOCAL_PHONEBOOK:
                view.showPermissionsScreen();
                break;
        }
    }

    /**
     * Each of the first four cases puts a fixed empty-case or error screen on the view;
     * CURRENTLY_USING_IP_COMMS_LINE instead starts the phone book state load, whose result then
     * decides between list and permissions.
     */
    public final void renderMultiplanState(MultiplanView view, MultiplanState multiplanState) {
        switch (multiplanState) {
            case HAS_IPCOMMS_LINES_NOT_LOGGED_IN:
                view.showError();
                break;
            case HAS_IPCOMMS_LINES_LOGGED_IN:
                view.showEmptyCase();
                break;
            case HAS_NO_IPCOMMS_LINES:
                view.showNoIpCommsLinesEmptyCase();
                break;
            case UNKNOWN:
                view.showUnknownStateEmptyCase();
                break;
            case CURRENTLY_USING_IP_COMMS_LINE:
                loadPhoneBookState();
                break;
        }
    }

    /**
     * Sync updates that are still in progress are ignored; only a completed sync triggers a
     * reload.
     */
    @Override public void onContactSyncStateChanged(ContactsSyncState state) {
        if (state.isCompleted()) {
            loadPhoneBookState();
        }
    }

    /**
     * Cancels any load still in flight, then renders the fresh state once it arrives.
     */
    public final void loadPhoneBookState() {
        if (loadPromise != null) {
            PromiseHelper.cancel(loadPromise);
        }
        loadPromise = getPhoneBookState.execute().done(new Done.UIContextual<PhoneBookState, PhoneBookView>(view) {
            @Override public void onDone(PhoneBookState phoneBookState) {
                // Caching comes before rendering, so a later renderView can draw this state
                // without loading again.
                PhoneBookPresenter.this.phoneBookState = phoneBookState;
                PhoneBookPresenter.this.renderPhoneBookState(getContext(), phoneBookState);
            }
        });
    }

    /**
     * The re-render is posted to the job dispatcher rather than run inline, and nothing happens
     * before a view is attached.
     */
    @Override public void onOwnProfileChanged() {
        if (view != null) {
            jobDispatcher.post(() -> renderView(view));
        }
    }

    /**
     * Undoes attachView and start and cancels both requests, so no callback renders after the view
     * is stopped.
     */
    public void stop() {
        unsubscribeToContactSyncStateChanges.execute(this);

        if (loadPromise != null) {
            PromiseHelper.cancel(loadPromise);
        }

        if (multiplanPromise != null) {
            PromiseHelper.cancel(multiplanPromise);
        }

        ownProfileChangeDispatcher.removeListener(this);
    }

}
