/*
 * Adds nothing to CountryCodesResponse, whose getter turns a missing list into an empty one.
 */
package com.elrefen.messenger.verifyphone.domain.network.authenticated;

import com.elrefen.messenger.verifyphone.domain.network.common.CountryCodesResponse;

public class GetAvailableCountryCodesResponse extends CountryCodesResponse {
}
