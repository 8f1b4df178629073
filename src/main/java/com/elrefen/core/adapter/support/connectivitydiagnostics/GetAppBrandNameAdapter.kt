package com.elrefen.core.adapter.support.connectivitydiagnostics

import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ui.R

import javax.inject.Inject

/**
 * The brand name comes from the shared com.elrefen.ui resources, not this module's R.
 */
class GetAppBrandNameAdapter @Inject constructor(private val resourceProvider: ResourceProvider) : GetAppBrandName {
    override fun execute(): String {
        return resourceProvider.getString(R.string.brand_name)
    }
}
