/*
 * Wraps a list of strings whose toString joins the values with a separator picked by the subclass:
 * comma, space, tab or pipe.
 */
package com.elrefen.directline.utils;

import java.util.List;

public class CollectionFormats {
  public static class CSVParams {
    public List<String> values;

    @Override
    public String toString() {
      // values must be assigned before printing. An empty list yields an empty string, and
      // ["a","b"] gives "a,b".
      return StringUtil.join(values.toArray(new String[0]), ",");
    }
  }

  public static class SSVParams extends CSVParams {
    @Override
    public String toString() {
      return StringUtil.join(values.toArray(new String[0]), " ");
    }
  }

  public static class TSVParams extends CSVParams {
    @Override
    public String toString() {
      return StringUtil.join(values.toArray(new String[0]), "\t");
    }
  }

  public static class PIPESParams extends CSVParams {
    @Override
    public String toString() {
      return StringUtil.join(values.toArray(new String[0]), "|");
    }
  }
}
