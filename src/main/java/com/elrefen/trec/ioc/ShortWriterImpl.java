package com.elrefen.trec.ioc;

import com.elrefen.trec.rec.buffer.ShortWriter;
import com.elrefen.trec.util.FileHelper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class ShortWriterImpl implements ShortWriter {

  public final FileHelper fileHelper;

  public ShortWriterImpl(FileHelper fileHelper) {
    this.fileHelper = fileHelper;
  }

  @Override
  public void write(DataOutputStream output, short[] data, int length) throws IOException {
    // Little-endian, the byte order the AAC encoder takes and applyFilterToFile reads back.
    byte[] bytes = new byte[length * 2];
    for (int i = 0; i < length; i++) {
      bytes[i * 2] = (byte) data[i];
      bytes[i * 2 + 1] = (byte) (data[i] >> 8);
    }
    output.write(bytes);
  }

  @Override
  public void write(short[] data, File file) throws IOException {
    DataOutputStream output =
        new DataOutputStream(fileHelper.createOutputStream(file.getAbsolutePath()));
    try {
      write(output, data, data.length);
    } finally {
      fileHelper.close(output);
    }
  }
}
