package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

/** A message the server asks the login flow to show, with an optional button that opens a URL. */
public class FeedbackDTO {

    @SerializedName("title") public String title;

    @SerializedName("message") public String message;

    @SerializedName("buttonText") public String buttonText;

    @SerializedName("url") public String url;
}
