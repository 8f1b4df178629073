/*
 * Wraps one PhoneBook as a list item, turning its name, update time and flags into the strings and
 * booleans a row shows, and reporting taps through the callback. The view model holds the
 * PhoneBook object itself, so markSelected changes the same domain object that getTitle,
 * isCurrentDevice and isUnsynced later read. Equality and hashing use the item id together with
 * that PhoneBook.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.commons.base.Func1;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;
import com.elrefen.phonebooks.domain.PhoneBook;

public class PhoneBookViewModel extends ItemViewModel {

    /**
     * Update time meaning the book has none; getTitle and isLastSeenEmpty compare against it.
     */
    public static final Long ZERO_DATE = 0L;

    public final ResourceProvider resourceProvider;
    public final DateRenderer dateRenderer;
    public final PhoneBook phoneBook;
    public final Func1<PhoneBookViewModel> callback;

    public PhoneBookViewModel(ResourceProvider resourceProvider,
                       DateRenderer dateRenderer,
                       PhoneBook phoneBook,
                       Func1<PhoneBookViewModel> callback) {
        // phoneBook is dereferenced here, so a null book throws before any field is set; the id
        // passed up is the one equals and hashCode read.
        super(phoneBook.getId());
        this.resourceProvider = resourceProvider;
        this.dateRenderer = dateRenderer;
        this.phoneBook = phoneBook;
        this.callback = callback;
    }

    @Override
    public int getPhoneBookId() {
        return phoneBook.getId();
    }

    public String getDisplayName() {
        // Example: a book named "" shows the phonebooks_other_device string, while one named
        // "Work" shows "Work".
        return phoneBook.getName().isEmpty() ?
                resourceProvider.getString(R.string.phonebooks_other_device) :
                phoneBook.getName();
    }

    public PhoneBook getPhoneBook() {
        return phoneBook;
    }

    public String getTitle() {
        // Example: a local, unselected book gets the current-phonebook title even with a real
        // update time; a selected local book with time T gets the phonebooks_updated format filled
        // with dateRenderer's relative rendering of T.
        if ((phoneBook.isLocal() && !phoneBook.isSelected())
                || phoneBook.getUpdated() == ZERO_DATE) {
            return resourceProvider.getString(R.string.phonebooks_current_phonebook_title);
        } else {
            return String.format(resourceProvider
                            .getString(R.string.phonebooks_updated),
                    dateRenderer.formatRelativeTime(phoneBook.getUpdated()));
        }
    }

    public boolean isSelected() {
        return phoneBook.isLocal();
    }

    /**
     * Hands this item to the owner's callback, which decides what choosing the book means.
     */
    public void select() {
        callback.call(this);
    }

    /**
     * Sets the flag on the shared PhoneBook, so for a non-local book isUnsynced turns true and
     * isCurrentDevice follows.
     */
    public void markSelected() {
        phoneBook.setSelected(true);
    }

    /**
     * True when the book has no update time (ZERO_DATE): its row then shows no update time.
     */
    public boolean isLastSeenEmpty() {
        return phoneBook.getUpdated() == ZERO_DATE;
    }

    public boolean isCurrentDevice() {
        return phoneBook.isSelected();
    }

    /**
     * True only for a book that is selected but not local.
     */
    public boolean isUnsynced() {
        return phoneBook.isSelected() && !phoneBook.isLocal();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Items with different ids are unequal before the books are compared, matching hashCode,
        // which mixes the id in first.
        if (id != ((ItemViewModel) o).id) return false;
        final PhoneBookViewModel that = (PhoneBookViewModel) o;

        return phoneBook != null ? phoneBook.equals(that.phoneBook) : that.phoneBook == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Example: id 5 and a book hash of 7 give 31 * 5 + 7 = 162.
        result = 31 * result + (phoneBook != null ? phoneBook.hashCode() : 0);
        return result;
    }
}
