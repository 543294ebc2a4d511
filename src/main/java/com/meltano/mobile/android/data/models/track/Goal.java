/*
 * Holds a goal's four numbers, set one by one through setters and copied through a Parcel as four
 * doubles. The Parcel constructor reads initial, current, goal and progress in the order
 * writeToParcel writes them. All four have the same type, so reordering one side alone would swap
 * values without any error.
 */
package com.meltano.mobile.android.data.models.track;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tracked field's goal: start value, current value, target and progress, as GoalDeserializer
 * reads them. Travels inside TrackingField's parcel.
 */
public class Goal implements Parcelable {

  /**
   * Every value starts at 0.0, so a Goal whose setters were not all called parcels zero for the
   * missing ones.
   */
  private double initial;
  private double current;
  private double goal;
  private double progress;

  public Goal() {
  }

  public void setInitial(double initial) {
    this.initial = initial;
  }

  public void setCurrent(double current) {
    this.current = current;
  }

  public void setGoal(double goal) {
    this.goal = goal;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(this.initial);
    dest.writeDouble(this.current);
    dest.writeDouble(this.goal);
    dest.writeDouble(this.progress);
  }

  Goal(Parcel in) {
    this.initial = in.readDouble();
    this.current = in.readDouble();
    this.goal = in.readDouble();
    this.progress = in.readDouble();
  }

  public static final Parcelable.Creator<Goal> CREATOR = new Parcelable.Creator<Goal>() {
    @Override public Goal createFromParcel(Parcel source) {
      return new Goal(source);
    }

    @Override public Goal[] newArray(int size) {
      return new Goal[size];
    }
  };
}
