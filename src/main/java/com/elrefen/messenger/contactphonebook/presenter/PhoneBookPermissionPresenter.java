/*
 * Fills a contacts-permission empty state and reacts to its button. setupView must run first: it
 * stores the view, shows a drawable, title, description and button layout chosen by style, and
 * looks up the backend phone book asynchronously. Until a usable remote phone book is found, the
 * button requests the contacts permission. After that, it opens the phone book selector for that
 * remote book. A granted permission is recorded and the default phone book is selected. A denial
 * shows feedback and disables PIM sync.
 */
package com.elrefen.messenger.contactphonebook.presenter;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookPermissionUIStyle;
import com.elrefen.messenger.contactphonebook.view.PhoneBookPermissionView;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.interactor.DisablePIMSync;
import com.elrefen.phonebooks.action.ShowPhoneBookSelectorDialogActionCommand;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import javax.inject.Inject;

public class PhoneBookPermissionPresenter {

    public final SelectPhoneBook selectPhoneBook;
    public final PhoneBookFactory phoneBookFactory;
    public final DisablePIMSync disablePimSync;

    public final GetBackendPhoneBook getBackendPhoneBook;
    public final ShowPhoneBookSelectorDialogActionCommand showPhoneBookSelectorAction;
    public final ContactsAnalyticsTracker analyticsTracker;
    public final ResourceProvider resourceProvider;
    public final ContactsPermissionsManager permissionsManager;

    public PhoneBookPermissionView view;
    /**
     * Remote phone book found by the lookup in setupView. While it is null, the button asks for
     * permission instead.
     */
    public PhoneBook selectedPhoneBook;

    @Inject
    public PhoneBookPermissionPresenter(SelectPhoneBook selectPhoneBook,
        PhoneBookFactory phoneBookFactory, DisablePIMSync disablePimSync,
        GetBackendPhoneBook getBackendPhoneBook,
        ShowPhoneBookSelectorDialogActionCommand showPhoneBookSelectorAction,
        ContactsAnalyticsTracker analyticsTracker, ResourceProvider resourceProvider,
        ContactsPermissionsManager permissionsManager) {

        this.selectPhoneBook = selectPhoneBook;
        this.phoneBookFactory = phoneBookFactory;
        this.disablePimSync = disablePimSync;
        this.getBackendPhoneBook = getBackendPhoneBook;
        this.showPhoneBookSelectorAction = showPhoneBookSelectorAction;
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
        this.permissionsManager = permissionsManager;
    }

    public void setupView(PhoneBookPermissionView view, PhoneBookPermissionUIStyle style) {
        this.view = view;

        Optional drawable;
        String title;
        String description;
        int layout;

        // DEFAULT shares its branch with default, so any style not listed gets the default look.
        // The three START_ styles share the no-phone-book title and the link button layout and
        // differ only in description. For example, START_SEND_BALANCE shows no drawable and the
        // send-balance description.
        switch (style) {
            case DEFAULT:
            default:
                drawable = Optional.of(R.drawable.icn_emp_contacts);
                title =
                    resourceProvider.getString(R.string.phone_book_permissions_title);
                description =
                    resourceProvider.getString(R.string.phone_book_permissions_message);
                layout = R.layout.phone_book_permissions_default_button;
                break;
            case CONVERSATIONS:
                drawable = Optional.of(R.drawable.icn_emp_chat);
                title =
                    resourceProvider.getString(R.string.conversations_permissions_title);
                description =
                    resourceProvider.getString(R.string.conversations_permissions_message);
                layout = R.layout.phone_book_permissions_default_button;
                break;
            case START_NEW_CHAT:
                drawable = Optional.empty();
                title =
                    resourceProvider.getString(R.string.conversation_list_no_phonebook_empty_case_title);
                description =
                    resourceProvider.getString(R.string.conversation_list_empty_case_no_phonebook_description);
                layout = R.layout.phone_book_permissions_link_button;
                break;
            case START_REQUEST_BALANCE:
                drawable = Optional.empty();
                title =
                    resourceProvider.getString(R.string.conversation_list_no_phonebook_empty_case_title);
                description =
                    resourceProvider.getString(R.string.request_balance_empty_case_no_phonebook_description);
                layout = R.layout.phone_book_permissions_link_button;
                break;
            case START_SEND_BALANCE:
                drawable = Optional.empty();
                title =
                    resourceProvider.getString(R.string.conversation_list_no_phonebook_empty_case_title);
                description =
                    resourceProvider.getString(R.string.send_balance_empty_case_no_phonebook_description);
                layout = R.layout.phone_book_permissions_link_button;
                break;
        }

        // The empty state is shown before the lookup completes, so the prompt appears without
        // waiting for the backend.
        this.view.showEmptyState(drawable, title, description, layout);

        // Remember a remote phone book so the button can offer to select it
        getBackendPhoneBook.execute().done((Done.UI<Optional>) it -> {
            it.ifPresent((Consumer<PhoneBook>) phoneBook -> {
                // Only a non-local, non-empty phone book is kept. An absent, local or empty result
                // leaves selectedPhoneBook unchanged.
                if (!phoneBook.isLocal() && !PhoneBook.Companion.isEmpty(phoneBook)) {
                    selectedPhoneBook = phoneBook;
                }
            });
        });
    }

    public void onButtonClicked() {
        // This branch is also taken while the backend lookup is still pending.
        if (selectedPhoneBook == null) {
            view.requestContactsPermission();
            analyticsTracker.trackLoadPhonebook();
        } else {
            showPhoneBookSelectorAction.execute(selectedPhoneBook);
            analyticsTracker.trackEmptyCaseLoadRemotePhonebook();
        }
    }

    /**
     * On a grant, the permission is marked and the button disabled before the default phone book
     * from the factory is selected.
     */
    public void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            permissionsManager.markPermissionsGranted();
            view.disablePermitButton();
        }

        if (isGranted) {
            selectPhoneBook.execute(phoneBookFactory.createDefaultPhoneBook());
        } else {
            view.showContactsDeniedFeedback();
            disablePimSync.execute();
        }
    }
}
