package unnamed;

import com.google.common.collect.Iterables$1;

import java.util.function.Supplier;

public final class IterableSupplier implements Supplier {
    private final Iterable iterable;

    public IterableSupplier(Iterable iterable) {
        this.iterable = iterable;
    }

    public final Object get() {
        Iterable iterable = this.iterable;
        // The iterable is passed to Iterables$1.b first, then returned itself.
        Iterables$1.b(iterable);
        return iterable;
    }
}
