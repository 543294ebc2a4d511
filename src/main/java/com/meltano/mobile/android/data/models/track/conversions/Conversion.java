/*
 * Describes how an amount of one measure item and unit converts into another, with Gson mapping
 * JSON keys onto the fields and ratio acting as the multiplier that ConvertedField applies.
 * compare orders instances by favorite flag and then by ascending index. equals and hashCode
 * identify a conversion by its item and unit names and from-ids alone. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.meltano.mobile.android.data.models.track.conversions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public final class Conversion implements Parcelable, Comparator<Conversion> {

  /**
   * JSON key names come from SerializedName; ratio, index and favorite have no annotation, so Gson
   * uses their field names as keys.
   */
  @SerializedName("conversion_id") private long id;
  @SerializedName("from_measure_item") private String fromItem;
  @SerializedName("from_measure_unit") private String fromUnit;
  @SerializedName("to_measure_item") private String toItem;
  @SerializedName("to_measure_unit") private String toUnit;
  @SerializedName("from_item_id") private long fromItemId;
  @SerializedName("from_unit_id") private long fromUnitId;
  /**
   * Whole-number multiplier: ConvertedField.setValue stores ratio times its value, so ratio 3 and
   * value 4 give 12.
   */
  private int ratio;
  /**
   * Sort position that compare uses after the favorite flag.
   */
  private int index;
  private boolean favorite;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getFromItem() {
    return fromItem;
  }

  public void setFromItem(String fromItem) {
    this.fromItem = fromItem;
  }

  public String getFromUnit() {
    return fromUnit;
  }

  public void setFromUnit(String fromUnit) {
    this.fromUnit = fromUnit;
  }

  public String getToItem() {
    return toItem;
  }

  public void setToItem(String toItem) {
    this.toItem = toItem;
  }

  public String getToUnit() {
    return toUnit;
  }

  public void setToUnit(String toUnit) {
    this.toUnit = toUnit;
  }

  public long getFromItemId() {
    return fromItemId;
  }

  public void setFromItemId(long fromItemId) {
    this.fromItemId = fromItemId;
  }

  public long getFromUnitId() {
    return fromUnitId;
  }

  public void setFromUnitId(long fromUnitId) {
    this.fromUnitId = fromUnitId;
  }

  public int getRatio() {
    return ratio;
  }

  public void setRatio(int ratio) {
    this.ratio = ratio;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public boolean isFavorite() {
    return favorite;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  /**
   * Uses only its two arguments, never this instance's fields, so any Conversion can serve as the
   * comparator. A favorite sorts before a non-favorite whatever the index, so a favorite at index
   * 5 comes before a non-favorite at index 1. When both or neither are favorites the lower index
   * comes first, and equal indexes give 0.
   */
  @Override public int compare(Conversion lhs, Conversion rhs) {
    int diff = 0;
    if (lhs.favorite & !rhs.favorite) {
      diff = -1;
    } else if (!lhs.favorite & rhs.favorite) {
      diff = 1;
    } else {
      if (lhs.index < rhs.index) {
        diff = -1;
      } else if (lhs.index > rhs.index) {
        diff = 1;
      }
    }

    return diff;
  }

  /**
   * Equality uses the four item/unit names and the two from-ids only. id, ratio, index and
   * favorite are not compared. Two null strings compare equal.
   */
  @Override public boolean equals(Object obj) {
    if (!(obj instanceof Conversion)) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    Conversion conversion = (Conversion) obj;
    return !((fromItem == null ? conversion.fromItem != null : !fromItem.equals(conversion.fromItem))
        || (fromUnit == null ? conversion.fromUnit != null : !fromUnit.equals(conversion.fromUnit))
        || (toItem == null ? conversion.toItem != null : !toItem.equals(conversion.toItem))
        || (toUnit == null ? conversion.toUnit != null : !toUnit.equals(conversion.toUnit))
        || fromItemId != conversion.fromItemId
        || fromUnitId != conversion.fromUnitId);
  }

  /**
   * Built from exactly the six fields equals compares, which keeps equal conversions on the same
   * hash; null strings contribute 0 and each long is folded by xoring its halves.
   */
  @Override public int hashCode() {
    int hash = 17;
    hash = 31 * hash + (fromItem == null ? 0 : fromItem.hashCode());
    hash = 31 * hash + (fromUnit == null ? 0 : fromUnit.hashCode());
    hash = 31 * hash + (toItem == null ? 0 : toItem.hashCode());
    hash = 31 * hash + (toUnit == null ? 0 : toUnit.hashCode());
    hash = 31 * hash + (int) (fromItemId ^ (fromItemId >>> 32));
    hash = 31 * hash + (int) (fromUnitId ^ (fromUnitId >>> 32));
    return hash;
  }

  @Override public String toString() {
    return "Conversion{"
        + "id="
        + id
        + ", fromItem="
        + fromItem
        + ", fromUnit="
        + fromUnit
        + ", toItem="
        + toItem
        + ", toUnit="
        + toUnit
        + ", fromItemId="
        + fromItemId
        + ", fromUnitId="
        + fromUnitId
        + ", ratio="
        + ratio
        + ", index="
        + index
        + ", favorite="
        + favorite
        + '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order must match the Parcel constructor's read order; favorite goes as a byte and reads
   * back as true for any nonzero value.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.id);
    dest.writeString(this.fromItem);
    dest.writeString(this.fromUnit);
    dest.writeString(this.toItem);
    dest.writeString(this.toUnit);
    dest.writeLong(this.fromItemId);
    dest.writeLong(this.fromUnitId);
    dest.writeInt(this.ratio);
    dest.writeInt(this.index);
    dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
  }

  public Conversion() {
  }

  /**
   * Package-private, so CREATOR is the way to rebuild an instance from a Parcel.
   */
  Conversion(Parcel in) {
    this.id = in.readLong();
    this.fromItem = in.readString();
    this.fromUnit = in.readString();
    this.toItem = in.readString();
    this.toUnit = in.readString();
    this.fromItemId = in.readLong();
    this.fromUnitId = in.readLong();
    this.ratio = in.readInt();
    this.index = in.readInt();
    this.favorite = in.readByte() != 0;
  }

  public static final Parcelable.Creator<Conversion> CREATOR =
      new Parcelable.Creator<Conversion>() {
        @Override public Conversion createFromParcel(Parcel source) {
          return new Conversion(source);
        }

        @Override public Conversion[] newArray(int size) {
          return new Conversion[size];
        }
      };
}
