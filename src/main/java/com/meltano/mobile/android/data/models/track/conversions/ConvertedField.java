/*
 * Holds one user-entered amount of another activity, value, together with the Conversion that
 * turns it into a tracking field's units, caching the product in convertedValue. setValue keeps
 * convertedValue and deleted in step with value, so setConversion has to come first for the
 * product to be computed. Natural order and compare both sort by the conversion's fromItem
 * ignoring case.
 */
package com.meltano.mobile.android.data.models.track.conversions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.Comparator;

public final class ConvertedField implements Parcelable, Comparable<ConvertedField>,
    Comparator<ConvertedField> {

  private int value;
  private int convertedValue;
  private boolean deleted;
  private boolean modified;
  private boolean selected;
  private Conversion conversion;

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    // Zero marks the entry deleted and any other value clears that flag; with ratio 3, value 4
    // gives convertedValue 12 and value 0 gives 0. With no conversion set, convertedValue keeps
    // its old number.
    this.value = value;
    this.deleted = value == 0;

    if (conversion != null) {
      this.convertedValue = conversion.getRatio() * value;
    }
  }

  public int getConvertedValue() {
    return convertedValue;
  }

  /**
   * Sets the cached product directly, without touching value or deleted.
   */
  public void setConvertedValue(int convertedValue) {
    this.convertedValue = convertedValue;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  public boolean isModified() {
    return modified;
  }

  public void setModified(boolean modified) {
    this.modified = modified;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public Conversion getConversion() {
    return conversion;
  }

  public void setConversion(Conversion conversion) {
    this.conversion = conversion;
  }

  @Override public String toString() {
    return "ConvertedField{"
        + "value="
        + value
        + ", convertedValue="
        + convertedValue
        + ", deleted="
        + deleted
        + ", modified="
        + modified
        + ", conversion="
        + (conversion == null ? "null" : conversion.toString())
        + '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order matches the Parcel constructor; conversion is nested as its own Parcelable and may
   * be null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.value);
    dest.writeInt(this.convertedValue);
    dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
    dest.writeByte(this.modified ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.conversion, 0);
  }

  public ConvertedField() {
  }

  ConvertedField(Parcel in) {
    this.value = in.readInt();
    this.convertedValue = in.readInt();
    this.deleted = in.readByte() != 0;
    this.modified = in.readByte() != 0;
    this.conversion = in.readParcelable(Conversion.class.getClassLoader());
  }

  public static final Parcelable.Creator<ConvertedField> CREATOR =
      new Parcelable.Creator<ConvertedField>() {
        @Override public ConvertedField createFromParcel(Parcel source) {
          return new ConvertedField(source);
        }

        @Override public ConvertedField[] newArray(int size) {
          return new ConvertedField[size];
        }
      };

  /**
   * Both arguments need a conversion with a non-null fromItem, otherwise this throws
   * NullPointerException; "Apple" and "apple" compare as 0.
   */
  @Override public int compare(ConvertedField lhs, ConvertedField rhs) {
    return lhs.getConversion().getFromItem().compareToIgnoreCase(rhs.getConversion().getFromItem());
  }

  /**
   * Natural order is the same as compare, which is what the toSortedList call in TrackingField
   * relies on.
   */
  @Override public int compareTo(@NonNull ConvertedField another) {
    return compare(this, another);
  }
}
