/*
 * Each request's class is read by reflection: @ApiMethod gives agent, method and version,
 * @Authenticated decides the token header, and @UploadFile together with UploadApiRequest adds a
 * file part. The params are the request object itself serialized by Json, and the id comes from
 * the shared RequestIdProvider counter. Device headers are added only after setDevice has been
 * called.
 */
package com.elrefen.neo.core.requestsender.http;

import com.annimon.stream.Optional;
import com.google.gson.JsonObject;
import com.elrefen.json.Json;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.config.Device;
import com.elrefen.neo.core.config.EndpointConfig;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.RequestContent;
import com.elrefen.neo.core.requestsender.UploadApiRequest;
import com.elrefen.neo.core.requestsender.authheader.AuthHeaderMapper;

/**
 * Turns an ApiRequest into a JSON-RPC 2.0 HTTP request: POST to {apiEndpoint}/{agent}/v{version},
 * body {"jsonrpc":"2.0","id":n,"method":method,"params":{request fields}}, the Authorization header
 * for @Authenticated requests, the device headers, and an @UploadFile part for uploads.
 */
public class HttpRequestMapper {

    public final Json json;
    public final EndpointConfig endpointConfig;
    public final AuthHeaderMapper authHeaderMapper;
    public final RequestIdProvider requestIdProvider;
    public Device device;

    public HttpRequestMapper(Json json, EndpointConfig endpointConfig, AuthHeaderMapper authHeaderMapper,
                             RequestIdProvider requestIdProvider) {
        this.json = json;
        this.endpointConfig = endpointConfig;
        this.authHeaderMapper = authHeaderMapper;
        this.requestIdProvider = requestIdProvider;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * With an API endpoint of "X/", agent "PersonalData" and version "3", the URL becomes
     * "X/PersonalData/v3".
     */
    public HttpRequest map(ApiRequest request) {
        // Runs first, so a class without @ApiMethod throws IllegalArgumentException before a
        // request id is taken.
        ApiMethod apiMethod = apiMethod(request);
        JsonObject body = new JsonObject();
        body.addProperty("jsonrpc", "2.0");
        // Each call uses up a new id, even when the returned request is never sent.
        body.addProperty("id", requestIdProvider.nextId());
        body.addProperty("method", apiMethod.method());
        // Every field that Json serializes on the request object becomes a param; the class has no
        // other way to choose params.
        body.add("params", json.toJsonTree(request));
        String endpoint = endpointConfig.getApiEndpoint();
        // Only one trailing slash is removed; "X//" would still leave "X/" before the agent.
        if (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        HttpRequest httpRequest = new HttpRequest(
                endpoint + "/" + apiMethod.agent() + "/v" + apiMethod.version(), json.toJson(body));

        // Authenticated is not marked @Inherited, so getAnnotation finds it only when it is
        // declared on the request's own class, not on a superclass.
        if (request.getClass().getAnnotation(Authenticated.class) != null) {
            Optional<String> authHeader = authHeaderMapper.getAuthHeader();
            // With no stored access token, the Authorization header is left off rather than sent
            // empty.
            if (authHeader.isPresent()) {
                httpRequest.putHeader(AuthHeaderMapper.HEADER_NAME, authHeader.get());
            }
        }
        // Until setDevice is called, device is null and none of the three device headers are sent.
        if (device != null) {
            httpRequest.putHeader("X-Device-Id", device.getDeviceId());
            httpRequest.putHeader("X-Device-Model", device.getDeviceModel());
            httpRequest.putHeader("X-OS-Version", device.getOsVersion());
        }

        UploadFile uploadFile = request.getClass().getAnnotation(UploadFile.class);
        // Both conditions must hold: the annotation on a class that is not an UploadApiRequest, or
        // an UploadApiRequest without the annotation, adds no part.
        if (uploadFile != null && request instanceof UploadApiRequest) {
            Optional<RequestContent> content = ((UploadApiRequest<?>) request).getContent();
            // When getContent is empty, the fallback content is tried; when both are empty, the
            // request goes out with the JSON body only.
            if (!content.isPresent()) {
                content = ((UploadApiRequest<?>) request).getFallbackContent();
            }
            if (content.isPresent()) {
                // With fieldName "file" and fileName "a.jpg", the disposition reads form-data;
                // name="file"; filename="a.jpg".
                httpRequest.addPart(new HttpRequestPart("form-data; name=\"" + uploadFile.fieldName()
                        + "\"; filename=\"" + uploadFile.fileName() + "\"", uploadFile.contentType(), content.get()));
            }
        }
        return httpRequest;
    }

    /**
     * Short text for logs: agent.method vN and the request class.
     */
    public String describe(ApiRequest request) {
        ApiMethod apiMethod = apiMethod(request);
        return apiMethod.agent() + "." + apiMethod.method() + " v" + apiMethod.version()
                + " (" + request.getClass().getSimpleName() + ")";
    }

    public final ApiMethod apiMethod(ApiRequest request) {
        ApiMethod apiMethod = request.getClass().getAnnotation(ApiMethod.class);
        if (apiMethod == null) {
            throw new IllegalArgumentException(request.getClass().getName() + " has no @ApiMethod");
        }
        return apiMethod;
    }
}
