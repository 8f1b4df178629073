/*
 * Holds an OpenID Connect failure as ten immutable strings: a title, a description, a stats action
 * and an error code, plus a main target and a link, each with a display label and a stats label.
 * The no-argument constructor delegates to the full one, so each final field is assigned in one
 * place. The getters only read the fields.
 */
package com.elrefen.messenger.global.novum.domain.model;

/**
 * An OpenID Connect login failure. A "feedback" status carries the dialog the server asks for;
 * any other failure carries nothing (every field null).
 */
public class OpenIdConnectError {

    public final String title;
    public final String description;
    public final String statsAction;
    /**
     * main and link each come with two labels: one shown to the user (mainLabel, linkLabel) and
     * one for stats (mainStatsLabel, linkStatsLabel).
     */
    public final String main;
    public final String mainLabel;
    public final String mainStatsLabel;
    public final String link;
    public final String linkLabel;
    public final String linkStatsLabel;
    public final String errorCode;

    /**
     * Passes ten nulls to the full constructor, so this error carries no title, text, action or
     * code.
     */
    public OpenIdConnectError() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters follow the field order above. All ten are strings, so a swapped argument compiles
     * without warning.
     */
    public OpenIdConnectError(String title, String description, String statsAction, String main,
            String mainLabel, String mainStatsLabel, String link, String linkLabel,
            String linkStatsLabel, String errorCode) {
        this.title = title;
        this.description = description;
        this.statsAction = statsAction;
        this.main = main;
        this.mainLabel = mainLabel;
        this.mainStatsLabel = mainStatsLabel;
        this.link = link;
        this.linkLabel = linkLabel;
        this.linkStatsLabel = linkStatsLabel;
        this.errorCode = errorCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatsAction() {
        return statsAction;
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

    public String getLink() {
        return link;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public String getLinkStatsLabel() {
        return linkStatsLabel;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
