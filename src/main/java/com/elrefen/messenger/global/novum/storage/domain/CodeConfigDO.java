/*
 * Gson record of a code config as stored, filled once through the constructor. Both enum values
 * travel as their constant names, so renaming a constant breaks reading stored data back through
 * CodeConfigDOToModelMapper.
 */
package com.elrefen.messenger.global.novum.storage.domain;

import com.google.gson.annotations.SerializedName;

/** A CodeConfig as LoginStorage keeps it (Gson): the enums by name. */
public class CodeConfigDO {

    /**
     * Boxed so that a stored config can carry no length; the reverse mapper reads null as 0.
     */
    @SerializedName("codeLength") public Integer codeLength;

    @SerializedName("inputType") public String inputType;

    @SerializedName("hint") public String hint;

    @SerializedName("source") public String source;

    @SerializedName("timeout") public int timeout;

    public CodeConfigDO(Integer codeLength, String inputType, String hint, String source, int timeout) {
        this.codeLength = codeLength;
        this.inputType = inputType;
        this.hint = hint;
        this.source = source;
        this.timeout = timeout;
    }
}
