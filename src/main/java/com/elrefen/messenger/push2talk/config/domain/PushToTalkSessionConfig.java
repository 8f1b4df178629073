/*
 * Mutable holder for the push-to-talk settings: an enabled flag, a directory string, a byte limit
 * and a session count, read and written through plain getters and setters. The no-argument
 * constructor supplies the defaults that the preference-backed storage falls back on. clone copies
 * all four fields into a new instance.
 */
package com.elrefen.messenger.push2talk.config.domain;

public class PushToTalkSessionConfig implements Cloneable {
    public String cacheDirectory;
    public long maxCacheBytes;
    public int maxSessions;
    public boolean enabled;

    public PushToTalkSessionConfig() {
        this.enabled = true;
        this.cacheDirectory = "";
        // 10 * 1024 * 1024 = 10,485,760 bytes; the product is computed in int and widened to long,
        // well inside int range.
        this.maxCacheBytes = 10 * 1024 * 1024; // 10 MB
        this.maxSessions = 1;
    }

    public PushToTalkSessionConfig(boolean enabled, String cacheDirectory, long maxCacheBytes, int maxSessions) {
        this.enabled = enabled;
        this.cacheDirectory = cacheDirectory;
        this.maxCacheBytes = maxCacheBytes;
        this.maxSessions = maxSessions;
    }

    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public String getCacheDirectory() {
        return cacheDirectory;
    }

    public int getMaxSessions() {
        return maxSessions;
    }

    public long getMaxCacheBytes() {
        return maxCacheBytes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public PushToTalkSessionConfig clone() {
        // Copies through the four-argument constructor instead of super.clone, so no
        // CloneNotSupportedException handling is needed; the String is shared, which is harmless
        // because String is immutable.
        return new PushToTalkSessionConfig(enabled, cacheDirectory, maxCacheBytes, maxSessions);
    }

    public void setMaxCacheBytes(long maxCacheBytes) {
        this.maxCacheBytes = maxCacheBytes;
    }

    public void setCacheDirectory(String cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public void setMaxSessions(int maxSessions) {
        this.maxSessions = maxSessions;
    }
}
