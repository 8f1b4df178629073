package com.elrefen.accountwidget;

public final class BuildConfig {
}
