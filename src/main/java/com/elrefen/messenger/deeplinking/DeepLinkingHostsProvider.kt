/*
 * Gathers the hostnames accepted for deep links from string resources into one set. Every resource
 * is read again on each call, and duplicates collapse in the set. The result holds distinct,
 * non-empty names, from none up to eleven.
 */
package com.elrefen.messenger.deeplinking

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import javax.inject.Inject

open class DeepLinkingHostsProvider @Inject constructor(private val resourceProvider: ResourceProvider) {

    open fun getHostnames(): Set<String> {
        // A set means that two resources holding the same hostname add it only once.
        val hostnames = mutableSetOf<String>()

        hostnames.add(resourceProvider.getString(R.string.deep_linking_next_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_cert_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_cert0_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_cert1_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_cert2_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_cert3_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_dev_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_qa_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_one_link_hostname))
        hostnames.add(resourceProvider.getString(R.string.deep_linking_acceptance_hostname))

        // Hostnames left empty in this build's resources are dropped
        return hostnames.filter { it != "" }.toSet()
    }
}
