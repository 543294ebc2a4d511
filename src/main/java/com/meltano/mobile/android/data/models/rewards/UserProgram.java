/*
 * Describes one of the user's reward programs, with its dates, claiming flags, fund amounts and a
 * nested list of RewardStatus entries, filled by Gson from the JSON keys named in @SerializedName
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share one fixed field order, and the nested list is parceled by RewardStatus through its own
 * CREATOR, so the layout of both classes is part of this one's parcel. Both constructors start
 * rewardStatuses as an empty list, which the unparcelling path relies on. equals compares every
 * field including the list, while hashCode mixes a subset of them.
 */
package com.meltano.mobile.android.data.models.rewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model representing each user reward program
 *
 * {int} programId - the id of the program
 * {String} programName - the name of the program
 * {boolean} inProgress - is the program in progress?
 * {String} shortDescription - short description of the program
 * {boolean} isPointsProgram - is this a points program?
 * {boolean} isFundsProgram - is this a funds program?
 * {String} startDate - start date of the program
 * {String} endDate - end date of the program
 * {String} reportingEndDate - reporting end date
 * {String} claimStartDate - claim start date
 * {String} claimEndDate - claim end date
 * {boolean} claimingBegan - has claiming for this program started?
 * {boolean} claimingEnded - has claiming for this program ended?
 * {List<RewardStatus>} rewardStatuses - a list of RewardStatus objects
 * {String} longDescription - long version of the program description
 * {double} fundsCredited - user funds credited
 * {double} fundsDebited - user funds debited
 * {double} fundsAvailable - funds available for user
 * {double} maxFundsAvailable - maximum funds available
 */
public class UserProgram implements Parcelable {

    /**
     * Android looks this field up by name to unparcel; it forwards to the package-private Parcel
     * constructor below.
     */
    public static final Creator<UserProgram> CREATOR = new Creator<UserProgram>() {
        @Override
        public UserProgram createFromParcel(Parcel in) {
            return new UserProgram(in);
        }

        @Override
        public UserProgram[] newArray(int size) {
            return new UserProgram[size];
        }
    };

    @SerializedName("program_id")
    private int programId;
    @SerializedName("program_name")
    private String programName;
    @SerializedName("in_progress")
    private boolean inProgress;
    @SerializedName("program_short_description")
    private String shortDescription;
    @SerializedName("is_points_program")
    private boolean isPointsProgram;
    @SerializedName("is_funds_program")
    private boolean isFundsProgram;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("reporting_end_date")
    private String reportingEndDate;
    @SerializedName("claim_start_date")
    private String claimStartDate;
    @SerializedName("claim_end_date")
    private String claimEndDate;
    /**
     * The JSON key is spelled claiming_begun while the field is claimingBegan; only the annotation
     * string has to match the incoming JSON.
     */
    @SerializedName("claiming_begun")
    private boolean claimingBegan;
    @SerializedName("claiming_ended")
    private boolean claimingEnded;
    /**
     * Package-private rather than private, and read from the JSON key rewards rather than a key
     * named after the field.
     */
    @SerializedName("rewards")
    List<RewardStatus> rewardStatuses;
    @SerializedName("program_long_description")
    private String longDescription;
    /**
     * The fund amounts are doubles: equals compares them with == and hashCode truncates them to
     * int.
     */
    @SerializedName("user_funds_credited")
    private double fundsCredited;
    @SerializedName("user_funds_debited")
    private double fundsDebited;
    @SerializedName("user_funds_available")
    private double fundsAvailable;
    @SerializedName("max_funds_available")
    private double maxFundsAvailable;

