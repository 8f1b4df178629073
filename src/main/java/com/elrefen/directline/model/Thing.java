/*
 * Holds a type and a name string that Gson maps from the JSON keys "type" and "name"; both start
 * as null. Equality and hashing cover both fields and treat nulls as equal, and toString prints a
 * block with one indented line per field.
 */
package com.elrefen.directline.model;

import com.annimon.stream.Objects;
import com.google.gson.annotations.SerializedName;

public class Thing {
  @SerializedName("type")
  public String type = null;

  @SerializedName("name")
  public String name = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison rather than instanceof, so an instance of a subclass never equals a
    // plain Thing.
    if (o == null || Thing.class != o.getClass()) {
      return false;
    }
    Thing thing = (Thing) o;
    return Objects.equals(this.type, thing.type)
        && Objects.equals(this.name, thing.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[]{type, name});
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Thing {\n");

    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
