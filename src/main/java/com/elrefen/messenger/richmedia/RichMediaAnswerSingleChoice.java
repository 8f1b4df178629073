/*
 * Describes a reply to a single-choice prompt: display text, an int id under "sid", and a nested
 * answer holding an action plus its argument strings. The constructor builds that nested answer,
 * so callers never create it themselves.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RichMediaAnswerSingleChoice extends RichMediaChunk implements Serializable {

    private static final String CHUNK_TYPE = "answer_single_choice";

    private static class Answer implements Serializable {
        @SerializedName("action")
        public String action;

        @SerializedName("args")
        public String[] args;

        public Answer(String action, String[] args) {
            this.action = action;
            // Copying the array keeps later changes to the caller's array out of this answer; a
            // null args throws NullPointerException here.
            this.args = args.clone();
        }
    }

    @SerializedName("t")
    public final String type = CHUNK_TYPE;

    @SerializedName("p")
    public String plainText;

    @SerializedName("sid")
    public int sid;

    @SerializedName("answer")
    public Answer answer;

    public RichMediaAnswerSingleChoice(String plainText, int sid, String action, String[] args) {
        this.plainText = plainText;
        this.sid = sid;
        this.answer = new Answer(action, args);
    }

    @Override
    public String getChunkType() {
        return CHUNK_TYPE;
    }
}
