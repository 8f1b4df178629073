/*
 * Turns lists of rich media chunks into display text and defines the clickable URL span used for
 * links. render asks the RichMediaRendererFactory for one renderer per chunk and joins their text
 * in list order. URLSpan normalizes a link's scheme when it is built and hands the URL to a
 * UriResolver when tapped.
 */
package com.elrefen.messenger.richmedia;

import android.text.TextPaint;
import android.util.Patterns;
import android.view.View;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.richmedia.renderer.RichMediaRendererFactory;
import com.elrefen.messenger.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class RichMediaSpanFactory {

    /**
     * A clickable span drawn bold without underline that opens its URL through a UriResolver.
     */
    public static class URLSpan extends ActionSpan {

        public boolean openExternally = true;
        /**
         * Index 0 is the scheme added to bare web addresses; index 1 is the only scheme matched
         * case-insensitively when choosing where the lowercase cut ends.
         */
        public final String schemes[] = { "http://", "https://" };
        public final UriResolver uriResolver;
        public String url = "";

        public URLSpan(final String url, final UriResolver uriResolver) {
            // An empty url leaves the field at its empty default.
            if (StringUtils.isNotEmpty(url)) {
                // Only the scheme part is normalized to lower case
                int schemeEnd = url.regionMatches(true, 0, schemes[1], 0, schemes[1].length()) ? schemes[1].length() : Math.min(4, url.length());
                this.url = url.substring(0, schemeEnd).toLowerCase() + url.substring(schemeEnd);
                if (Patterns.WEB_URL.matcher(url).find() && !(this.url.startsWith(schemes[0]) || this.url.startsWith(schemes[1]))) {
                    this.url = schemes[0] + this.url;
                }
            }
            this.uriResolver = uriResolver;
        }

        public URLSpan(final String url, final UriResolver uriResolver, boolean openExternally) {
            this(url, uriResolver);
            this.openExternally = openExternally;
        }

        @Override
        public void performAction(View v) {
            // Passes the normalized url along with the openExternally choice, which is true unless
            // the three-argument constructor set it.
            uriResolver.resolve(url, openExternally);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Runs after the base drawing state is applied, so turning off the underline and
            // faking bold override whatever that state set.
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }
    }

    public RichMediaRendererFactory rendererFactory;

    @Inject
    public RichMediaSpanFactory(final RichMediaRendererFactory rendererFactory) {
        this.rendererFactory = rendererFactory;
    }

    /**
     * Builds the text by appending each chunk's renderer output in list order, creating a new
     * renderer per chunk with the given resolver. A null list yields an empty string.
     */
    public String render(final List<RichMediaChunk> chunks, final UriResolver uriResolver) {
        StringBuilder result = new StringBuilder();
        if (chunks != null) {
            for (final RichMediaChunk chunk : chunks) {
                result.append(rendererFactory.createRenderer(chunk, uriResolver).getText());
            }
        }
        return result.toString();
    }

}
