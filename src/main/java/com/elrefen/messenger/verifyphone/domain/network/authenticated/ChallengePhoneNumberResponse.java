/*
 * Only gives the logged challenge its own ChallengeResponse answer type.
 */
package com.elrefen.messenger.verifyphone.domain.network.authenticated;

import com.elrefen.messenger.verifyphone.domain.network.common.ChallengeResponse;

public class ChallengePhoneNumberResponse extends ChallengeResponse {
}
