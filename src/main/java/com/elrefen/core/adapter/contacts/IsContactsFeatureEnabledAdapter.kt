package com.elrefen.core.adapter.contacts

import com.elrefen.contacts.adapter.IsContactsFeatureEnabled
import javax.inject.Inject

/**
 * The messenger app always has the contacts feature (phone book synchronization) on.
 */
class IsContactsFeatureEnabledAdapter @Inject constructor() : IsContactsFeatureEnabled {
    override fun execute(): Boolean = true
}
