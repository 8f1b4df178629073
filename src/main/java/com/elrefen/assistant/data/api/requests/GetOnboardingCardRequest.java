/*
 * Describes the authenticated Assistant getOnboardingCard call, version 3. It has the same shape
 * as getNotificationCard: cardId is serialized under its key, and the reply is parsed as
 * GetInternalCardResponse.
 */
package com.elrefen.assistant.data.api.requests;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.assistant.data.api.models.GetInternalCardResponse;
import com.google.gson.annotations.SerializedName;

@ApiMethod(agent = "Assistant", method = "getOnboardingCard", version = "3")
@Authenticated
public class GetOnboardingCardRequest implements ApiRequest<GetInternalCardResponse> {
    @SerializedName("cardId")
    public final String cardId;
    /**
     * The id is stored as given; null is not rejected here.
     */
    public GetOnboardingCardRequest(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public Class<GetInternalCardResponse> getResponseClass() {
        return GetInternalCardResponse.class;
    }
}
