package com.elrefen.core.adapter.contacts

import com.elrefen.chat.search.data.ContactsDataSource
import com.elrefen.chat.search.domain.ContactSearchResult
import com.elrefen.contacts.domain.ContactsRepository
import com.elrefen.contacts.domain.search.SearchOptions
import com.elrefen.messenger.participants.mapper.ContactSearchResultToParticipantMapper
import javax.inject.Inject

/**
 * Chat search over the device's synchronized contacts: each contact hit becomes one search result
 * with its participant.
 */
class ContactsDataSourceAdapter @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val contactSearchResultToParticipantMapper: ContactSearchResultToParticipantMapper
) : ContactsDataSource {

    /** Only contacts that are users of the app (exact match keeps contacts with a user id). */
    override fun searchContacts(query: String): List<ContactSearchResult> =
        search(query, SearchOptions.Builder().apply { exactMatch = true }.build())

    override fun searchContactsByText(text: String): List<ContactSearchResult> =
        search(text, SearchOptions.Builder().build())

    private fun search(query: String, options: SearchOptions): List<ContactSearchResult> =
        contactsRepository.search(query, options).results.map {
            ContactSearchResult(it.fullName, listOf(contactSearchResultToParticipantMapper.toParticipant(it)))
        }
}
