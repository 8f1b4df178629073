/*
 * Gson-serialised theme record whose name, under JSON key name, may be null.
 */
package com.elrefen.messenger.theme.data.storage

import com.google.gson.annotations.SerializedName


data class ApplicationThemeDO(@SerializedName("name") val name: ApplicationThemeNameDO?) {

    internal constructor() : this(null)

}
