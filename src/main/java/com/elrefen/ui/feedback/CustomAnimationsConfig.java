package com.elrefen.ui.feedback;

public class CustomAnimationsConfig {
    /**
     * Global switch, read each time it is used. It also decides whether ProgressoBar keeps
     * indeterminate drawables.
     */
    public static boolean animationsEnabled = true;

    // Returns 0 when custom animations are disabled
    public static long scaleDuration(long duration) {
        return animationsEnabled ? duration : 0;
    }
}
