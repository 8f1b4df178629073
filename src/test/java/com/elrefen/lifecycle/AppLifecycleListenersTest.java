/*
 * Checks that AppToForegroundListener and AppToBackgroundListener run their callbacks on each
 * ON_START and ON_STOP of a LifecycleRegistry, not only the first.
 */
package com.elrefen.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;

public class AppLifecycleListenersTest {

    /**
     * A field, since the owner lambda must read the registry that is created from that very owner.
     */
    private LifecycleRegistry registry;

    @Test
    public void listenersRunOnEveryStartAndStop() {
        List<String> calls = new ArrayList<>();
        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        // The callbacks are Kotlin functions returning Unit, hence Unit.INSTANCE.
        registry.addObserver(new AppToForegroundListener(() -> { calls.add("foreground"); return Unit.INSTANCE; }));
        registry.addObserver(new AppToBackgroundListener(() -> { calls.add("background"); return Unit.INSTANCE; }));

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);

        assertEquals(List.of("foreground", "background", "foreground"), calls);
    }
}
