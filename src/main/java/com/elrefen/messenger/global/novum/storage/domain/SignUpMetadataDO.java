/*
 * Gson record of sign-up requirements as stored: the password, birthday and email rules plus the
 * terms flag. It has only the default constructor, so SignUpMetadataModelToDOMapper fills it field
 * by field. A constraint list can come back null from storage, and SignUpMetadataDOToModelMapper
 * turns that into an empty list.
 */
package com.elrefen.messenger.global.novum.storage.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A SignUpMetadata as LoginStorage keeps it (Gson); constraints as regex and message. */
public class SignUpMetadataDO {

    @SerializedName("requiresPassword") public boolean requiresPassword;

    @SerializedName("passwordHint") public String passwordHint;

    @SerializedName("passwordConstraints") public List<ConstraintDO> passwordConstraints;

    @SerializedName("requiresBirthday") public boolean requiresBirthday;

    @SerializedName("birthdayHint") public String birthdayHint;

    @SerializedName("emailConstraints") public List<ConstraintDO> emailConstraints;

    @SerializedName("emailHint") public String emailHint;

    @SerializedName("emailOptional") public boolean emailOptional;

    @SerializedName("termsAccepted") public boolean termsAccepted;

    public static class ConstraintDO {

        @SerializedName("regex") public String regex;

        @SerializedName("message") public String message;
    }
}
