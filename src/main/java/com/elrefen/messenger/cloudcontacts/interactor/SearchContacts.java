/*
 * Searches contacts by query and options and returns a Promise that resolves to the results or
 * fails with an Exception.
 */
package com.elrefen.messenger.cloudcontacts.interactor;

import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.deferred.Promise;

public interface SearchContacts {

  Promise<ContactSearchResults, Exception, Void> search(String query, SearchOptions options);
}
