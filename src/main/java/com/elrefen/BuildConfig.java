package com.elrefen;

public final class BuildConfig {
}
