/*
 * Status reply of an OpenID Connect login poll, filled by Gson from JSON. The overridden
 * RetryableOperationResponse methods drive polling: isFinished stays false only while nextStep is
 * exactly "check-status", and getRetryDelay passes the delay field through unchanged. Once the
 * operation is finished, callers read the next step, the tokens, the after-login URL, the username
 * and any feedback through the getters.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public class OpenIdConnectStatusResponse extends RetryableOperationResponse {

    @SerializedName("sessionToken")
    public String sessionToken;

    /**
     * Returned as-is by getRetryDelay with no unit conversion, unlike AsyncResponse, which
     * multiplies by 1000. Null means no delay is offered.
     */
    @SerializedName("delay")
    public Long delay;

    @SerializedName("nextStep")
    public String nextStep;

    @SerializedName("authToken")
    public String authToken;

    @SerializedName("afterLoginUrl")
    public String afterLoginUrl;

    @SerializedName("username")
    public String username;

    @SerializedName("feedback")
    public Feedback feedback;

    @Override
    public Optional<Long> getRetryDelay() {
        return Optional.ofNullable(delay);
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public boolean isFinished() {
        // Case-sensitive match. "check-status" keeps polling, while "Check-Status", any other
        // value or a missing nextStep all count as finished.
        return nextStep == null || !nextStep.equals("check-status");
    }

    public String getAfterLoginUrl() {
        return afterLoginUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Feedback block with a title, a description, an error code and two actions (main and link),
     * each with a label and a stats label, plus a stats action. A field absent from the JSON stays
     * null.
     */
    public static class Feedback {

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("errorCode")
        public String errorCode;

        @SerializedName("main")
        public String main;

        @SerializedName("link")
        public String link;

        @SerializedName("mainLabel")
        public String mainLabel;

        @SerializedName("linkLabel")
        public String linkLabel;

        @SerializedName("statsAction")
        public String statsAction;

        @SerializedName("mainStatsLabel")
        public String mainStatsLabel;

        @SerializedName("linkStatsLabel")
        public String linkStatsLabel;

        public String getDescription() {
            return description;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getLink() {
            return link;
        }

        public String getLinkLabel() {
            return linkLabel;
        }

        public String getLinkStatsLabel() {
            return linkStatsLabel;
        }

        public String getMain() {
            return main;
        }

        public String getMainLabel() {
            return mainLabel;
        }

        public String getMainStatsLabel() {
            return mainStatsLabel;
        }

        public String getStatsAction() {
            return statsAction;
        }

        public String getTitle() {
            return title;
        }
    }
}
