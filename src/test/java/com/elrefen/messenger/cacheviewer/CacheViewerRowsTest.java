/*
 * Renders one cached group conversation as a cache viewer row and checks its texts and its
 * tap-to-expand details. The conversation goes through ConversationsToCacheItemMapper into an
 * adapter built by CacheItemsAdapterFactory. One view holder is then created and bound for
 * position 0, the way a RecyclerView would do it.
 */
package com.elrefen.messenger.cacheviewer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.messenger.R;
import com.elrefen.messenger.cacheviewer.view.adapter.CacheItemsAdapter;
import com.elrefen.messenger.cacheviewer.view.adapter.CacheItemsAdapterFactory;
import com.elrefen.messenger.cacheviewer.view.renderer.CacheItemRenderer;
import com.elrefen.messenger.cacheviewer.view.renderer.CacheItemRendererBuilder;
import com.elrefen.messenger.cacheviewer.viewmodel.ConversationsToCacheItemMapper;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cache viewer's rows: a cached conversation as the mapper and the row renderer show it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheViewerRowsTest {

  @Test public void aCachedConversationIsARowWhoseDetailsOpenOnTap() {
    Application context = RuntimeEnvironment.getApplication();
    TimeProvider timeProvider = new TimeProvider();
    // The id "1_12_13" is shown as the row's second header text.
    GroupConversation group = new GroupConversation(new ConversationId("1_12_13"),
        Jid.forXmpp("bob", "chat.example"), timeProvider);
    group.updateSubject("Friends");

    ConversationsToCacheItemMapper mapper =
        new ConversationsToCacheItemMapper(new DateTimeUtils(context, timeProvider, null));
    CacheItemsAdapter adapter = new CacheItemsAdapterFactory(
        new CacheItemRendererBuilder(new CacheItemRenderer())).createAdapter();
    adapter.addAll(mapper.map(Collections.singletonList(group)));
    // The RecyclerView serves only as the parent for creating the view holder.
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
    // The cast is needed because the adapter binds RendererViewHolder instances.
    adapter.onBindViewHolder((com.pedrogomez.renderers.RendererViewHolder) holder, 0);

    ViewGroup row = (ViewGroup) holder.itemView;
    // The header's first child shows the subject and its second child shows the conversation id.
    ViewGroup header = row.findViewById(R.id.layoutRow);
    assertEquals("Friends", ((TextView) header.getChildAt(0)).getText().toString());
    assertEquals("1_12_13", ((TextView) header.getChildAt(1)).getText().toString());
    // The details are the row's last child and start hidden.
    View details = row.getChildAt(row.getChildCount() - 1);
    assertEquals(View.GONE, details.getVisibility());
    // Tapping the header shows the details.
    header.performClick();
    assertEquals(View.VISIBLE, details.getVisibility());
    // The fifth child of the details is the label for the subject.
    assertEquals("subject:", ((TextView) ((ViewGroup) details).getChildAt(4)).getText().toString());
  }
}
