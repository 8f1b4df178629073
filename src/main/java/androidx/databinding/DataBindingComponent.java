package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the getters of binding adapters that are
 * instance methods. The tree's layouts bind through static adapters only, so it declares none.
 */
public interface DataBindingComponent {
}
