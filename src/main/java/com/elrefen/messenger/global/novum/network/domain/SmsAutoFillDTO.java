package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

/** How the code SMS is recognised: the code's pattern and the reference the message carries. */
public class SmsAutoFillDTO {

    @SerializedName("code") public String code;

    @SerializedName("reference") public String reference;
}
