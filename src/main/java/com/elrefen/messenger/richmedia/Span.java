/*
 * Holds a start and end int pair that prints as "[start - end]", for example "[3 - 7]".
 */
package com.elrefen.messenger.richmedia;

public class Span {

    public int start;

    public int end;

    @Override
    public String toString() {
        return "[" + start + " - " + end + "]";
    }

}
