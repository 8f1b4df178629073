/*
 * Implements SpecialPhones for injection; the GetIPCommsConfig argument is only a constructor
 * parameter, and nothing is stored.
 */
package com.elrefen.messenger.phoneinfo.domain

import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig
import com.elrefen.phone.domain.SpecialPhones

import javax.inject.Inject

class SpecialPhonesImpl @Inject constructor(
    getIPCommsConfig: GetIPCommsConfig
) : SpecialPhones
