/*
 * Serializable Gson model of one comment, with value equality over all five fields, so equal
 * comments from separate responses compare and hash alike.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.richmedia.RichMediaChunk;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {

  @SerializedName("postId") public int postId;
  @SerializedName("authorId") public String authorId;
  @SerializedName("body") public List<RichMediaChunk> body;
  @SerializedName("timestamp") public long timestamp;
  @SerializedName("canDelete") public boolean canDelete;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommentInfo)) return false;

    CommentInfo that = (CommentInfo) o;

    // The primitive fields are compared first, before the null-aware string and list checks.
    if (canDelete != that.canDelete) return false;
    if (postId != that.postId) return false;
    if (timestamp != that.timestamp) return false;
    if (authorId != null ? !authorId.equals(that.authorId) : that.authorId != null) return false;
    // List equality goes element by element, so it relies on RichMediaChunk's own equals.
    return body != null ? body.equals(that.body) : that.body == null;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier hash over the same fields as equals, which keeps the equals/hashCode
    // contract.
    int result = postId;
    result = 31 * result + (authorId != null ? authorId.hashCode() : 0);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    // Folds the long's high 32 bits into the low ones, as Long.hashCode does; for timestamp 1 this
    // adds 1.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (canDelete ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "CommentInfo{" +
        "postId=" + postId +
        ", authorId='" + authorId + '\'' +
        ", body=" + body +
        ", timestamp=" + timestamp +
        ", canDelete=" + canDelete +
        '}';
  }
}
