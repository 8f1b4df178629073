/*
 * Request for version 3 of the Contacts agent's setPhoneBook method, whose only payload is the
 * phone book id; the reply has no content, so getResponseClass names EmptyApiResult.
 */
package com.elrefen.phonebooks.network.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

/**
 * Makes the phone book with this id the account's current one.
 */
@ApiMethod(agent = "Contacts", method = "setPhoneBook", version = "3")
@Authenticated
public class SetPhoneBookRequest implements ApiRequest<EmptyApiResult> {

    /**
     * Gson serializes this field under the key phoneBookId, so renaming the Java field leaves the
     * wire name unchanged.
     */
    @SerializedName("phoneBookId")
    public final int phoneBookId;

    public SetPhoneBookRequest(int phoneBookId) {
        this.phoneBookId = phoneBookId;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
