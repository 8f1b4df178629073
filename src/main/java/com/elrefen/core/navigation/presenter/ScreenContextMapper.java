package com.elrefen.core.navigation.presenter;

import com.annimon.stream.function.Function;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;

/**
 * The pending-task context of a main-screen section: the conversations section lists the recent
 * conversations (MAIN_WITH_RECENT); every other section is the plain main screen.
 */
public final class ScreenContextMapper implements Function<Section, ScreenContext> {
    public static final ScreenContextMapper INSTANCE = new ScreenContextMapper();

    @Override
    public final ScreenContext apply(Section section) {
        return section == Section.CONVERSATIONS ? ScreenContext.MAIN_WITH_RECENT : ScreenContext.MAIN;
    }

    private ScreenContextMapper() {
    }
}
