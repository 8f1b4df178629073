/*
 * Maps one msisdn to the alternative msisdns to search with.
 */
package com.elrefen.contacts.util

interface SearchMsisdnsProvider {
    fun getSearchMsisdns(msisdn: String): List<String>
}
