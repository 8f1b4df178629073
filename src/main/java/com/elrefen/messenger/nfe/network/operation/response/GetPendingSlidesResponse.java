/*
 * Holds the pending-slides reply as Gson maps it from JSON keys of the same names, with getters
 * that return the fields unchanged. Gson builds the object through the no-arg constructor and then
 * sets only the keys that are present, so a reply with no slides key keeps an empty list rather
 * than null.
 */
package com.elrefen.messenger.nfe.network.operation.response;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.nfe.network.domain.SlideDTO;

import java.util.ArrayList;
import java.util.List;

public class GetPendingSlidesResponse {

    @SerializedName(value = "defaultButtonText")
    public String defaultButtonText;
    @SerializedName(value = "finishButtonText")
    public String finishButtonText;
    @SerializedName(value = "canClose")
    public boolean canClose = true;
    @SerializedName(value = "slides")
    public List<SlideDTO> slides;
    @SerializedName(value = "callToActionLink")
    public String callToActionLink;
    @SerializedName(value = "countryCode")
    public String countryCode;

    public GetPendingSlidesResponse() {
        defaultButtonText = null;
        finishButtonText = null;
        slides = new ArrayList<>();
        callToActionLink = null;
        countryCode = null;
    }

    public String getCallToActionLink() {
        return callToActionLink;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDefaultButtonText() {
        return defaultButtonText;
    }

    public String getFinishButtonText() {
        return finishButtonText;
    }

    public List<SlideDTO> getSlides() {
        return slides;
    }

    public boolean isCanClose() {
        return canClose;
    }

}
