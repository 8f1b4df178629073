/*
 * Binds GetSwrveConfig through an injectable class that overrides none of its members.
 */
package com.elrefen.core.adapter.swrve

import com.elrefen.messenger.swrve.adapter.GetSwrveConfig
import javax.inject.Inject

class GetSwrveConfigAdapter @Inject constructor() : GetSwrveConfig
