/*
 * Declares a contract for two contact lookups, each returning a list of ContactSearchResult.
 */
package com.elrefen.chat.search.data

import com.elrefen.chat.search.domain.ContactSearchResult

interface ContactsDataSource {
    fun searchContacts(query: String): List<ContactSearchResult>
    fun searchContactsByText(text: String): List<ContactSearchResult>
}
