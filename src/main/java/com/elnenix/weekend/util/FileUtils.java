package com.elnenix.weekend.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
  /**
   * Reads the whole file into memory.
   */
  public static byte[] readFile(File file) throws IOException {
    InputStream in = new FileInputStream(file);
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } finally {
      in.close();
    }
  }

  /**
   * Standard Base64 text of the bytes, as the image upload sends it.
   */
  public static String encodeToString(byte[] data) {
    return Base64Codec.encode(data);
  }
}
