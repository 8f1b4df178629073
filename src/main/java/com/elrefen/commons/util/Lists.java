package com.elrefen.commons.util;

import java.util.AbstractList;
import java.util.List;

public class Lists {

    /**
     * View of a list split into consecutive sublists of {@code pageSize} elements; the last one may be shorter.
     */
    private static class Partition<T> extends AbstractList<List<T>> {

        public List<T> items;
        public int pageSize;

        @Override
        public boolean isEmpty() {
            return items.isEmpty();
        }

        /**
         * Ceiling division; pageSize must be above zero. Example: 10 items with pageSize 3 gives 3
         * full pages plus 1 more, so 4.
         */
        @Override
        public int size() {
            int size = items.size() / pageSize;
            if (items.size() % pageSize != 0) {
                size += 1;
            }
            return size;
        }

        /**
         * Example: index 3 of 10 items with pageSize 3 gives start 9 and end 10, so one item.
         * Sublists are views of items.
         */
        @Override
        public List<T> get(int index) {
            int start = pageSize * index;
            int end = Math.min(start + pageSize, items.size());
            return items.subList(start, end);
        }
    }

}
