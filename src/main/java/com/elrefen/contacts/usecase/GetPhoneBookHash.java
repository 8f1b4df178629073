/*
 * Produces two hash strings, one for the selected phone book.
 */
package com.elrefen.contacts.usecase;

public interface GetPhoneBookHash {

    String getSelectedPhoneBookHash();

    String execute();
}
