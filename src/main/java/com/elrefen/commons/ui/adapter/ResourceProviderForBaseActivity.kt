package com.elrefen.commons.ui.adapter

/**
 * The app resources a base screen needs: the theme attribute of its task colour and the texts of
 * its dialogs.
 */
interface ResourceProviderForBaseActivity {
    fun getPrimaryDarkColorAttr(): Int

    fun getOkStringRes(): Int

    fun getLoadingStringRes(): Int
}
