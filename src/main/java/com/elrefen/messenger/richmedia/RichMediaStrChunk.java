/*
 * Represents a styled text run of type "string": plain text with bold and italic flags and a color
 * string. equals compares those four values and hashCode folds in the same four plus the fixed
 * type, so equal chunks hash alike and behave correctly in sets and as map keys.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * RichMediaStrChunk
 *
 */
public class RichMediaStrChunk extends RichMediaChunk implements Serializable{

    private static final String CHUNK_TYPE = "string";
    // type: string (Text String)
    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    // "p": Plain text,
    @SerializedName("p")
    public String plain;

    // "b": Bold,
    @SerializedName("b")
    public boolean bold;

    // "i": Italics,
    @SerializedName("i")
    public boolean italic;

    // "c": Color
    @SerializedName("c")
    public String color;

    public String getPlain() {
        return plain;
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets subclass instances compare equal to this class when their fields match.
        if (!(o instanceof RichMediaStrChunk)) {
            return false;
        }
        RichMediaStrChunk that = (RichMediaStrChunk) o;
        if (bold != that.bold) {
            return false;
        }
        if (italic != that.italic) {
            return false;
        }
        // Null-safe comparison: two null colors match, while a null and a non-null color do not.
        // plain is checked the same way below.
        if (color != null ? !color.equals(that.color) : that.color != null) {
            return false;
        }
        if (plain != null ? !plain.equals(that.plain) : that.plain != null) {
            return false;
        }

        return true;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Seeding with the constant type keeps the hash consistent with equals, which ignores
        // type. Each further field is folded in as 31 * result + fieldHash, with booleans counting
        // as 1 or 0 and null strings as 0.
        int result = type.hashCode();
        result = 31 * result + (plain != null ? plain.hashCode() : 0);
        result = 31 * result + (bold ? 1 : 0);
        result = 31 * result + (italic ? 1 : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }

    @Override
    public String toString() {
        // Returns plain unchanged, which is null when unset.
        return plain;
    }



}
