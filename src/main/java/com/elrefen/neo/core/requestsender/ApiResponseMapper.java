/*
 * Converts an HttpResponse into Either an ApiError or the request's typed result. It checks, in
 * order, for a network error or offline mode, an unauthorized response, an empty body or client
 * error, and finally a JSON body with an "error" object or a "result" member. JSON that cannot be
 * read this way, and a body with neither member, ends as InvalidServerResponseApiError.
 */
package com.elrefen.neo.core.requestsender;

import com.annimon.stream.Optional;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;
import com.elrefen.neo.core.requestsender.http.HttpResponse;

import javax.inject.Inject;

public class ApiResponseMapper {

	public final Json json;
	public final JsonParser jsonParser;
	/**
	 * Static, so it applies to every mapper instance; while it is true every response maps to
	 * ConnectionApiError.
	 */
	public static boolean offlineMode;

	@Inject
	public ApiResponseMapper(Json json, JsonParser jsonParser) {
		this.json = json;
		this.jsonParser = jsonParser;
	}

	public <R> Either<ApiError, R> mapResponse(HttpResponse response, ApiRequest<R> request) {
		if (!response.isNetworkError() && !offlineMode) {
			if (response.isUnauthorized()) {
				return Either.left(new AuthenticationApiError());
			} else if (response.isBodyEmpty() || response.isClientError()) {
				return Either.left(new InvalidServerResponseApiError());
			} else {
				String responseBody = response.getBody();
				JsonObject root;
				try {
					// The casts throw for a non-object root or a non-object "error", and the outer
					// catch turns that into InvalidServerResponseApiError; a missing "code" or
					// "message" ends there too, for example {"error":{"message":"x"}}.
					root = (JsonObject) jsonParser.parse(responseBody);
					JsonObject errorObject = (JsonObject) root.get("error");
					if (errorObject != null) {
						int errorCode = errorObject.get("code").getAsInt();
						String message = errorObject.get("message").getAsString();
						JsonElement element = errorObject.get("data");
						Data data = null;
						if (element != null) {
							// A failed data conversion only logs, and the DataApiError still
							// carries the code, the message and the raw element, with data left
							// null.
							try {
								data = json.fromJson(element, Data.class);
							} catch (Exception e) {
								Logger.error("ApiResponseMapper", "Could error data json for " + response);
							}
						}
						return Either.left(new DataApiError(errorCode, message, data, element));
					} else {
						if (root.has("result")) {
							JsonElement responseElement = root.get("result");
							if (request instanceof OptionalResultApiRequest) {
								OptionalResultApiRequest optionalResultApiRequest = (OptionalResultApiRequest) request;
								return Either.right((R) Optional
										.ofNullable(json.fromJson(responseElement, optionalResultApiRequest.getOptionalResultType())));
							} else if (request.getResponseClass().equals(EmptyApiResult.class)) {
								return Either.right((R) new EmptyApiResult());
							} else {
								if (responseElement != null) {
									return Either.right(json.fromJson(responseElement, request.getResponseClass()));
								} else {
									Logger.error("ApiResponseMapper",
											"Null response received (Non-null expected for this request): " + response);
								}
							}
						}
					}
				} catch (Exception e) {
					Logger.error("ApiResponseMapper", "Could not parse json for " + response);
				}
			}
		} else {
			return Either.left(new ConnectionApiError());
		}
		return Either.left(new InvalidServerResponseApiError());
	}
}
