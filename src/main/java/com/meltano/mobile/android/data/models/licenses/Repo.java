/*
 * Holds one library entry read by Gson from the license asset, with license_url mapped to
 * licenseUrl, and copies its three strings through a Parcel in a fixed order.
 */
package com.meltano.mobile.android.data.models.licenses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One open-source library the app uses, as listed in assets/json/open_source_licenses.json.
 */
public final class Repo implements Parcelable {

  private String title;
  private String url;
  @SerializedName("license_url") private String licenseUrl;

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public String getLicenseUrl() {
    return licenseUrl;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Title, url, then licenseUrl: the Parcel constructor reads the same three strings in this
   * order, and any of them may be null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.url);
    dest.writeString(this.licenseUrl);
  }

  public Repo() {
  }

  Repo(Parcel in) {
    this.title = in.readString();
    this.url = in.readString();
    this.licenseUrl = in.readString();
  }

  public static final Parcelable.Creator<Repo> CREATOR =
      new Parcelable.Creator<Repo>() {
        @Override public Repo createFromParcel(Parcel source) {
          return new Repo(source);
        }

        @Override public Repo[] newArray(int size) {
          return new Repo[size];
        }
      };
}
