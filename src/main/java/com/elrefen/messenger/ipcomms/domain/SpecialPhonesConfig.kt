/*
 * Groups emergency and untraceable number lists; clone clones each list, so no NumberList instance
 * is shared.
 */
package com.elrefen.messenger.ipcomms.domain

data class SpecialPhonesConfig(
    val emergencies: NumberList,
    val untraceables: NumberList
) : Cloneable {
    public override fun clone(): SpecialPhonesConfig {
        return SpecialPhonesConfig(emergencies.clone(),  untraceables.clone())
    }
}
