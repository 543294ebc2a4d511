package com.meltano.mobile.android.ui.feed.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds ReportDialog.Report objects from a Parcel.
 */
final class ReportCreator implements Parcelable.Creator<ReportDialog.Report> {
  @Override public ReportDialog.Report createFromParcel(Parcel in) {
    return new ReportDialog.Report(in);
  }

  @Override public ReportDialog.Report[] newArray(int size) {
    // Returns an array of the requested size with every slot null.
    return new ReportDialog.Report[size];
  }
}
