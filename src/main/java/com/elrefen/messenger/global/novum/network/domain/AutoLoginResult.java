/*
 * Holds the outcome of one auto-login HTTP exchange (status code, headers and Base64 body text) in
 * a shape Gson maps to the JSON names given by SerializedName.
 */
package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AutoLoginResult {

    /**
     * One name/value pair. A header with several values becomes several entries with the same
     * name.
     */
    private static class Header {
        @SerializedName("name")
        public String name;

        @SerializedName("value")
        public String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    /**
     * Starts empty and keeps insertion order. Duplicate pairs are kept.
     */
    @SerializedName("headers")
    public List<Header> headers = new ArrayList<>();

    public void setCode(int responseCode) {
        this.code = responseCode;
    }

    public void addHeader(String key, String value) {
        this.headers.add(new Header(key, value));
    }

    public void setContent(String content) {
        this.content = content;
    }
}
