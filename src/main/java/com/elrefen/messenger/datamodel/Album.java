/*
 * Maps one album's JSON fields through Gson and keeps its loaded moments in two sorted
 * collections. momentsByKey is ordered newest timestamp first and looked up by moment key;
 * momentsByIndex is ordered and looked up by upload order. addMoments feeds both collections,
 * getMoments exposes the upload-order view, and isPageLoaded probes that view by page. Equality
 * and hashing cover the album id, metadata and the key-ordered moments, but not owner, type,
 * lastAlbumUpdate or the index-ordered collection.
 */
package com.elrefen.messenger.datamodel;

import com.google.gson.annotations.SerializedName;
import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.io.Serializable;
import java.util.List;

/*
 * An album holds data about a set of Moments, loaded in pages of 20 Moments. Its Moments are kept
 * both by key and by upload order, so that paging can go on from a certain index.
 */
public class Album implements Serializable {

  @SerializedName("albumId")
  public String albumId;

  @SerializedName("title")
  public String title;

  @SerializedName("count")
  public int count;

  @SerializedName("countsByMonth")
  public java.util.List<CountsByMonth> countsByMonth;

  @SerializedName("owner")
  public String owner;

  /**
   * Boxed, so the value stays null when a response has no albumType.
   */
  @SerializedName("albumType")
  public Integer type;

  @SerializedName("cover")
  public String cover;

  @SerializedName("isPrivate")
  public boolean isPrivate;

// transient so these collections are not serialized
  public transient final SortedCollection<String, Moment> momentsByKey = new SortedCollection<String, Moment>(new SortedCollection.SerializableComparator<Moment>() {
    @Override
    public int compare(Moment oRhs, Moment oLhs) {
      // Returns -1 when the second argument's timestamp is smaller, so larger timestamps sort
      // first. Given timestamps 5 and 3, the moment at 5 comes before the one at 3, and equal
      // timestamps give 0.
      return oLhs.getTimestamp() < oRhs.getTimestamp() ? -1 : oLhs.getTimestamp() == oRhs.getTimestamp() ? 0 : 1;
    }
  }, new SortedCollection.KeyIndexer<String, Moment>() {
    @Override
    public String getKey(Moment item) {
      return item.getKey();
    }
  });
  public transient final SortedCollection<Integer, Moment> momentsByIndex = new SortedCollection<Integer, Moment>(new SortedCollection.SerializableComparator<Moment>() {
    @Override
    public int compare(Moment oRhs, Moment oLhs) {
      // Sorts by ascending upload order. Orders 3 and 7 give -4, so the moment with 3 comes first.
      return oRhs.getUploadOrder() - oLhs.getUploadOrder();
    }
  }, new SortedCollection.KeyIndexer<Integer, Moment>() {
    @Override
    public Integer getKey(Moment item) {
      // The upload order is also the key that isPageLoaded probes.
      return item.getUploadOrder();
    }
  });

  @SerializedName("lastAlbumUpdate")
  public long lastAlbumUpdate = 0;

  public String getAlbumId() {
    return albumId;
  }

  public int getCount() {
    return count;
  }

  public java.util.List<CountsByMonth> getCountsByMonth() {
    return countsByMonth;
  }

  public String getCover() {
    return cover;
  }

  /**
   * Returns the upload-ordered collection itself, so callers see the moments in upload order.
   */
  public java.util.List<Moment> getMoments() {
    return momentsByIndex;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // An exact class check, so an instance of any subclass never equals an Album.
    if (Album.class != obj.getClass())
      return false;
    Album other = (Album) obj;
    if (albumId == null) {
      if (other.albumId != null)
        return false;
    } else if (!albumId.equals(other.albumId))
      return false;

    if (count != other.count)
      return false;

    if (countsByMonth == null) {
      if (other.countsByMonth != null)
        return false;
    } else if (!countsByMonth.equals(other.countsByMonth))
      return false;

    if (cover == null) {
      if (other.cover != null)
        return false;
    } else if (!cover.equals(other.cover))
      return false;

    if (isPrivate != other.isPrivate)
      return false;

    // Loaded moments take part only through momentsByKey. Two albums with the same metadata but
    // different loaded moments are therefore unequal.
    if (momentsByKey == null) {
      if (other.momentsByKey != null)
        return false;
    } else if (!momentsByKey.equals(other.momentsByKey))
      return false;

    if (title == null) {
      if (other.title != null)
        return false;
    } else if (!title.equals(other.title))
      return false;

    return true;
  }

