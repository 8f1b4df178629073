/*
 * Rich-media chunk holding a single-choice question: its prompt text, the options, a choice count
 * and the answer. Gson reads them from the short JSON keys below. The getters return the fields as
 * Gson filled them, so an absent key leaves null or 0.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A question with options of which the user picks one (and the answer, once given). */
public class RichMediaQuestionSingleChoiceChunk extends RichMediaChunk implements Serializable {

  private static final String CHUNK_TYPE = "question_single_choice";

  /**
   * Serialized under "t" so the JSON names the chunk kind; getChunkType returns the same constant.
   */
  @SerializedName("t")
  public final String type = CHUNK_TYPE;
  @SerializedName("p")
  public String question;
  @SerializedName("o")
  public List<Option> options;
  @SerializedName("c")
  public int choiceCount;
  @SerializedName("a")
  public String answer;

  public String getQuestion() {
    return question;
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

  @Override public String getChunkType() {
    return CHUNK_TYPE;
  }

  /**
   * One option as the JSON sends it; a field whose key is absent stays null.
   */
  public static class Option implements Serializable {
    @SerializedName("a")
    public String action;
    @SerializedName("r")
    public String[] args;
    @SerializedName("p")
    public String text;
    @SerializedName("l")
    public String localAction;
  }
}
