/*
 * Models a competition that Gson fills from JSON, with Joda DateTime start and end dates and two
 * transient lists, tabs and challenge metadata, that Gson skips. Tabs come from a separate JSON
 * string through buildTabs, and challenges are added one by one or set as a whole. Parcelling
 * writes every field, both lists included, and stores a null date as 0 millis. Sorting puts
 * regular competitions first by start date, then quick, bonus and last-one-standing ones. equals
 * and hashCode cover only the scalar fields and the two dates, not the lists.
 */
package com.meltano.mobile.android.data.models.competitions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Competition implements Parcelable, Comparable<Competition>, Comparator<Competition> {
  /**
   * Compared case-insensitively against the type field in compare; transient has no effect on
   * static fields, which Gson skips anyway.
   */
  private static final transient String LAST_ONE_STANDING = "lastonestanding";
  private static final transient String QUICK = "quick";
  private static final transient String BONUS = "bonus";
  @SerializedName("record_id")
  private long recordId;
  @SerializedName("record_title")
  private String recordTitle;
  @SerializedName("comp_type")
  private String type;
  @SerializedName("comp_sub_type")
  private String subType;
  @SerializedName("comp_start_date")
  private DateTime startDate;
  @SerializedName("comp_end_date")
  private DateTime endDate;
  @SerializedName("num_weeks")
  private int numberOfWeeks;
  @SerializedName("round_days")
  private int roundDays;
  /**
   * Gson ignores transient fields, so both lists are filled only by buildTabs, the setters or a
   * Parcel; they start empty so the Parcel constructor's readTypedList has a list to fill.
   */
  private transient List<TabModel> tabs = new ArrayList<>();
  private transient List<ChallengeMetadata> challenges = new ArrayList<>();
  /**
   * The TypeToken keeps the generic element type, so Gson builds TabModel objects instead of
   * untyped maps.
   */
  private final transient Type TAB_MODELS = new TypeToken<List<TabModel>>() {
  }.getType();
  private final transient Gson gson = new Gson();

  public Competition() {
  }

  /**
   * Reads must follow writeToParcel's order exactly: id, title, type, subType, start millis, end
   * millis, weeks, round days, tabs, challenges.
   */
  Competition(Parcel parcel) {
    recordId = parcel.readLong();
    recordTitle = parcel.readString();
    type = parcel.readString();
    subType = parcel.readString();
    final long startDateMillis = parcel.readLong();
    // A stored 0 means the date was null when written, so any date whose getMillis() value is 0 also reads
    // back as null.
    startDate = startDateMillis == 0L ? null : new DateTime(startDateMillis);
    final long endDateMillis = parcel.readLong();
    // Same 0-means-null rule as the start date.
    endDate = endDateMillis == 0L ? null : new DateTime(endDateMillis);
    numberOfWeeks = parcel.readInt();
    roundDays = parcel.readInt();
    // Both lists are filled in place, which relies on their field initializers having already run.
    parcel.readTypedList(tabs, TabModel.CREATOR);
    parcel.readTypedList(challenges, ChallengeMetadata.CREATOR);
  }

  public long getRecordId() {
    return recordId;
  }

  public void setRecordId(long recordId) {
    this.recordId = recordId;
  }

  public String getRecordTitle() {
    return recordTitle;
  }

  public void setRecordTitle(String recordTitle) {
    this.recordTitle = recordTitle;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getSubType() {
    return subType;
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }

  public DateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(DateTime startDate) {
    this.startDate = startDate;
  }

  public DateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(DateTime endDate) {
    this.endDate = endDate;
  }

  public int getNumberOfWeeks() {
    return numberOfWeeks;
  }

  public void setNumberOfWeeks(int numberOfWeeks) {
    this.numberOfWeeks = numberOfWeeks;
  }

  public int getRoundDays() {
    return roundDays;
  }

  public void setRoundDays(int roundDays) {
    this.roundDays = roundDays;
  }

  public List<TabModel> getTabs() {
    // The view is read-only, but changes made to the underlying list through setTabs' caller or
    // buildTabs still show through.
    return Collections.unmodifiableList(tabs);
  }

  public void setTabs(List<TabModel> tabs) {
    this.tabs = tabs;
  }

  /**
   * An index outside 0..size-1 throws IndexOutOfBoundsException.
   */
  public TabModel getTab(int position) {
    return tabs.get(position);
  }

  public List<ChallengeMetadata> getChallenges() {
    return Collections.unmodifiableList(challenges);
  }

  public void setChallenges(List<ChallengeMetadata> challenges) {
    this.challenges = challenges;
  }

  /**
   * Appends to whatever list setChallenges last stored, so that list must accept additions.
   */
  public void addChallengeMetadata(ChallengeMetadata challenge) {
    challenges.add(challenge);
  }

  /**
   * For example, type "Quick" and subType "Steps" give "quick_steps"; a null part shows up as the
   * text "null". Locale.US keeps the lowercasing the same on every device locale.
   */
  public String getName() {
    final String name = type + "_" + subType;
    return name.toLowerCase(Locale.US);
  }

  public void buildTabs(final String tabsJson) {
    // Replaces the whole tab list instead of appending to it.
    tabs = gson.fromJson(tabsJson, TAB_MODELS);
  }

  // Regular competitions come first (by start date), then quick, bonus and last-one-standing ones.
  @Override
  public int compare(final Competition a, final Competition b) {
    // Every comparison dereferences getType(), so both competitions need a non-null type. Example:
    // a bonus against a quick one skips the last-one-standing checks, hits aIsBonus && !bIsBonus
    // and returns 1, so bonus sorts after quick.
    final boolean aIsLastOne = a.getType().equalsIgnoreCase(LAST_ONE_STANDING);
    final boolean bIsLastOne = b.getType().equalsIgnoreCase(LAST_ONE_STANDING);
    final boolean aIsBonus = a.getType().equalsIgnoreCase(BONUS);
    final boolean bIsBonus = b.getType().equalsIgnoreCase(BONUS);
    final boolean aIsQuick = a.getType().equalsIgnoreCase(QUICK);
    final boolean bIsQuick = b.getType().equalsIgnoreCase(QUICK);

    if (aIsLastOne && !bIsLastOne) {
      return 1;
    } else if (!aIsLastOne && bIsLastOne) {
      return -1;
    } else if (aIsBonus && !bIsBonus) {
      return 1;
    } else if (!aIsBonus && bIsBonus) {
      return -1;
    } else if (aIsQuick && !bIsQuick) {
      return 1;
    } else if (!aIsQuick && bIsQuick) {
      return -1;
    }

    // Reached only when both competitions share a category, such as two quick ones or two regular
    // ones; both start dates must then be non-null.
    return a.getStartDate().compareTo(b.getStartDate());
  }

  @Override
  public int compareTo(final Competition competition) {
    // Two distinct competitions of the same category and start instant compare as 0 even though
    // equals may return false.
    return compare(this, competition);
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof Competition)) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    final Competition that = (Competition) obj;

    // TextUtils.equals treats two nulls as equal; tabs and challenges are left out, so
    // competitions with different lists can still be equal.
    return this.recordId == that.recordId
        && TextUtils.equals(this.recordTitle, that.recordTitle)
        && TextUtils.equals(this.type, that.type)
        && TextUtils.equals(this.subType, that.subType)
        && sameDate(this.startDate, that.startDate)
        && sameDate(this.endDate, that.endDate)
        && this.numberOfWeeks == that.numberOfWeeks
        && this.roundDays == that.roundDays;
  }

  private static boolean sameDate(final DateTime a, final DateTime b) {
    // isEqual compares only the instant, so the same moment in two time zones counts as the same
    // date.
    return a == null ? b == null : b != null && a.isEqual(b);
  }

  @Override
  public int hashCode() {
    int hashcode = 17;

    hashcode = 31 * hashcode + Long.valueOf(recordId).hashCode();
    hashcode = 31 * hashcode + (recordTitle == null ? 0 : recordTitle.hashCode());
    hashcode = 31 * hashcode + (type == null ? 0 : type.hashCode());
    hashcode = 31 * hashcode + (subType == null ? 0 : subType.hashCode());
    hashcode = 31 * hashcode + (startDate == null ? 0 : startDate.hashCode());
    hashcode = 31 * hashcode + (endDate == null ? 0 : endDate.hashCode());
    hashcode = 31 * hashcode + numberOfWeeks;
    hashcode = 31 * hashcode + roundDays;

    return hashcode;
  }

  @Override
  public String toString() {
    return "Competition{"
        + "recordId="
        + this.recordId
        + ", recordTitle="
        + this.recordTitle
        + ", type="
        + this.type
        + ", subType="
        + this.subType
        + ", startDate="
        + (this.startDate == null ? "null" : this.startDate.toString())
        + ", endDate="
        + (this.endDate == null ? "null" : this.endDate.toString())
        + ", numberOfWeeks="
        + this.numberOfWeeks
        + ", roundDays="
        + this.roundDays
        + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeLong(this.recordId);
    parcel.writeString(this.recordTitle);
    parcel.writeString(this.type);
    parcel.writeString(this.subType);
    // A null date is written as 0, which the Parcel constructor turns back into null.
    parcel.writeLong(this.startDate == null ? 0 : this.startDate.getMillis());
    parcel.writeLong(this.endDate == null ? 0 : this.endDate.getMillis());
    parcel.writeInt(this.numberOfWeeks);
    parcel.writeInt(this.roundDays);
    // Each element is written through its own writeToParcel, and the Parcel constructor reads it
    // back with the matching CREATOR.
    parcel.writeTypedList(this.tabs);
    parcel.writeTypedList(this.challenges);
  }

  public static final Creator<Competition> CREATOR =
      new Creator<Competition>() {
        @Override
        public Competition createFromParcel(final Parcel source) {
          return new Competition(source);
        }

        @Override
        public Competition[] newArray(final int size) {
          return new Competition[size];
        }
      };
}
