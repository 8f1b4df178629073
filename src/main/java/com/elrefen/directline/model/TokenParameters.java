/*
 * Carries a ChannelAccount user and an eTag string, which Gson binds to the JSON keys "user" and
 * "eTag"; both are null until set. Value equality and the hash cover both fields, and toString
 * nests the user's own text, indenting its later lines by four spaces.
 */
package com.elrefen.directline.model;

import com.annimon.stream.Objects;
import com.google.gson.annotations.SerializedName;

public class TokenParameters {
  @SerializedName("user")
  public ChannelAccount user = null;

  @SerializedName("eTag")
  public String eTag = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TokenParameters.class != o.getClass()) {
      return false;
    }
    TokenParameters tokenParameters = (TokenParameters) o;
    return Objects.equals(this.user, tokenParameters.user)
        && Objects.equals(this.eTag, tokenParameters.eTag);
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{user, eTag});
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenParameters {\n");

    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    eTag: ").append(toIndentedString(eTag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A multi-line value such as "a\nb" becomes "a\n    b", so nested lines stay under this
    // block's indentation.
    return o.toString().replace("\n", "\n    ");
  }
}
