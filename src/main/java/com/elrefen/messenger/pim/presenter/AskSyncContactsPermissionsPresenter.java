/*
 * Drives the contacts-sync permission screen. bindView picks the layout and either asks for
 * permission at once or waits for button taps, and the view reports the answer back through
 * onPermissionResult. A grant records it, selects the default phone book and closes the screen; a
 * refusal or "not now" runs DisablePIMSync before closing. bindView must run first, because every
 * other method uses the stored view.
 */
package com.elrefen.messenger.pim.presenter;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.interactor.DisablePIMSync;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsView;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import javax.inject.Inject;

public class AskSyncContactsPermissionsPresenter {

    public final SelectPhoneBook selectPhoneBook;
    public final PhoneBookFactory phoneBookFactory;
    public final DisablePIMSync disablePIMSync;
    public final ContactsPermissionsManager contactsPermissionsManager;

    public AskSyncContactsPermissionsView view;

    @Inject
    public AskSyncContactsPermissionsPresenter(SelectPhoneBook selectPhoneBook,
            PhoneBookFactory phoneBookFactory, DisablePIMSync disablePIMSync,
            ContactsPermissionsManager contactsPermissionsManager) {
        this.selectPhoneBook = selectPhoneBook;
        this.phoneBookFactory = phoneBookFactory;
        this.disablePIMSync = disablePIMSync;
        this.contactsPermissionsManager = contactsPermissionsManager;
    }

    /**
     * When isSyncFromBot is true no click listeners are set, so the permission prompt starts
     * immediately and the only way onward is the permission result or the back button.
     */
    public void bindView(AskSyncContactsPermissionsView view, boolean isSyncFromBot) {
        this.view = view;
        if (isSyncFromBot) {
            view.setLayout(R.layout.activity_ask_sync_contacts_from_bot);
            requestContactsPermission();
        } else {
            view.setLayout(R.layout.activity_ask_sync_contacts_permissions);
            view.setupClickListeners();
        }
    }

    public void onNotNowClicked() {
        // always runs the callback whether disabling succeeded or failed, so the screen closes in
        // both cases; the callback reads the presenter's current view field rather than the view
        // passed to the callback's constructor.
        disablePIMSync.execute().always(
                new Always.UIContextual<Void, Exception, Object>(view) {
                    @Override
                    public void onAlways(Promise.State state, Void aVoid, Exception e) {
                        AskSyncContactsPermissionsPresenter.this.view.finish();
                    }
                });
    }

    public void requestContactsPermission() {
        view.requestContactsPermission();
    }

    public void onPermissionResult(boolean wereGranted) {
        if (wereGranted) {
            contactsPermissionsManager.markPermissionsGranted();
            selectPhoneBook.execute(phoneBookFactory.createDefaultPhoneBook());
            view.finish();
        } else {
            // Unlike onNotNowClicked, this uses done, so the feedback and the finish happen only
            // once disabling succeeds.
            disablePIMSync.execute().done(
                    new Done.UIContextual<Void, AskSyncContactsPermissionsView>(view) {
                        @Override
                        public void onDone(Void aVoid) {
                            getContext().showPermissionsDeniedFeedback();
                            getContext().finish();
                        }
                    });
        }
    }
}
