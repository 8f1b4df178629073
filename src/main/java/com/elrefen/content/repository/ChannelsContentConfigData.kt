/*
 * Holds the config with a non-null flag, unlike the DTO.
 */
package com.elrefen.content.repository

data class ChannelsContentConfigData(val showZeroLimitsAlertInThirdPartyContent: Boolean)
