/*
 * Supplies the base activity with resource IDs taken from the app and from the shared ui module.
 */
package com.elrefen.core.adapter.commons

import androidx.annotation.AttrRes
import com.elrefen.R
import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity
import javax.inject.Inject

class ResourceProviderForBaseActivityAdapter @Inject constructor() :
        ResourceProviderForBaseActivity {

    /**
     * This returns an attribute ID, not a color; the caller must resolve it against the current
     * theme to get the actual color value.
     */
    @AttrRes
    override fun getPrimaryDarkColorAttr(): Int {
        return R.attr.colorPrimaryDark
    }

    override fun getOkStringRes(): Int {
        return com.elrefen.ui.R.string.dialog_generic_option_ok
    }

    override fun getLoadingStringRes(): Int {
        return com.elrefen.ui.R.string.generic_loading
    }
}
