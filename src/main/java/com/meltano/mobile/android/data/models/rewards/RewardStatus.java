/*
 * Holds one reward's state, filled by Gson from JSON keys named in @SerializedName and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * same ten fields in the same order, and CREATOR routes unparcelling to that constructor, so the
 * two must change together or values land in the wrong fields. equals and hashCode compare field
 * values, so instances built from the same data by Gson, setters or a parcel match in collections.
 */
package com.meltano.mobile.android.data.models.rewards;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Model for a reward status.
 * {String} rewardId - the id of the reward.
 * {String} rewardValue - the value of the reward.
 * {int} index - the index of this reward.
 * {boolean} isVisible - is the reward visible?
 * {String} endDate - the reward end date.
 * {String} rewardTitle - the title of the reward
 * {String} rewardDescription - the description of the reward.
 * {String} rewardImage - the image associated with the reward.
 * {RewardStatusType} status - the status of the reward.
 * {String} dateIssued - the date the reward was issued.
 */
public class RewardStatus implements Parcelable {

    /**
     * Android finds this field by name to rebuild parceled objects, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<RewardStatus> CREATOR = new Parcelable.Creator<RewardStatus>() {
        @Override
        public RewardStatus createFromParcel(Parcel in) {
            return new RewardStatus(in);
        }

        @Override
        public RewardStatus[] newArray(int size) {
            return new RewardStatus[size];
        }
    };

    @SerializedName("reward_id")
    private String rewardId;
    @SerializedName("reward_value")
    private String rewardValue;
    private int index;
    @SerializedName("is_visible")
    private boolean isVisible;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("reward_title")
    private String rewardTitle;
    @SerializedName("reward_desc")
    private String rewardDescription;
    @SerializedName("reward_image")
    private String rewardImage;
    /**
     * Gson matches the JSON string against the constant names of RewardStatusType; when parceled,
     * the same value travels as its ordinal instead.
     */
    private RewardStatusType status;
    @SerializedName("date_issued")
    private String dateIssued;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public RewardStatusType getStatus() {
        return status;
    }

    public void setStatus(RewardStatusType status) {
        this.status = status;
    }

    public String getDateIssued() {
        return dateIssued;
    }

    public void setDateIssued(String dateIssued) {
        this.dateIssued = dateIssued;
    }

    /**
     * Leaves every field at its default; Gson and callers fill the values afterwards through
     * fields or setters.
     */
    public RewardStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: each write must pair with the read at the same
        // position in RewardStatus(Parcel).
        dest.writeString(rewardId);
        dest.writeString(rewardValue);
        dest.writeInt(index);
        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(isVisible ? (byte) 1 : (byte) 0);
        dest.writeString(endDate);
        dest.writeString(rewardTitle);
        dest.writeString(rewardDescription);
        dest.writeString(rewardImage);
        // The enum is stored by ordinal, with -1 marking null; Earned is written as 2 because it
        // is third in RewardStatusType, so reordering that enum changes what each number means.
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeString(dateIssued);
    }

    protected RewardStatus(Parcel in) {
        rewardId = in.readString();
        rewardValue = in.readString();
        index = in.readInt();
        isVisible = in.readByte() != 0;
        endDate = in.readString();
        rewardTitle = in.readString();
        rewardDescription = in.readString();
        rewardImage = in.readString();
        final int tmpStatus = in.readInt();
        // Reverses the ordinal encoding: -1 restores null, otherwise values()[2] gives back
        // Earned; a number outside the enum's range throws ArrayIndexOutOfBoundsException.
        status = tmpStatus == -1 ? null : RewardStatusType.values()[tmpStatus];
        dateIssued = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof RewardStatus)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        RewardStatus that = (RewardStatus) o;
        // TextUtils.equals treats two nulls as equal, so unset strings match each other; status
        // can use == because each enum constant is a single instance.
        return (TextUtils.equals(rewardId, that.getRewardId()) &&
                TextUtils.equals(rewardValue, that.getRewardValue()) &&
                index == that.getIndex() &&
                isVisible == that.isVisible() &&
                TextUtils.equals(endDate, that.getEndDate()) &&
                TextUtils.equals(rewardTitle, that.getRewardTitle()) &&
                TextUtils.equals(rewardDescription, that.getRewardDescription()) &&
                TextUtils.equals(rewardImage, that.getRewardImage()) &&
                this.status == that.getStatus() &&
                TextUtils.equals(dateIssued, that.getDateIssued()));
    }

    @Override
    public int hashCode() {
        // Starts at 23 and multiplies by 29 before adding each field, nulls adding 0; with
        // rewardId null the first step gives 29*23 = 667. rewardDescription is not mixed in, but
        // every hashed field is also compared by equals, so equal objects still get equal hashes.
        int result = 23;

        result = 29 * result + (rewardId == null ? 0 : rewardId.hashCode());
        result = 29 * result + (rewardValue == null ? 0 : rewardValue.hashCode());
        result = 29 * result + index;
        result = 29 * result + (isVisible ? 1 : 0);
        result = 29 * result + (endDate == null ? 0 : endDate.hashCode());
        result = 29 * result + (rewardTitle == null ? 0 : rewardTitle.hashCode());
        result = 29 * result + (rewardImage == null ? 0 : rewardImage.hashCode());
        result = 29 * result + (status == null ? 0 : status.hashCode());
        result = 29 * result + (dateIssued == null ? 0 : dateIssued.hashCode());

        return result;
    }
}
