/*
 * Maps the DTO to domain data, treating a null flag as false.
 */
package com.elrefen.content.repository

import com.elrefen.content.network.ChannelsContentConfigDTO

fun ChannelsContentConfigDTO.toChannelsContentConfigData() = ChannelsContentConfigData(
        showZeroLimitsAlertInThirdPartyContent ?: false
)
