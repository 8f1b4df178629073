/*
 * Request with no body for version 3 of the Contacts agent's getPhoneBook method, marked as
 * authenticated; getResponseClass tells the sender to parse the reply into GetPhoneBookResponse.
 */
package com.elrefen.phonebooks.network.request;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.phonebooks.network.response.GetPhoneBookResponse;

/**
 * Asks for the account's current phone book.
 */
@ApiMethod(agent = "Contacts", method = "getPhoneBook", version = "3")
@Authenticated
public class GetPhoneBookRequest implements ApiRequest<GetPhoneBookResponse> {

    @Override
    public Class<GetPhoneBookResponse> getResponseClass() {
        return GetPhoneBookResponse.class;
    }
}
