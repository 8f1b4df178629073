/*
 * Request object for sending an app rating. Gson writes the rating field as "rating", and the
 * annotations name the agent, method and version and mark the request with @Authenticated.
 */
package com.elrefen.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Apprating", method = "sendAppRating", version = "3")
@Authenticated
public class SendAppRatingRequest implements ApiRequest<SendAppRatingResponse> {

    @SerializedName("rating")
    public final int rating;

    public SendAppRatingRequest(int rating) {
        this.rating = rating;
    }

    @Override
    public Class<SendAppRatingResponse> getResponseClass() {
        // Tells the sender to parse the reply as SendAppRatingResponse.
        return SendAppRatingResponse.class;
    }
}
