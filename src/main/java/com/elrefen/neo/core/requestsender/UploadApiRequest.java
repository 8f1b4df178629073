/*
 * Base class for requests that carry upload content, held as an optional RequestContent built from
 * bytes or a file, alongside an optional fallback content.
 */
package com.elrefen.neo.core.requestsender;

import com.annimon.stream.Optional;

import java.io.File;

public abstract class UploadApiRequest<R> implements ApiRequest<R> {
  /**
   * transient keeps both fields out of Java serialization and out of Gson's default serialization.
   */
  public transient Optional<RequestContent> fallbackContent = Optional.empty();
  public transient Optional<RequestContent> content = Optional.empty();

  /**
   * A null array leaves any content set earlier unchanged.
   */
  public void setContent(byte[] content) {
    if (content != null) {
      RequestContent requestContent = new ByteArrayRequestContent(content);
      this.content = Optional.of(requestContent);
    }
  }

  public Optional<RequestContent> getContent() {
    return content;
  }

  public Optional<RequestContent> getFallbackContent() {
    return fallbackContent;
  }

  public void setContent(File fileContent) {
    RequestContent requestContent = new FileRequestContent(fileContent);
    this.content = Optional.of(requestContent);
  }

}
