/*
 * Sends two phone book calls through Neo: reading the current phone book, either as a Promise or
 * blocking with an Either result, and setting it by id, which blocks. Each method builds a fresh
 * request object and hands it to Neo; send returns a Promise, while sendRequest returns an Either
 * of ApiError or the typed response.
 */
package com.elrefen.phonebooks.network;

import com.elrefen.commons.base.Either;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.phonebooks.network.request.GetPhoneBookRequest;
import com.elrefen.phonebooks.network.request.SetPhoneBookRequest;
import com.elrefen.phonebooks.network.response.GetPhoneBookResponse;

import javax.inject.Inject;

/**
 * Reads and sets the account's current phone book on the server.
 */
public class PhoneBooksApiClient {

    public final Neo neo;

    @Inject
    public PhoneBooksApiClient(Neo neo) {
        this.neo = neo;
    }

    public Promise<GetPhoneBookResponse, ApiError, Void> getPhoneBook() {
        return neo.send(new GetPhoneBookRequest());
    }

    /** Blocking. */
    public Either<ApiError, GetPhoneBookResponse> getPhoneBookBlocking() {
        return neo.sendRequest(new GetPhoneBookRequest());
    }

    /** Blocking. */
    public Either<ApiError, EmptyApiResult> setPhoneBook(int phoneBookId) {
        return neo.sendRequest(new SetPhoneBookRequest(phoneBookId));
    }
}
