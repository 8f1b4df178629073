/*
 * Turns a phonebook-changed push message into a contacts event by parsing its phonebook id as an
 * int and passing it to the injected observer.
 */
package com.elrefen.messenger.notifications.push.notifications.processor;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.messenger.notifications.data.PhonebookChangedMessageDTO;

import javax.inject.Inject;

public class PhonebookChangedProcessor {

    public final ContactsEventObserver contactsEventObserver;

    @Inject
    public PhonebookChangedProcessor(ContactsEventObserver contactsEventObserver) {
        this.contactsEventObserver = contactsEventObserver;
    }

    public void handlePhonebookChanged(PhonebookChangedMessageDTO phoneBookChangedNotification) {
        Logger.debug("PhonebookChangedProcessor", "Received PhoneBook updated notification: " +
                phoneBookChangedNotification.getPhoneBookId());
        try {
            // Parses a decimal string: "42" gives 42, while null, "abc" or "3000000000" (beyond
            // int range) throw NumberFormatException. That exception is logged below, and the
            // observer is not called.
            int phoneBookId = Integer.valueOf(phoneBookChangedNotification.getPhoneBookId());
            contactsEventObserver.onPhonebookChanged(phoneBookId);
        } catch (NumberFormatException e) {
            Logger.error("PhonebookChangedProcessor", "Not a PhoneBook ID!", e);
        }
    }

}