    /**
     * Reads fields in exactly the order writeToParcel writes them; the list is created first
     * because readTypedList fills the list it is handed instead of returning a new one.
     */
    UserProgram(Parcel in) {
        rewardStatuses = new ArrayList<>();
        programId = in.readInt();
        programName = in.readString();
        inProgress = in.readByte() != 0;
        shortDescription = in.readString();
        isPointsProgram = in.readByte() != 0;
        isFundsProgram = in.readByte() != 0;
        startDate = in.readString();
        endDate = in.readString();
        reportingEndDate = in.readString();
        claimStartDate = in.readString();
        claimEndDate = in.readString();
        claimingBegan = in.readByte() != 0;
        claimingEnded = in.readByte() != 0;
        // Each element is rebuilt through RewardStatus.CREATOR, pairing with writeTypedList on the
        // writing side.
        in.readTypedList(rewardStatuses, RewardStatus.CREATOR);
        longDescription = in.readString();
        fundsCredited = in.readDouble();
        fundsDebited = in.readDouble();
        fundsAvailable = in.readDouble();
        maxFundsAvailable = in.readDouble();
    }

    /**
     * Gson builds instances through this constructor, so when the JSON has no rewards key the list
     * stays empty rather than null.
     */
    public UserProgram() {
        rewardStatuses = new ArrayList<>();
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean isPointsProgram() {
        return isPointsProgram;
    }

    public void setPointsProgram(boolean pointsProgram) {
        isPointsProgram = pointsProgram;
    }

    public boolean isFundsProgram() {
        return isFundsProgram;
    }

    public void setFundsProgram(boolean fundsProgram) {
        isFundsProgram = fundsProgram;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReportingEndDate() {
        return reportingEndDate;
    }

    public void setReportingEndDate(String reportingEndDate) {
        this.reportingEndDate = reportingEndDate;
    }

    public String getClaimStartDate() {
        return claimStartDate;
    }

    public void setClaimStartDate(String claimStartDate) {
        this.claimStartDate = claimStartDate;
    }

    public String getClaimEndDate() {
        return claimEndDate;
    }

    public void setClaimEndDate(String claimEndDate) {
        this.claimEndDate = claimEndDate;
    }

    public boolean isClaimingBegan() {
        return claimingBegan;
    }

    public void setClaimingBegan(boolean claimingBegan) {
        this.claimingBegan = claimingBegan;
    }

    public boolean isClaimingEnded() {
        return claimingEnded;
    }

    public void setClaimingEnded(boolean claimingEnded) {
        this.claimingEnded = claimingEnded;
    }

    public List<RewardStatus> getRewardStatuses() {
        return rewardStatuses;
    }

    /**
     * Keeps the reference as given, so the caller and this object share the same list afterwards.
     */
    public void setRewardStatuses(List<RewardStatus> rewardStatuses) {
        this.rewardStatuses = rewardStatuses;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public double getFundsCredited() {
        return fundsCredited;
    }

    public void setFundsCredited(double fundsCredited) {
        this.fundsCredited = fundsCredited;
    }

    public double getFundsDebited() {
        return fundsDebited;
    }

    public void setFundsDebited(double fundsDebited) {
        this.fundsDebited = fundsDebited;
    }

    public double getFundsAvailable() {
        return fundsAvailable;
    }

    public void setFundsAvailable(double fundsAvailable) {
        this.fundsAvailable = fundsAvailable;
    }

    public double getMaxFundsAvailable() {
        return maxFundsAvailable;
    }

    public void setMaxFundsAvailable(double maxFundsAvailable) {
        this.maxFundsAvailable = maxFundsAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout; each line pairs with the read at the same position
        // in UserProgram(Parcel).
        dest.writeInt(programId);
        dest.writeString(programName);
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (inProgress ? 1 : 0));
        dest.writeString(shortDescription);
        dest.writeByte((byte) (isPointsProgram ? 1 : 0));
        dest.writeByte((byte) (isFundsProgram ? 1 : 0));
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(reportingEndDate);
        dest.writeString(claimStartDate);
        dest.writeString(claimEndDate);
        dest.writeByte((byte) (claimingBegan ? 1 : 0));
        dest.writeByte((byte) (claimingEnded ? 1 : 0));
        // writeTypedList calls writeToParcel on each RewardStatus, so the field order of that
        // class becomes part of this class's layout.
        dest.writeTypedList(rewardStatuses);
        dest.writeString(longDescription);
        dest.writeDouble(fundsCredited);
        dest.writeDouble(fundsDebited);
        dest.writeDouble(fundsAvailable);
        dest.writeDouble(maxFundsAvailable);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so no separate null check is needed; the identity test
        // that follows only skips the field-by-field walk.
        if (!(o instanceof UserProgram)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        UserProgram that = (UserProgram) o;
        // Strings and the reward list go through nullSafeEquals, so two nulls match; the lists are
        // compared with List.equals, element by element in order using RewardStatus.equals.
        // Doubles use ==, so 0.0 and -0.0 count as equal.
        return (this.programId == that.getProgramId() &&
                nullSafeEquals(this.programName, that.getProgramName()) &&
                this.inProgress == that.isInProgress() &&
                this.isPointsProgram == that.isPointsProgram() &&
                this.isFundsProgram == that.isFundsProgram() &&
                nullSafeEquals(this.startDate, that.getStartDate()) &&
                nullSafeEquals(this.endDate, that.getEndDate()) &&
                nullSafeEquals(this.reportingEndDate, that.getReportingEndDate()) &&
                nullSafeEquals(this.claimStartDate, that.getClaimStartDate()) &&
                nullSafeEquals(this.claimEndDate, that.getClaimEndDate()) &&
                this.claimingBegan == that.isClaimingBegan() &&
                this.claimingEnded == that.isClaimingEnded() &&
                nullSafeEquals(this.rewardStatuses, that.getRewardStatuses()) &&
                nullSafeEquals(this.longDescription, that.getLongDescription()) &&
                this.fundsCredited == that.getFundsCredited() &&
                this.fundsDebited == that.getFundsDebited() &&
                this.fundsAvailable == that.getFundsAvailable() &&
                this.maxFundsAvailable == that.getMaxFundsAvailable());
    }

    /**
     * Two nulls are equal, otherwise a's own equals decides: (null, null) gives true and (null,
     * "x") gives false.
     */
    private static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Starts at 13 and multiplies by 29 before adding each field, nulls adding 0; programId 5
        // gives 29*13+5 = 382, and a null programName then gives 29*382 = 11078.
        int result = 13;

        result = 29 * result + programId;
        result = 29 * result + (programName == null ? 0 : programName.hashCode());
        result = 29 * result + (inProgress ? 1 : 0);
        result = 29 * result + (isFundsProgram ? 1 : 0);
        result = 29 * result + (isPointsProgram ? 1 : 0);
        result = 29 * result + (startDate == null ? 0 : startDate.hashCode());
        result = 29 * result + (endDate == null ? 0 : endDate.hashCode());
        result = 29 * result + (reportingEndDate == null ? 0 : reportingEndDate.hashCode());
        result = 29 * result + (claimStartDate == null ? 0 : claimStartDate.hashCode());
        result = 29 * result + (claimEndDate == null ? 0 : claimEndDate.hashCode());
        // Here true adds 0 and false adds 1, the reverse of the lines above; the result is still
        // fixed for a given flag, which is all hashing needs.
        result = 29 * result + (claimingBegan ? 0 : 1);
        result = 29 * result + (claimingEnded ? 0 : 1);
        // rewardStatuses is not mixed in, but every hashed field is also compared by equals, so
        // equal programs still produce equal hashes.
        result = 29 * result + (longDescription == null ? 0 : longDescription.hashCode());
        // The cast drops the fraction, so 12.2 and 12.9 both add 12, while equal amounts always
        // add the same number.
        result = 29 * result + (int) (fundsCredited);
        result = 29 * result + (int) (fundsDebited);
        result = 29 * result + (int) (fundsAvailable);
        result = 29 * result + (int) (maxFundsAvailable);

        return result;
    }
}
