package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The config a login step sends along: the code config after a phone number, the sign-up form's
 * rules when the user must sign up.
 */
public class LegacyConfigDTO {

    @SerializedName("codeConfig") public CodeConfigDTO codeConfig;

    @SerializedName("requiresPassword") public boolean requiresPassword;

    @SerializedName("passwordHint") public String passwordHint;

    @SerializedName("passwordConstraints") public List<ConstraintDTO> passwordConstraints;

    @SerializedName("requiresBirthday") public boolean requiresBirthday;

    @SerializedName("birthdayHint") public String birthdayHint;

    @SerializedName("emailConstraints") public List<ConstraintDTO> emailConstraints;

    @SerializedName("emailHint") public String emailHint;

    @SerializedName("emailOptional") public boolean emailOptional;

    @SerializedName("termsAccepted") public boolean termsAccepted;

    public CodeConfigDTO getCodeConfig() {
        return codeConfig;
    }

    /** A rule a sign-up field must match, and the message shown when it does not. */
    public static class ConstraintDTO {

        @SerializedName("regex") public String regex;

        @SerializedName("message") public String message;
    }
}
