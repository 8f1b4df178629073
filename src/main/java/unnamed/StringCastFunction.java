package unnamed;

import com.annimon.stream.function.Function;

public final class StringCastFunction implements Function {
    public static final StringCastFunction INSTANCE = new StringCastFunction();

    public final Object apply(Object obj) {
        // Non-String input throws ClassCastException, and null comes back unchanged.
        return (String) obj;
    }

    private StringCastFunction() {
    }
}
