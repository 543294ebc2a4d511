/*
 * Models one trackable measure with its own numeric value plus a list of ConvertedField entries,
 * each turning an amount of another activity into this field's units through a Conversion.
 * getTotalSteps adds the integer part of value to the sum of the entries' converted values, while
 * getFilteredConvertedFields and hasConversion look only at entries not marked deleted. Equality
 * and hashing rest on identity fields only, so two instances with different values, labels or
 * lists can still be equal. Instances move between Android components as a Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.meltano.mobile.android.data.models.track;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;

import com.meltano.mobile.android.data.models.track.conversions.Conversion;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;

import org.joda.time.DateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TrackingField implements Parcelable {

  /**
   * Values of the Type IntDef; the annotation has source retention and is checked only by lint, so
   * setType accepts any int at runtime.
   */
  public static final int TYPE_BOOLEAN = 0;
  public static final int TYPE_TEXT = 1;

  /**
   * Values of the State IntDef, checked the same way as the type constants.
   */
  public static final int STATE_LOCKED = 0;
  public static final int STATE_UNLOCKED = 1;
  public static final int STATE_VERIFIED_LOCKED = 2;

  private long itemId;
  private long unitId;
  private DateTime dateTime;
  private String label;
  private String unit;
  private double value;
  private Goal goal;
  private int state;
  private int type;
  private String key;
  private String activities;
  private boolean trackable;
  private long challengeId;

  /**
   * The lists start empty rather than null, which the Parcel constructor depends on: readTypedList
   * fills these existing lists, and field initializers run before that constructor's body.
   */
  private List<Conversion> conversions = new ArrayList<>();
  private List<Conversion> favorites = new ArrayList<>();
  private List<ConvertedField> convertedFields = new ArrayList<>();

  public long getItemId() {
    return itemId;
  }

  public void setItemId(long itemId) {
    this.itemId = itemId;
  }

  public long getUnitId() {
    return unitId;
  }

  public void setUnitId(long unitId) {
    this.unitId = unitId;
  }

  public DateTime getDateTime() {
    return dateTime;
  }

  public void setDateTime(DateTime dateTime) {
    this.dateTime = dateTime;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public Goal getGoal() {
    return goal;
  }

  public void setGoal(Goal goal) {
    this.goal = goal;
  }

  public @State int getState() {
    return state;
  }

  public void setState(@State int state) {
    this.state = state;
  }

  public @Type int getType() {
    return type;
  }

  public void setType(@Type int type) {
    this.type = type;
  }

  public boolean isTrackable() {
    return trackable;
  }

  public void setTrackable(boolean trackable) {
    this.trackable = trackable;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getActivities() {
    return activities;
  }

  public void setActivities(String activities) {
    this.activities = activities;
  }

  public long getChallengeId() {
    return challengeId;
  }

  public void setChallengeId(long challengeId) {
    this.challengeId = challengeId;
  }

  /**
   * Returns the live list rather than a copy, so callers that modify it change this object.
   */
  public List<Conversion> getConversions() {
    return conversions;
  }

  public void setConversions(List<Conversion> conversions) {
    this.conversions = conversions;
  }

  public List<Conversion> getFavorites() {
    return favorites;
  }

  public void setFavorites(List<Conversion> favorites) {
    this.favorites = favorites;
  }

  public List<ConvertedField> getConvertedFields() {
    return convertedFields;
  }

  /**
   * Builds a new list of the entries not marked deleted, sorted by ConvertedField's natural order,
   * which is the conversion's fromItem ignoring case. Each kept entry must have a conversion with
   * a non-null fromItem or the sort throws. With no scheduler the chain runs on the calling
   * thread, so the list is filled before it is returned; an empty source gives an empty list.
   */
  public List<ConvertedField> getFilteredConvertedFields() {
    ArrayList<ConvertedField> convertedFields = new ArrayList<>();

    Observable.just(this.convertedFields)
        .flatMapIterable(fields -> fields)
        .filter(field -> !field.isDeleted())
        .toSortedList().subscribe(convertedFields::addAll);

    return convertedFields;
  }

  public void setConvertedFields(List<ConvertedField> convertedFields) {
    this.convertedFields = convertedFields;
  }

  /**
   * Sums convertedValue over every entry, deleted ones included; entries holding 12 and 5 give 17.
   * An entry cleared through setValue(0) while it has a conversion already holds 0.
   */
  public int getTotalConvertedSteps() {
    int convertedValue = 0;

    for (int i = 0, s = convertedFields.size(); i < s; i++) {
      ConvertedField field = convertedFields.get(i);
      convertedValue += field.getConvertedValue();
    }

    return convertedValue;
  }

  /**
   * The cast truncates value toward zero before adding, so value 2.9 with 17 converted steps gives
   * 19.
   */
  public int getTotalSteps() {
    return getTotalConvertedSteps() + (int) value;
  }

  /**
   * Matches through Conversion.equals, which ignores id, ratio, index and favorite, and skips
   * deleted entries; every non-deleted entry must have a non-null conversion. An empty list gives
   * false.
   */
  public boolean hasConversion(Conversion conversion) {
    boolean hasConversion = false;

    for (int i = 0, s = convertedFields.size(); i < s; i++) {
      ConvertedField field = convertedFields.get(i);
      if (!field.isDeleted() && field.getConversion().equals(conversion)) {
        hasConversion = true;
        break;
      }
    }

    return hasConversion;
  }

  @Override public boolean equals(Object obj) {
    if (!(obj instanceof TrackingField)) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    // Compares only identity fields. label, value, goal, activities and the three lists are
    // ignored. Two null dateTime, unit or key values compare equal.
    TrackingField field = (TrackingField) obj;
    return !(itemId != field.itemId
        || unitId != field.unitId
        || (dateTime == null ? field.dateTime != null : field.dateTime == null || !dateTime.isEqual(field.dateTime))
        || (unit == null ? field.unit != null : !unit.equals(field.unit))
        || state != field.state
        || type != field.type
        || (key == null ? field.key != null : !key.equals(field.key))
        || trackable != field.trackable
        || challengeId != field.challengeId);
  }

  /**
   * Mixes the same fields that equals compares in a multiply-by-31 chain, so equal objects hash
   * alike. dateTime contributes its millisecond instant, in line with the isEqual test, and each
   * long is folded into an int by xoring its high and low halves.
   */
  @Override public int hashCode() {
    int hash = 17;
    hash = 31 * hash + (int) (itemId ^ (itemId >>> 32));
    hash = 31 * hash + (int) (unitId ^ (unitId >>> 32));
    hash = 31 * hash + (dateTime == null ? 0
        : (int) (dateTime.getMillis() ^ (dateTime.getMillis() >>> 32)));
    hash = 31 * hash + (unit == null ? 0 : unit.hashCode());
    hash = 31 * hash + state;
    hash = 31 * hash + type;
    hash = 31 * hash + (key == null ? 0 : key.hashCode());
    hash = 31 * hash + (trackable ? 1 : 0);
    hash = 31 * hash + (int) (challengeId ^ (challengeId >>> 32));

    return hash;
  }

  /**
   * Leaves out label, goal, key, activities and the three lists.
   */
  @Override public String toString() {
    return "TrackingField{"
        + "itemId="
        + itemId
        + ", unitId="
        + unitId
        + ", dateTime="
        + (dateTime == null ? "null" : dateTime.toString())
        + ", unit="
        + unit
        + ", value="
        + value
        + ", state="
        + state
        + ", type="
        + type
        + ", trackable="
        + trackable
        + ", challengeId="
        + challengeId
        + '}';
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ TYPE_BOOLEAN, TYPE_TEXT })
  public @interface Type {
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ STATE_LOCKED, STATE_UNLOCKED, STATE_VERIFIED_LOCKED })
  public @interface State {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order here is the read order in the Parcel constructor, so adding or moving a field
   * means changing both. A null dateTime is written as 0 and the constructor maps 0 back to null;
   * trackable travels as a byte.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.itemId);
    dest.writeLong(this.unitId);
    dest.writeLong(this.dateTime == null ? 0 : this.dateTime.getMillis());
    dest.writeString(this.label);
    dest.writeString(this.unit);
    dest.writeDouble(this.value);
    dest.writeParcelable(this.goal, 0);
    dest.writeInt(this.state);
    dest.writeInt(this.type);
    dest.writeString(this.key);
    dest.writeString(this.activities);
    dest.writeByte(this.trackable ? (byte) 1 : (byte) 0);
    dest.writeLong(this.challengeId);
    dest.writeTypedList(this.conversions);
    dest.writeTypedList(this.favorites);
    dest.writeTypedList(this.convertedFields);
  }

  public TrackingField() {
  }

  /**
   * Package-private, so instances are rebuilt from a Parcel through CREATOR.
   */
  TrackingField(Parcel in) {
    this.itemId = in.readLong();
    this.unitId = in.readLong();
    long tmpDateTime = in.readLong();
    this.dateTime = tmpDateTime == 0 ? null : new DateTime(tmpDateTime);
    this.label = in.readString();
    this.unit = in.readString();
    this.value = in.readDouble();
    this.goal = in.readParcelable(Goal.class.getClassLoader());
    this.state = in.readInt();
    this.type = in.readInt();
    this.key = in.readString();
    this.activities = in.readString();
    this.trackable = in.readByte() != 0;
    this.challengeId = in.readLong();
    in.readTypedList(this.conversions, Conversion.CREATOR);
    in.readTypedList(this.favorites, Conversion.CREATOR);
    in.readTypedList(this.convertedFields, ConvertedField.CREATOR);
  }

  public static final Parcelable.Creator<TrackingField> CREATOR =
      new Parcelable.Creator<TrackingField>() {
        @Override public TrackingField createFromParcel(Parcel source) {
          return new TrackingField(source);
        }

        @Override public TrackingField[] newArray(int size) {
          return new TrackingField[size];
        }
      };
}
