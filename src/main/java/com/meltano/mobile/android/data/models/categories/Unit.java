/*
 * Holds one unit as Gson reads it from the unit_id, name and boolean keys, and copies its three
 * fields through a Parcel in a fixed order, so a Category's typed unit list can be parcelled with
 * it.
 */
package com.meltano.mobile.android.data.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One unit a category can be tracked in. A boolean unit is a yes/no answer and takes no goal.
 */
public final class Unit implements Parcelable {

  @SerializedName("unit_id") private int unitId;
  private String name;
  /**
   * Mapped from the JSON key "boolean", which is a Java keyword and cannot be a field name.
   */
  @SerializedName("boolean") private boolean aBoolean;

  public int getUnitId() {
    return unitId;
  }

  public String getName() {
    return name;
  }

  public boolean isaBoolean() {
    return aBoolean;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.unitId);
    dest.writeString(this.name);
    dest.writeByte(this.aBoolean ? (byte) 1 : (byte) 0);
  }

  public Unit() {
  }

  Unit(Parcel in) {
    this.unitId = in.readInt();
    this.name = in.readString();
    // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
    this.aBoolean = in.readByte() != 0;
  }

  public static final Parcelable.Creator<Unit> CREATOR =
      new Parcelable.Creator<Unit>() {
        @Override public Unit createFromParcel(Parcel source) {
          return new Unit(source);
        }

        @Override public Unit[] newArray(int size) {
          return new Unit[size];
        }
      };
}
