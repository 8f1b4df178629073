package com.elrefen.messenger.swrve;

public final class BuildConfig {
}
