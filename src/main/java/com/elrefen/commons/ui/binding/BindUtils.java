/*
 * Keeps a target ObservableBoolean equal to a boolean derived from one or more ObservableBoolean
 * sources. A BooleanResult pairs a predicate over the sources array with those sources. bindTo
 * writes the predicate's value into the target, then adds one shared callback to every source, and
 * each source change runs the predicate again.
 */
package com.elrefen.commons.ui.binding;

import androidx.databinding.ObservableBoolean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;

public class BindUtils {
    /**
     * The predicate reads only index 0. For example, with a source that is false, a bound target
     * is set to true.
     */
    public static BooleanResult not(ObservableBoolean observable) {
        return new BooleanResult(
                booleans -> !booleans[0].get(),
                observable
        );
    }

    public static class BooleanResult {
        public final Function<ObservableBoolean[], Boolean> predicate;
        public final ObservableBoolean[] sources;
        public OnPropertyChangedCallbackAdapter callback;

        public BooleanResult(Function<ObservableBoolean[], Boolean> predicate, ObservableBoolean... sources) {
            this.predicate = predicate;
            this.sources = sources;
        }

        // Sets the target now and again whenever any of the sources changes.
        public BooleanResult bindTo(ObservableBoolean target) {
            target.set(predicate.apply(sources));
            callback = new OnPropertyChangedCallbackAdapter(() -> target.set(predicate.apply(sources)));
            Stream.of(sources).forEach(observable -> observable.addOnPropertyChangedCallback(callback));
            return this;
        }
    }
}
