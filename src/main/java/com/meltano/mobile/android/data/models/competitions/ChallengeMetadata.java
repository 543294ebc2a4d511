/*
 * Carries a challenge's id, title and standings-calculation text, filled by Gson from the JSON
 * keys named in SerializedName, and moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same three fields in the same order:
 * the long id, then title, then standingsCalculation. equals and hashCode both cover all three
 * fields and treat two null strings as equal.
 */
package com.meltano.mobile.android.data.models.competitions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ChallengeMetadata implements Parcelable {
  @SerializedName("challenge_id")
  private long id;
  @SerializedName("challenge_title")
  private String title;
  @SerializedName("standings_calc")
  private String standingsCalculation;

  public long getId() {
    return this.id;
  }

  public void setId(final long id) {
    this.id = id;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public String getStandingsCalculation() {
    return this.standingsCalculation;
  }

  public void setStandingsCalculation(final String standingsCalculation) {
    this.standingsCalculation = standingsCalculation;
  }

  @Override
  public boolean equals(final Object obj) {
    // The instanceof test also returns false for a null argument, so the identity shortcut and the
    // cast below never see null.
    if (!(obj instanceof ChallengeMetadata)) {
      return false;
    }

    if (obj == this) {
      return true;
    }

    final ChallengeMetadata that = (ChallengeMetadata) obj;

    return this.id == that.id
        && (this.title == null ? that.title == null : this.title.equals(that.title))
        && (this.standingsCalculation == null
            ? that.standingsCalculation == null
            : this.standingsCalculation.equals(that.standingsCalculation));
  }

  @Override
  public int hashCode() {
    int hashcode = 17;

    // Long.hashCode folds the high and low 32 bits together, so ids that differ only above bit 31
    // still change the hash.
    hashcode = 31 * hashcode + Long.valueOf(this.id).hashCode();
    hashcode = 31 * hashcode + (this.title == null ? 0 : this.title.hashCode());
    hashcode =
        31 * hashcode
            + (this.standingsCalculation == null ? 0 : this.standingsCalculation.hashCode());

    return hashcode;
  }

  @Override
  public String toString() {
    return "ChallengeMetadata{"
        + "id="
        + this.id
        + ", title="
        + this.title
        + ", standingsCalculation="
        + this.standingsCalculation
        + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // A Parcel stores no field names, so this order must match the reads in the Parcel constructor
    // exactly; swapping two writeString calls would silently swap title and standingsCalculation.
    dest.writeLong(this.id);
    dest.writeString(this.title);
    dest.writeString(this.standingsCalculation);
  }

  public ChallengeMetadata() {}

  /**
   * Used only through CREATOR to rebuild an instance from a Parcel written by writeToParcel.
   */
  ChallengeMetadata(final Parcel in) {
    this.id = in.readLong();
    this.title = in.readString();
    this.standingsCalculation = in.readString();
  }

  /**
   * Android finds this field by its name CREATOR when it unparcels a ChallengeMetadata, including
   * inside Competition's typed challenge list.
   */
  public static final Parcelable.Creator<ChallengeMetadata> CREATOR =
      new Parcelable.Creator<ChallengeMetadata>() {
        @Override
        public ChallengeMetadata createFromParcel(final Parcel source) {
          return new ChallengeMetadata(source);
        }

        @Override
        public ChallengeMetadata[] newArray(final int size) {
          return new ChallengeMetadata[size];
        }
      };
}
