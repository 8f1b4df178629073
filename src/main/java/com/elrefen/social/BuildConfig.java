package com.elrefen.social;

public final class BuildConfig {
}
