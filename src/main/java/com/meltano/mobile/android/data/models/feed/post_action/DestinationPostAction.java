/*
 * Carries a post action naming a team and a destination, with the destination's image, a distance
 * and its unit. PostActionCreator chooses this class for ToDestination, and PostActionFactory
 * creates an empty one for the same type. @SerializedName gives Gson the snake_case JSON keys for
 * three of the fields. In a Parcel these fields follow the inherited type string, and the
 * protected Parcel constructor must read them in the order writeToParcel writes them.
 */
package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meltano.mobile.android.data.models.Image;

public final class DestinationPostAction extends PostAction {

    private String team;

    /**
     * Gson reads and writes this field under the JSON key team_id.
     */
    @SerializedName("team_id")
    private long teamId;

    private String destination;

    /**
     * Image is itself Parcelable, so it is nested in the Parcel under its class name.
     */
    @SerializedName("destination_image")
    private Image destinationImage;

    private int distance;

    @SerializedName("distance_unit")
    private String distanceUnit;

    /**
     * Fields stay null or zero until set, which is what PostActionFactory returns for
     * ToDestination.
     */
    public DestinationPostAction() {
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Image getDestinationImage() {
        return destinationImage;
    }

    public void setDestinationImage(Image destinationImage) {
        this.destinationImage = destinationImage;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type first, for PostActionCreator. Then team, teamId, destination, image, distance,
        // unit, which the Parcel constructor must read in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.team);
        dest.writeLong(this.teamId);
        dest.writeString(this.destination);
        // With no image, a null marker is written, and readParcelable turns it back into null.
        dest.writeParcelable(this.destinationImage, 0);
        dest.writeInt(this.distance);
        dest.writeString(this.distanceUnit);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof DestinationPostAction)) {
            result = false;
        } else if (o == this) {
            result = true;
        } else {
            DestinationPostAction other = (DestinationPostAction) o;
            // Compares the six fields declared here: references null-safely and numbers with ==.
            // The inherited type string is not part of the comparison.
            result = (team == null ? other.team == null : team.equals(other.team))
                    && (teamId == other.teamId)
                    && (destination == null ? other.destination == null : destination.equals(other.destination))
                    && (destinationImage == null ? other.destinationImage == null
                    : destinationImage.equals(other.destinationImage))
                    && (distance == other.distance)
                    && (distanceUnit == null ? other.distanceUnit == null : distanceUnit.equals(other.distanceUnit));
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and mixes each field in the order equals checks them, as 31 times the
        // running value plus its hash. teamId is folded by XOR of its 32-bit halves, and null adds
        // 0.
        int result = 17;
        result = 31 * result + (team == null ? 0 : team.hashCode());
        result = 31 * result + (int) (teamId ^ (teamId >>> 32));
        result = 31 * result + (destination == null ? 0 : destination.hashCode());
        result = 31 * result + (destinationImage == null ? 0 : destinationImage.hashCode());
        result = 31 * result + distance;
        result = 31 * result + (distanceUnit == null ? 0 : distanceUnit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DestinationPostAction{" +
                "team=" + team +
                ", teamId=" + teamId +
                ", destination=" + destination +
                ", destinationImage=" + (destinationImage == null ? "null" : destinationImage.toString()) +
                ", distance=" + distance +
                ", distanceUnit=" + distanceUnit +
                '}';
    }

    /**
     * No super(in) call: PostActionCreator reads the type before this runs and sets it afterwards,
     * so the first read here is team.
     */
    protected DestinationPostAction(Parcel in) {
        this.team = in.readString();
        this.teamId = in.readLong();
        this.destination = in.readString();
        // Image's class loader lets the nested Parcelable be found by the class name that was
        // written.
        this.destinationImage = in.readParcelable(Image.class.getClassLoader());
        this.distance = in.readInt();
        this.distanceUnit = in.readString();
    }

    /**
     * Rebuilding goes through PostAction.CREATOR. If the Parcel's type is not ToDestination,
     * another subclass comes back and the cast in DestinationPostActionCreator throws
     * ClassCastException.
     */
    public static final Parcelable.Creator<DestinationPostAction> CREATOR = new DestinationPostActionCreator();
}
