package unnamed;

import com.annimon.stream.function.Predicate;

public final class StringValuePredicate implements Predicate {
    private final String value;

    public StringValuePredicate(String str) {
        this.value = str;
    }

    public final boolean test(Object obj) {
        // Null input throws NullPointerException. A null stored value never matches.
        return ((String) obj).equals(this.value);
    }
}
