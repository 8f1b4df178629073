/*
 * For numbers starting with 54, yields one variant that toggles the 9 right after that prefix. Any
 * other number gives an empty list.
 */
package com.elrefen.contacts.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchMsisdnsProviderImpl @Inject constructor() : SearchMsisdnsProvider {

    override fun getSearchMsisdns(msisdn: String): List<String> {
        val searchMsisdns = ArrayList<String>()
        if (msisdn.startsWith("54")) {
            val msisdnWithoutCountryCode = msisdn.substring(2)
            // "5491112" becomes "541112", and "541112" becomes "5491112".
            val searchMsisdn: String = if (msisdnWithoutCountryCode.startsWith("9"))
                "54" + msisdnWithoutCountryCode.substring(1)
            else
                "549$msisdnWithoutCountryCode"
            searchMsisdns.add(searchMsisdn)
        }
        return searchMsisdns
    }
}
