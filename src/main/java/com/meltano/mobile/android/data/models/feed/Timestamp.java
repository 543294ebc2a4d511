/*
 * Holds the display parts of a feed timestamp (month text, time text, an "ago" label, and a number
 * with a unit) and moves them through an Android Parcel. Gson's SerializedName maps the JSON keys
 * abbrev_value and abbrev_unit onto abbrevValue and unit. displayTime picks the time text for
 * items labelled today and the month text for all others. The Parcel constructor reads the five
 * fields in the same order writeToParcel writes them.
 */
package com.meltano.mobile.android.data.models.feed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Timestamp implements Parcelable {
    public static final String UNIT_WEEK = "WEEK";
    public static final String UNIT_DAY = "DAY";
    public static final String UNIT_HOUR = "HOUR";
    public static final String UNIT_MINUTE = "MINUTE";
    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator<Timestamp>() {
        @Override
        public Timestamp createFromParcel(Parcel source) {
            return new Timestamp(source);
        }

        @Override
        public Timestamp[] newArray(int size) {
            return new Timestamp[size];
        }
    };

    private String month;
    private String time;
    private String ago;

    @SerializedName(value = "abbrev_value")
    private int abbrevValue;

    /**
     * Unit is kept only in source, so lint checks calls in code against the four constants, but a
     * value written during deserialization can be any string.
     */
    @Unit
    @SerializedName(value = "abbrev_unit")
    private String unit;

    public Timestamp() {

    }

    /**
     * Order must match writeToParcel exactly: three strings, one int, then one string.
     */
    Timestamp(Parcel in) {
        month = in.readString();
        time = in.readString();
        ago = in.readString();
        abbrevValue = in.readInt();
        unit = in.readString();
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAgo() {
        return ago;
    }

    public void setAgo(String ago) {
        this.ago = ago;
    }

    public int getAbbrevValue() {
        return abbrevValue;
    }

    public void setAbbrevValue(int abbrevValue) {
        this.abbrevValue = abbrevValue;
    }

    @Unit
    public String getUnit() {
        return unit;
    }

    public void setUnit(@Unit String unit) {
        this.unit = unit;
    }

    public String displayTime() {
        // Case is ignored, so "today" or "TODAY" also selects time; any other label, including an
        // empty one, returns month. ago has to be non-null here.
        return ago.equalsIgnoreCase("Today") ? time : month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(month);
        dest.writeString(time);
        dest.writeString(ago);
        dest.writeInt(abbrevValue);
        dest.writeString(unit);
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        // For a timestamp whose strings are all null and whose abbrevValue is 0, each step only
        // multiplies by 31, giving 17*31^5 = 486695567.
        int result = 17;

        result = 31 * result + ((month == null) ? 0 : month.hashCode());
        result = 31 * result + ((time == null) ? 0 : time.hashCode());
        result = 31 * result + ((ago == null) ? 0 : ago.hashCode());

        result = 31 * result + abbrevValue;

        result = 31 * result + ((unit == null) ? 0 : unit.hashCode());

        return result;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if (o instanceof Timestamp) {
            if (o == this) {
                retVal = true;
            } else {
                Timestamp other = (Timestamp) o;

                // month, time, ago and unit may be null; two nulls compare equal, and hashCode
                // counts a null as 0.
                retVal = (month == null ? other.month == null : month.equals(other.month))
                        && (time == null ? other.time == null : time.equals(other.time))
                        && (ago == null ? other.ago == null : ago.equals(other.ago))
                        && abbrevValue == other.abbrevValue
                        && (unit == null ? other.unit == null : unit.equals(other.unit));
            }
        }

        return retVal;
    }

    @Override
    public String toString() {
        return "Timestamp{" +
                "month=" + month +
                ", time=" + time +
                ", ago=" + ago +
                ", abbrevValue=" + abbrevValue +
                ", unit=" + unit +
                '}';
    }

    /**
     * Source-retained StringDef: annotated fields, parameters and return values are checked by
     * lint against the four unit constants.
     */
    @StringDef({UNIT_WEEK, UNIT_DAY, UNIT_HOUR, UNIT_MINUTE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
