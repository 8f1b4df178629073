/*
 * Gson-mapped content config holding one nullable flag, plus a clone that copies it.
 */
package com.elrefen.content.network

import com.google.gson.annotations.SerializedName

data class ChannelsContentConfigDTO(
    @SerializedName("showZeroLimitsAlertInThirdPartyContent") val showZeroLimitsAlertInThirdPartyContent: Boolean?
) : Cloneable {
    /**
     * Builds a new instance from the same flag value, so a null flag stays null in the copy.
     */
    public override fun clone(): ChannelsContentConfigDTO =
        ChannelsContentConfigDTO(showZeroLimitsAlertInThirdPartyContent)
}
