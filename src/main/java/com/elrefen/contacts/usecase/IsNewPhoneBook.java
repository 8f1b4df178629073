package com.elrefen.contacts.usecase;

import com.annimon.stream.Optional;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookException;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

/**
 * Whether the server's phone book is another one than the phone book this device last used.
 */
public class IsNewPhoneBook {
    public final GetClientPhoneBook clientPhoneBook;
    public final GetBackendPhoneBook backendPhoneBook;

    public IsNewPhoneBook(GetClientPhoneBook clientPhoneBook, GetBackendPhoneBook backendPhoneBook) {
        this.clientPhoneBook = clientPhoneBook;
        this.backendPhoneBook = backendPhoneBook;
    }

    /** Blocking; a server phone book with another id or hash than the stored one is new. */
    public boolean execute() throws PhoneBookException {
        Optional<PhoneBook> backend = backendPhoneBook.getPhoneBook();
        Optional<PhoneBook> client = clientPhoneBook.getPhoneBook();
        if (!backend.isPresent()) {
            return false;
        }
        return !client.isPresent() || client.get().getId() != backend.get().getId()
                || !client.get().getHash().equals(backend.get().getHash());
    }
}
