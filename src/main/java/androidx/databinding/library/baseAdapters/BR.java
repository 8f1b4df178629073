package androidx.databinding.library.baseAdapters;

/**
 * What the data binding compiler generates: the ids of the bindable properties. Id 0 is _all.
 */
public class BR {
  public static final int _all = 0;
  // The explore bindings take their view model as variable 1 (their setVariable checks 1).
  public static final int viewModel = 1;
}
