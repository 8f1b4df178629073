/*
 * Groups album moments into calendar months, newest month first, and cuts each month into display
 * rows of one, two or four moments. When per-month counts are given, rebuild walks the counts in
 * order. It fills each slot with the loaded moment whose position equals a running counter, or
 * with a NullMoment placeholder. Without counts, it files each real moment by its album timestamp.
 * The rows, months and monthsByYear fields are rebuilt together, and the row and position queries
 * read them. After setMoments replaces the loaded list, linkMoments swaps matching placeholders in
 * both months and rows for the new moments without a rebuild.
 */
package com.elrefen.messenger.datamodel.albums;

import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.NullMoment;
import com.elrefen.messenger.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumContainer {

    /**
     * Flat list of display rows across all months, in month order; each array holds 1, 2 or 4
     * moments and may still reference placeholders.
     */
    public final List<Moment[]> rows = new ArrayList<>();

    /**
     * With counts, rebuild and linkMoments both walk this list with one forward index, so its
     * moments are expected in ascending position order.
     */
    public List<Moment> moments;

    /**
     * When non-null, these counts drive the layout so unloaded positions get placeholders; when
     * null, only loaded real moments appear.
     */
    public final List<Album.CountsByMonth> countsByMonth;

    /**
     * Year string to the month with the largest timestamp seen in that year.
     */
    public final Map<String, Month> monthsByYear = new HashMap<>();

    /**
     * The comparator reverses timestamps, so months run newest first and months.last() is the
     * oldest month; entries are keyed by month timestamp.
     */
    public final SortedCollection<Long, Month> months = new SortedCollection<>(
            new SortedCollection.SerializableComparator<Month>() {
                @Override
                public int compare(Month object, Month other) {
                    return other.getTimestamp().compareTo(object.getTimestamp());
                }
            }, new SortedCollection.KeyIndexer<Long, Month>() {
                @Override
                public Long getKey(Month item) {
                    return item.getTimestamp();
                }
            });
    public DateTimeUtils dateTimeUtils;

    public AlbumContainer(DateTimeUtils dateTimeUtils, List<Moment> moments, List<Album.CountsByMonth> counts) {
        super();
        this.dateTimeUtils = dateTimeUtils;
        this.moments = moments;
        this.countsByMonth = counts;
        // The constructor builds immediately, so dateTimeUtils and moments must already be
        // non-null here.
        rebuild();
    }

    public void reload() {
        rebuild();
    }

    public boolean isLastMonth(long timestamp) {
        // True only for the oldest month, since months run newest first; equality is by Month
        // timestamp.
        return months.last().equals(months.getByKey(timestamp));
    }

    public long getRowStartTime(int position) {
        Calendar cal = Calendar.getInstance();
        // Album timestamps are seconds; with no rows the current time in seconds stands in, so an
        // empty album still yields the current month's key.
        long time = System.currentTimeMillis() / 1000;
        if (!rows.isEmpty()) {
            time = getRow(position)[0].getAlbumTimeStamp();
        }
        cal.setTimeInMillis(time * 1000);
        return dateTimeUtils.toMonthKey(cal);
    }

    /** Total number of rows */
    public int getRowCount() {
        return rows.size();
    }

    public List<String> getYears() {
        // HashMap keys, so the years come back in no guaranteed order.
        return new ArrayList<>(monthsByYear.keySet());
    }

    public boolean hasCounts() {
        return countsByMonth != null;
    }

    /** Rebuilds the monthsByYear and rows from the supplied moments list */
    public final void rebuild() {
        months.clear();
        monthsByYear.clear();
        rows.clear();
        Calendar cal;
        long time = System.currentTimeMillis();
        if (countsByMonth != null) {
            // Each month holds its loaded moments, with placeholders for the positions not loaded yet
            int placeholderCounter = -1;
            int momentsProcessed = 0;
            // Running album position across all months; a loaded moment is used only when its
            // position equals this value.
            int albumCount = 0;
            for (Album.CountsByMonth albumCount1 : countsByMonth) {
                if (albumCount1.getCount() > 0) {
                    cal = Calendar.getInstance();
                    // Only year, month and day are set, so the time of day stays as getInstance
                    // left it.
                    cal.set(albumCount1.getYear(), albumCount1.getMonthIndex(), 1);
                    Month mos = getOrCreateMonth(dateTimeUtils.toMonthKey(cal));
                    int photos = 0;
                    int nulls = 0;
                    for (int ii = 0; ii < albumCount1.getCount(); ii++) {
                        Moment momentActual = null;
                        // Once the loaded list runs out, every remaining slot becomes a
                        // placeholder.
                        if (momentsProcessed < moments.size()) {
                            momentActual = moments.get(momentsProcessed);
                        }
                        if (momentActual != null && albumCount == momentActual.getPosition()) {
                            mos.addMoment(momentActual);
                            photos++;
                            // Advances only on a match, so a moment whose position lies further
                            // ahead waits for its own slot.
                            momentsProcessed++;
                        } else {
                            NullMoment nullMoment = new NullMoment(
                                    Integer.toString(--placeholderCounter));
                            // Placeholders carry the month's time in seconds so getRowStartTime
                            // still works on a row that starts with one.
                            nullMoment.setAlbumTimeStamp(cal.getTimeInMillis() / 1000);
                            nullMoment.setPosition(albumCount);
                            mos.addMoment(nullMoment);
                            nulls++;
                        }

                        albumCount++;
                    }
                    Logger.d("AlbumContainer",
                            "Month " + albumCount1.getYear() + "/" + albumCount1.getMonthIndex() +
                                    " has " + photos + " photos and " + nulls + " nulls, out of "
                                    + albumCount1.getCount());
                    // Keeps, per year, the month with the largest timestamp.
                    if (!monthsByYear.containsKey(Integer.toString(cal.get(Calendar.YEAR)))) {
                        monthsByYear.put(Integer.toString(cal.get(Calendar.YEAR)), mos);
                    } else if (monthsByYear.get(Integer.toString(cal.get(Calendar.YEAR)))
                            .getTimestamp() < mos.getTimestamp()) {
                        monthsByYear.put(Integer.toString(cal.get(Calendar.YEAR)), mos);
                    }
                }
            }
        } else {
            for (Moment moment : moments) {
                // Without counts, placeholders are skipped entirely.
                if (!moment.isNull()) {
                    cal = Calendar.getInstance();
                    cal.setTimeInMillis(moment.getAlbumTimeStamp() * 1000);
                    Month month = getOrCreateMonth(dateTimeUtils.toMonthKey(cal));
                    month.addMoment(moment);
                    if (!monthsByYear.containsKey(Integer.toString(cal.get(Calendar.YEAR)))) {
                        monthsByYear.put(Integer.toString(cal.get(Calendar.YEAR)), month);
                    } else if (monthsByYear.get(Integer.toString(cal.get(Calendar.YEAR)))
                            .getTimestamp() < month.getTimestamp()) {
                        monthsByYear.put(Integer.toString(cal.get(Calendar.YEAR)), month);
                    }
                }
            }
        }

        // Per month: the first moment gets its own row, slots 1 to 12 go in pairs, and after that
        // groups of four while four remain, then a pair or a single for the tail. For 20 moments:
        // 1 single, six pairs, a four (13 to 16), a pair (17, 18) and a single (19), giving 10
        // rows.
        for (Month region : months) {
            int ii = 0;
            // number of rows built for this month
            int rowCount = 0;
            while (region.size() > ii) {
                int count = 1;
                if (ii >= 1) {
                    if (ii < 13) {
                        // An odd leftover moment gets a row of its own.
                        if (region.size() <= ii + 1) {
                            count = 1;
                        } else {
                            count = 2;
                        }
                    } else {
                        if (region.size() > ii + 3) {
                            count = 4;
                        } else if (region.size() <= ii + 1) {
                            count = 1;
                        } else {
                            count = 2;
                        }
                    }
                }
                // Ordered by position; this local hides the moments field inside the loop.
                List<Moment> moments = region.getMoments();
                switch (count) {
                    case 1:
                        rows.add(new Moment[] {
                                moments.get(ii)
                        });
                        break;
                    case 2:
                        rows.add(new Moment[] {
                                moments.get(ii), moments.get(ii + 1)
                        });
                        break;
                    case 4:
                        rows.add(new Moment[] {
                                moments.get(ii), moments.get(ii + 1), moments.get(ii + 2),
                                moments.get(ii + 3)
                        });
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid count provided " + count);
                }
                ii += count;
                rowCount++;
            }
            // Stored so the position queries can sum rows per month without redoing the layout.
            region.setRowCount(rowCount);
        }
        long timen = System.currentTimeMillis() - time;
        Logger.logPerformance("AlbumContainer",
                "Time to compute an album with " + rows.size() + " rows", timen);

    }

    /**
     * One index into moments walks every month slot in order. A placeholder at the current
     * moment's position is replaced in the month list. If the current moment lies beyond the slot,
     * the index waits; otherwise it advances. Rows hold their own references to the same slots, so
     * the second pass repeats the matching on row cells.
     */
    public void linkMoments() {
        int ii = 0;
        for (final Month month : months) {
            for (Moment placeholderC : month.getMoments()) {
                final List<Moment> monthsMoments = month.getMoments();
                if (ii < moments.size()) {
                    if ((isPlaceholderAt(placeholderC, moments.get(ii).getPosition()))) {
                        // The replacement goes into the month list only; the row arrays are
                        // patched in the pass below.
                        monthsMoments.set(monthsMoments.indexOf(placeholderC), moments.get(ii));
                    } else if (moments.get(ii).getPosition() > placeholderC.getPosition()) {
                        continue;
                    }
                    ii++;
                }
            }
        }
        ii = 0;
        for (Moment[] row : rows) {
            // Rows have 1, 2 or 4 cells, so these checks reach cell 0, cell 1, and cells 2 and 3.
            if (row.length - 1 >= 0) {
                ii = matchMoment(row, row[0], ii, 0);
            }
            if (row.length - 2 >= 0) {
                ii = matchMoment(row, row[1], ii, 1);
            }
            if (row.length - 4 >= 0) {
                ii = matchMoment(row, row[2], ii, 2);
                ii = matchMoment(row, row[3], ii, 3);
            }
        }
    }

    /**
     * Returns the next index into moments: unchanged when the loaded moment lies beyond this cell,
     * otherwise one further. The cell is replaced only when it is a placeholder at exactly that
     * position.
     */
    public final int matchMoment(Moment[] row, Moment momentMatch, int index, int imageNumber) {
        if (index < moments.size()) {
            final int placeholderPos = moments.get(index).getPosition();
            if (isPlaceholderAt(momentMatch, placeholderPos)) {
                row[imageNumber] = moments.get(index);
            } else if (moments.get(index).getPosition() > momentMatch.getPosition()) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * Real moments never match, even at the same position.
     */
    public final boolean isPlaceholderAt(Moment placeholder, int position) {
        return placeholder.isNull() && position == placeholder.getPosition();
    }

    /**
     * Refills the existing list in place, so the list given to the constructor changes too and
     * must be mutable; months and rows stay as they were until linkMoments or reload.
     */
    public void setMoments(List<Moment> newMoments) {
        this.moments.clear();
        this.moments.addAll(newMoments);
    }

    /** Gets the timestamp of the latest month of a given year */
    public long getYearTimestamp(int yearPosition) {
        // The argument is a calendar year; a year missing from monthsByYear yields null here and a
        // NullPointerException.
        return monthsByYear.get(Integer.toString(yearPosition)).getTimestamp();
    }

    public Moment[] getRow(int rowPosition) {
        return rows.get(rowPosition);
    }

    /** Row position of a given year's month, starting at 1 */
    public int getYearPosition(int yearPosition) {
        // Sums the rows of all newer months. For example, with row counts 3 and 5 and the year's
        // month third, the result is 3 + 5 + 1 = 9.
        Month yearMonth = monthsByYear.get(Integer.toString(yearPosition));
        int index = months.indexOf(yearMonth);
        int counter = 0;
        for (int ii = 0; ii < index; ii++) {
            counter += Month.rowCountOf(months.get(ii));
        }
        counter += 1;
        return counter;
    }

    public int getTotalCount() {
        int count = 0;
        for (int i = 0; i < months.size(); i++) {
            // Placeholders are counted too.
            count += months.get(i).size();
        }
        return count;
    }

    public int getMonthCount() {
        return months.size();
    }

    public int getMonthPosition(long time) {
        Month month = months.getByKey(time);
        int index = months.indexOf(month);
        // Shifting the index by one also counts the month's own rows, so the result points past
        // its last row. For example, with row counts 3 then 5, the first month gives 3 + 1 = 4.
        index += 1;
        int counter = 0;
        for (int ii = 0; ii < index; ii++) {
            counter += Month.rowCountOf(months.get(ii));
        }
        counter += 1;
        return counter;
    }

    /**
     * A Month is added only when the key is absent, so repeated keys share one Month.
     */
    public final Month getOrCreateMonth(Long time) {
        if (!months.containsKey(time)) {
            months.add(new Month(time));
            Logger.d("AlbumContainer", "Creating month " + time);
        }
        return months.getByKey(time);
    }

    public int getYearStart(int yearPosition) {
        // The argument is used as a month key. The result is the number of moments, placeholders
        // included, in all newer months.
        Month month = months.getByKey((long)yearPosition);
        final int indexOf = months.indexOf(month);
        int count = 0;
        for (int ii = 0; ii < indexOf; ii++) {
            count += months.get(ii).size();
        }
        return count;
    }

    /**
     * One calendar month's moments and the number of display rows rebuild assigned it.
     */
    static class Month implements Comparable<Month> {
        public final Long timestamp;

        public Month(Long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Set by rebuild; stays 0 until then.
         */
        public int rowCount = 0;

        /**
         * Sorted by ascending album position and keyed by share id.
         */
        public final SortedCollection<String, Moment> moments = new
                SortedCollection<>(new SortedCollection.SerializableComparator<Moment>() {
                    @Override
                    public int compare(Moment object, Moment other) {
                        return object.getPosition() - other.getPosition();
                    }
                }, new SortedCollection.KeyIndexer<String, Moment>() {
                    @Override
                    public String getKey(Moment item) {
                        return item.getShareId();
                    }
                });

        public static int rowCountOf(Month object) {
            return object.rowCount;
        }

        public void addMoment(Moment album) {
            moments.add(album);
        }

        /**
         * Returns the album objects in the month, in order
         * 
         * @return list with album objects
         */
        public List<Moment> getMoments() {
            return moments;
        }

        public int size() {
            return moments.size();
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        /**
         * Hash and equality use only the timestamp, matching the key used in months.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((timestamp == null) ? 0 : timestamp.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            Month other = (Month)obj;
            if (timestamp == null) {
                if (other.timestamp != null) {
                    return false;
                }
            } else if (!timestamp.equals(other.timestamp)) {
                return false;
            }
            return true;
        }

        /**
         * Ascending by timestamp, the reverse of the container's order; a null argument gives -1.
         */
        @Override
        public int compareTo(Month another) {
            if (another != null) {
                return this.timestamp.compareTo(another.timestamp);
            }
            return -1;
        }
    }
}
