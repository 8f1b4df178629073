package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Supplier;

public final class IterableSupplier implements Supplier {
    private final Iterable iterable;

    public IterableSupplier(Iterable iterable) {
        this.iterable = iterable;
    }

    public final Object get() {
        Iterable iterable = this.iterable;
        // The iterable is null-checked first, then returned itself.
        Preconditions.checkNotNull(iterable);
        return iterable;
    }
}
