/*
 * Carries a rivalry post action: two team names, their ids and a round number. PostActionCreator
 * chooses this class for NewTeamRival, and PostActionFactory creates an empty one for the same
 * type. @SerializedName gives each field its snake_case JSON key for Gson. In a Parcel the five
 * fields follow the inherited type string, and the protected Parcel constructor reads them back in
 * the same order.
 */
package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RivalPostAction extends PostAction {

    /**
     * Gson maps this field to and from the JSON key your_team, and the other four fields follow
     * the same pattern.
     */
    @SerializedName("your_team")
    private String yourTeam;

    @SerializedName("your_team_id")
    private long yourTeamId;

    @SerializedName("their_team")
    private String theirTeam;

    @SerializedName("their_team_id")
    private long theirTeamId;

    @SerializedName("round")
    private int round;

    /**
     * Names stay null and numbers zero until set, which is what PostActionFactory returns for
     * NewTeamRival.
     */
    public RivalPostAction() {
    }

    public String getYourTeam() {
        return yourTeam;
    }

    public void setYourTeam(String yourTeam) {
        this.yourTeam = yourTeam;
    }

    public long getYourTeamId() {
        return yourTeamId;
    }

    public void setYourTeamId(long yourTeamId) {
        this.yourTeamId = yourTeamId;
    }

    public String getTheirTeam() {
        return theirTeam;
    }

    public void setTheirTeam(String theirTeam) {
        this.theirTeam = theirTeam;
    }

    public long getTheirTeamId() {
        return theirTeamId;
    }

    public void setTheirTeamId(long theirTeamId) {
        this.theirTeamId = theirTeamId;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type first, for PostActionCreator. Then yourTeam, yourTeamId, theirTeam,
        // theirTeamId, round, which the Parcel constructor reads in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.yourTeam);
        dest.writeLong(this.yourTeamId);
        dest.writeString(this.theirTeam);
        dest.writeLong(this.theirTeamId);
        dest.writeInt(this.round);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof RivalPostAction)) {
            result = false;
        } else if (o == this) {
            result = true;
        } else {
            RivalPostAction other = (RivalPostAction) o;
            // Compares the five fields declared here: names null-safely, ids and round with ==.
            result = (yourTeam == null ? other.yourTeam == null : yourTeam.equals(other.yourTeam))
                    && (yourTeamId == other.yourTeamId)
                    && (theirTeam == null ? other.theirTeam == null : theirTeam.equals(other.theirTeam))
                    && (theirTeamId == other.theirTeamId)
                    && (round == other.round);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields as equals: it starts at 17, then takes 31 times the running
        // value plus each hash. Each id is folded from 64 bits by XOR of its halves, e.g. 2^32 + 1
        // gives 0, and null names add 0.
        int result = 17;
        result = 31 * result + (yourTeam == null ? 0 : yourTeam.hashCode());
        result = 31 * result + (int) (yourTeamId ^ (yourTeamId >>> 32));
        result = 31 * result + (theirTeam == null ? 0 : theirTeam.hashCode());
        result = 31 * result + (int) (theirTeamId ^ (theirTeamId >>> 32));
        result = 31 * result + round;
        return result;
    }

    @Override
    public String toString() {
        return "RivalPostAction{" +
                "yourTeam=" + yourTeam +
                ", yourTeamId=" + yourTeamId +
                ", theirTeam=" + theirTeam +
                ", theirTeamId=" + theirTeamId +
                ", round=" + round +
                '}';
    }

    /**
     * PostActionCreator has already read the type and sets it after this returns, so reading
     * starts at yourTeam. Changing this order without changing writeToParcel shifts every later
     * value.
     */
    protected RivalPostAction(Parcel in) {
        this.yourTeam = in.readString();
        this.yourTeamId = in.readLong();
        this.theirTeam = in.readString();
        this.theirTeamId = in.readLong();
        this.round = in.readInt();
    }

    /**
     * Rebuilding goes through PostAction.CREATOR. If the Parcel's type is not NewTeamRival,
     * another subclass comes back and the cast in RivalPostActionCreator throws
     * ClassCastException.
     */
    public static final Parcelable.Creator<RivalPostAction> CREATOR = new RivalPostActionCreator();
}
