package androidx.databinding.library.baseAdapters;

/**
 * What the data binding compiler generates: the ids of the bindable properties. Id 0 is _all.
 */
public class BR {
  public static final int _all = 0;
}