  public String getTitle() {
    return title;
  }

  public Integer getType() {
    return type;
  }

  public boolean isPrivate() {
    return this.isPrivate;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((albumId == null) ? 0 : albumId.hashCode());
    result = prime * result + +count;
    result = prime * result + ((countsByMonth == null) ? 0 : countsByMonth.hashCode());
    result = prime * result + ((cover == null) ? 0 : cover.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = prime * result + +(isPrivate ? 1231 : 1237);
    result = prime * result + ((momentsByKey == null) ? 0 : momentsByKey.hashCode());
    result = prime * result + ((title == null) ? 0 : title.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    builder.append("Album [");
    builder.append("albumId=");
    builder.append(albumId);
    builder.append(", title=");
    builder.append(title);
    builder.append(", count=");
    builder.append(count);
    builder.append(", isPrivate=");
    builder.append(isPrivate);
    builder.append("]");
    return builder.toString();
  }

  public void addMoments(List<Moment> moments) {
    for (Moment newMoment : moments) {
      // Any moment already held at the same upload order is removed from momentsByIndex first, so
      // the incoming moment takes over that order there. momentsByKey gets no such removal before
      // its addAll.
      if (momentsByIndex.containsKey(newMoment.getUploadOrder())) {
        momentsByIndex.removeByKey(newMoment.getUploadOrder());
      }
    }
    momentsByKey.addAll(moments);
    momentsByIndex.addAll(moments);
  }

  public void setOwner(String userJid) {
    owner = userJid;    
  }

  public Moment getMomentByKey(String momentKey) {
    return momentsByKey.getByKey(momentKey);
  }

  public boolean isPageLoaded(int nextMomentIndex) {
    // if the whole album is loaded, consider pages loaded
    return (count == momentsByKey.size() || momentsByIndex.getByKey(nextMomentIndex * 20) != null);
  }

  /**
   * One month's moment count from an album response.
   */
  public static class CountsByMonth implements Serializable {

    @SerializedName("year")
    public int year;

    @SerializedName("month")
    public int month;

    @SerializedName("count")
    public int count;

    /**
     * Cache for getMonthKey, filled on the first call.
     */
    public Long monthKey;

    public int getCount() {
      return count;
    }

    public int getMonthIndex() {
      // Zero-based month, so month 1 gives 0.
      return month - 1;
    }

    public Long getMonthKey() {
      if (monthKey == null) {
        // Keeps each year's months together and in order: year 7, month 12 gives 711, and year 8,
        // month 1 gives 800.
        monthKey = year * 100L + month - 1L;
      }
      return monthKey;
    }

    public int getYear() {
      return year;
    }

    @Override
    public boolean equals(Object obj) {
      // Uses instanceof, unlike Album's exact class check. monthKey is left out because it follows
      // from year and month.
      if (!(obj instanceof CountsByMonth)) {
        return false;
      }
      CountsByMonth other = (CountsByMonth) obj;
      return this.year == other.year && this.month == other.month && this.count == other.count;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = year;
      result = prime * result + month;
      result = prime * result + count;
      // monthKey is derived from year and month, so including it keeps hashCode in line with
      // equals.
      result = prime * result + getMonthKey().hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CountsByMonth[");
      builder.append("monthKey=");
      builder.append(getMonthKey());
      builder.append(", count=");
      builder.append(count);
      builder.append("]");
      return builder.toString();
    }

  }

}
