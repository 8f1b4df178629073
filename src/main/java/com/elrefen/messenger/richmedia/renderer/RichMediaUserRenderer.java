/*
 * Renders a user chunk as its trimmed plain text. It also defines a span that holds a user id and
 * name and is drawn bold without an underline.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.richmedia.ActionSpan;
import com.elrefen.messenger.richmedia.RichMediaUserChunk;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.util.Utils;

public class RichMediaUserRenderer extends RichMediaRenderer {

    public static class UserViewSpan extends ActionSpan {

        public String userId;
        public String userName;

        @Override
        public String toString() {
            // The name is quoted so that leading or trailing spaces stay visible, for example
            // UserId: 7, UserName: 'x '.
            return "UserId: " + userId + ", UserName: '" + userName + "'";
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public void performAction(View widget) {
        }
    }

    public final RichMediaUserChunk userChunk;

    public RichMediaUserRenderer(@ForApplication Context context, RichMediaUserChunk chunk, UserInfo userInfo) {
        super();
        this.userChunk = chunk;
    }

    @Override
    public String getText() {
        // Trimming drops surrounding whitespace, so " abc " renders as "abc"; text the emptiness
        // check rejects becomes "".
        return Utils.isNotEmpty(userChunk.getPlain()) ? userChunk.getPlain().trim() : "";
    }

}
