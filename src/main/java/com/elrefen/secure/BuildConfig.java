package com.elrefen.secure;

public final class BuildConfig {
}
