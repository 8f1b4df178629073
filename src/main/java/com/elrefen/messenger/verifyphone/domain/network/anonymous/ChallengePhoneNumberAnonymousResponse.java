/*
 * Adds nothing to ChallengeResponse; it gives the anonymous challenge its own answer type.
 */
package com.elrefen.messenger.verifyphone.domain.network.anonymous;

import com.elrefen.messenger.verifyphone.domain.network.common.ChallengeResponse;

public class ChallengePhoneNumberAnonymousResponse extends ChallengeResponse {
}
