/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): the options of
 * the debug pages (only the highlight flag is kept).
 */
package at.favre.lib.hood.interfaces;

public class Config {
    public final boolean showHighlightContent;

    Config(boolean showHighlightContent) {
        this.showHighlightContent = showHighlightContent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean showHighlightContent = true;

        public Builder setShowHighlightContent(boolean show) {
            showHighlightContent = show;
            return this;
        }

        public Config build() {
            return new Config(showHighlightContent);
        }
    }
}
