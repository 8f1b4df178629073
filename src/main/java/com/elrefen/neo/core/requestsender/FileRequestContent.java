/*
 * Supplies a file as request content: its length comes from File.length and each getInputStream
 * call opens a fresh FileInputStream.
 */
package com.elrefen.neo.core.requestsender;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileRequestContent implements RequestContent {

  public final File file;

  public FileRequestContent(File file) {
    this.file = file;
  }

  @Override public long getLength() {
    return file.length();
  }

  /**
   * A missing or unopenable file is logged and yields an empty Optional; an opened stream is not
   * closed here, so the caller owns it.
   */
  @Override public Optional<InputStream> getInputStream() {
    try {
      return Optional.of(new FileInputStream(file));
    } catch (FileNotFoundException e) {
      Logger.error("FileRequestContent", file.getName() + " file not found!");
    }
    return Optional.empty();
  }
}
