package com.elrefen.messenger.cloudcontacts.domain;

/**
 * A message the server asks the app to show: title and text, and optionally a button that opens
 * a URL (both null when the dialog has only the plain close option).
 */
public class Feedback {

    public final String title;
    public final String message;
    public final String buttonText;
    public final String url;

    public Feedback(String title, String message, String buttonText, String url) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }
}
