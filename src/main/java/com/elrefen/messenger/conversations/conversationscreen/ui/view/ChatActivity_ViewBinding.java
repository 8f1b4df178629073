/*
 * Wires a ChatActivity to its layout: the constructor finds the chat bar, the main linear layout
 * and the unread scroller inside source, stores them in the activity's fields and sends taps on
 * the scroller to onUnreadScrollerClick. Each required lookup throws if the id is absent or the
 * view has the wrong type. The binding keeps the activity and the scroller view so that unbind can
 * clear those fields and detach the click listener.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.UnreadScrollerView;
import com.elrefen.messenger.shareinchat.chatbar.view.ChatBar;

public class ChatActivity_ViewBinding implements Unbinder {
    public ChatActivity target;

    public View unreadScroller;

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        target.chatBar = Utils.findRequiredViewAsType(source, R.id.chat_bar, "field 'chatBar'",
                ChatBar.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.ll_screen_chat, "field "
                + "'mainView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.unread_scroller, "field "
                + "'unreadScrollerView' and method 'onUnreadScrollerClick'");
        target.unreadScrollerView = Utils.castView(view, R.id.unread_scroller, "field "
                + "'unreadScrollerView'", UnreadScrollerView.class);
        // Kept so that unbind removes the listener from this same view.
        unreadScroller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUnreadScrollerClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatBar = null;
        target.mainView = null;
        target.unreadScrollerView = null;

        unreadScroller.setOnClickListener(null);
        unreadScroller = null;
    }
}
