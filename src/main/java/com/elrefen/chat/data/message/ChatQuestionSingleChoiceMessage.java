/*
 * Builds a single-choice question message from one question chunk. It copies the chunk's options
 * into serializable Option objects and also keeps the chunk's choice count and answer. The parent
 * constructor makes that chunk the message's only chunk, which lets getFirstChunk cast it back to
 * the question chunk type.
 */
package com.elrefen.chat.data.message;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.chat.conversation.Author;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatQuestionSingleChoiceMessage extends ChatRichMessage {

  /**
   * An empty mutable list when the chunk has no option list, so callers never see null here.
   */
  public final List<Option> options;
  public final int choiceCount;
  public final String answer;

  public static final class Option implements Serializable {
    public final String action;
    public final String[] args;
    public final String text;
    public final String localAction;

    public Option(String payload, String[] args, String text, String localAction) {
      this.action = payload;
      // Copied so that later changes to the caller's array don't reach this option. Because of the
      // clone, args must not be null.
      this.args = args.clone();
      this.text = text;
      this.localAction = localAction;
    }

    public String getAction() {
      return action;
    }

    public String[] getArgs() {
      // Returns a copy, so callers can't change the stored array.
      return args.clone();
    }

    public String getLocalAction() {
      return localAction;
    }

    public String getText() {
      return text;
    }
  }

  public ChatQuestionSingleChoiceMessage(Author author,
      boolean fromMe,
      String xmppId,
      RichMediaQuestionSingleChoiceChunk chunk,
      String xmppTimestamp,
      String body) {
    super(author, fromMe, xmppId, chunk, xmppTimestamp, body);
    final List<RichMediaQuestionSingleChoiceChunk.Option> optionList = chunk.getOptions();
    final List<Option> chunkOptions = new ArrayList<>();
    options = optionList != null ? Stream.of(optionList)
        .map(option ->
            new Option(option.action, option.args, option.text, option.localAction))
        .collect(Collectors.<Option>toList()) : chunkOptions;
    choiceCount = chunk.getChoiceCount();
    answer = chunk.getAnswer();
  }

  public List<Option> getOptions() {
    return options;
  }

  public int getChoiceCount() {
    return choiceCount;
  }

  public String getAnswer() {
    return answer;
  }

  public boolean hasAnswer() {
    // True whenever the chunk carried any answer string, an empty one included.
    return answer != null;
  }

  @Override public RichMediaQuestionSingleChoiceChunk getFirstChunk() {
    return (RichMediaQuestionSingleChoiceChunk) super.getFirstChunk();
  }

}
