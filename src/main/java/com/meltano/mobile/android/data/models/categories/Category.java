package com.meltano.mobile.android.data.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of a profile: a measure item tracked in one unit, with an optional goal. Read by
 * plain Gson reflection in CategoryDeserializer, which also sets units and the core flag.
 */
public final class Category implements Parcelable {

  @SerializedName("item_id") private int itemId;
  @SerializedName("unit_id") private int unitId;
  private String name;
  @SerializedName("measure_item") private String measureItem;
  private String unit;
  private String goal;
  /** "Boolean" for a yes/no category, "Text" for a number. */
  private String type;
  private boolean coreCategory;
  private List<Unit> units = new ArrayList<>();

  public int getItemId() {
    return itemId;
  }

  public int getUnitId() {
    return unitId;
  }

  public String getName() {
    return name;
  }

  public String getMeasureItem() {
    return measureItem;
  }

  public String getUnit() {
    return unit;
  }

  public String getGoal() {
    return goal;
  }

  public boolean isTypeBoolean() {
    return "Boolean".equals(type);
  }

  public boolean isCoreCategory() {
    return coreCategory;
  }

  public void setCoreCategory(boolean coreCategory) {
    this.coreCategory = coreCategory;
  }

  public List<Unit> getUnits() {
    return units;
  }

  public void setUnits(List<Unit> units) {
    this.units = units;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order here must match the Parcel constructor read for read.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.itemId);
    dest.writeInt(this.unitId);
    dest.writeString(this.name);
    dest.writeString(this.measureItem);
    dest.writeString(this.unit);
    dest.writeString(this.goal);
    dest.writeString(this.type);
    dest.writeByte(this.coreCategory ? (byte) 1 : (byte) 0);
    dest.writeTypedList(this.units);
  }

  public Category() {
  }

  Category(Parcel in) {
    this.itemId = in.readInt();
    this.unitId = in.readInt();
    this.name = in.readString();
    this.measureItem = in.readString();
    this.unit = in.readString();
    this.goal = in.readString();
    this.type = in.readString();
    this.coreCategory = in.readByte() != 0;
    in.readTypedList(this.units, Unit.CREATOR);
  }

  public static final Parcelable.Creator<Category> CREATOR =
      new Parcelable.Creator<Category>() {
        @Override public Category createFromParcel(Parcel source) {
          return new Category(source);
        }

        @Override public Category[] newArray(int size) {
          return new Category[size];
        }
      };
}
