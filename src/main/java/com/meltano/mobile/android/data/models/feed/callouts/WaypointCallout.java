/*
 * Carries the display data of one callout as a mutable bean: two ids, a title and image, a member
 * count, several strings, a destination with its image, a distance with its unit, and two flags.
 * It is filled through the no-argument constructor and setters, or rebuilt from a Parcel.
 * writeToParcel writes the superclass part first and then these fourteen fields. CREATOR rebuilds
 * an instance by calling the protected Parcel constructor, which must read exactly what
 * writeToParcel wrote, in the same order. equals, hashCode and toString each cover the same
 * fourteen fields.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltano.mobile.android.data.models.Image;

/**
 * The class is final, so the getClass() test in equals never meets a subclass and acts like an
 * exact type check.
 */
public final class WaypointCallout extends Callout {

    private long id;

    private long competitionId;

    private String title;

    /**
     * Both image fields may be null: writeParcelable then writes a null marker, which
     * readParcelable turns back into null.
     */
    private Image image;

    private int numberOfMembers;

    private String competitionType;

    private String start;

    private String ago;

    private String destination;

    private Image destinationImage;

    private int distance;

    private String distanceUnit;

    /**
     * Each flag travels through the Parcel as one byte, 1 or 0.
     */
    private boolean joinable;

    private boolean past;

    /**
     * Leaves reference fields null, numbers zero and both flags false until the setters fill them.
     */
    public WaypointCallout() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(int numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    public String getCompetitionType() {
        return competitionType;
    }

    public void setCompetitionType(String competitionType) {
        this.competitionType = competitionType;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getAgo() {
        return ago;
    }

    public void setAgo(String ago) {
        this.ago = ago;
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

    public boolean isJoinable() {
        return joinable;
    }

    public void setJoinable(boolean joinable) {
        this.joinable = joinable;
    }

    public boolean isPast() {
        return past;
    }

    public void setPast(boolean past) {
        this.past = past;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, and a null argument returns false here before any field
        // is read.
        if (o == null || getClass() != o.getClass()) return false;

        WaypointCallout that = (WaypointCallout) o;

        // The primitive fields are compared first with cheap == tests, before the null-safe object
        // comparisons.
        if (id != that.id) return false;
        if (competitionId != that.competitionId) return false;
        if (numberOfMembers != that.numberOfMembers) return false;
        if (distance != that.distance) return false;
        if (joinable != that.joinable) return false;
        if (past != that.past) return false;
        // Null-safe: two null titles count as equal, but a null and a non-null one don't; each
        // reference field below follows the same pattern.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (competitionType != null ? !competitionType.equals(that.competitionType) : that.competitionType != null)
            return false;
        if (start != null ? !start.equals(that.start) : that.start != null) return false;
        if (ago != null ? !ago.equals(that.ago) : that.ago != null) return false;
        if (destination != null ? !destination.equals(that.destination) : that.destination != null) return false;
        if (destinationImage != null ? !destinationImage.equals(that.destinationImage) : that.destinationImage != null)
            return false;
        // The last field's comparison result is returned directly instead of going through another
        // if.
        return distanceUnit != null ? distanceUnit.equals(that.distanceUnit) : that.distanceUnit == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, e.g. id = 2^32 + 1
        // gives 1 ^ 1 in the low bits, so 0. Keep the field set here in step with equals.
        int result = (int) (id ^ (id >>> 32));
        // Each further field is mixed in as 31 times the running value plus that field's hash, and
        // int overflow simply wraps.
        result = 31 * result + (int) (competitionId ^ (competitionId >>> 32));
        // Null references contribute 0.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + numberOfMembers;
        result = 31 * result + (competitionType != null ? competitionType.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (ago != null ? ago.hashCode() : 0);
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + (destinationImage != null ? destinationImage.hashCode() : 0);
        result = 31 * result + distance;
        result = 31 * result + (distanceUnit != null ? distanceUnit.hashCode() : 0);
        // Booleans contribute 1 or 0.
        result = 31 * result + (joinable ? 1 : 0);
        result = 31 * result + (past ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Text fields are printed in single quotes, and a null field prints as the word null.
        return "WaypointCallout{" +
                "id=" + id +
                ", competitionId=" + competitionId +
                ", title='" + title + '\'' +
                ", image=" + image +
                ", numberOfMembers=" + numberOfMembers +
                ", competitionType='" + competitionType + '\'' +
                ", start='" + start + '\'' +
                ", ago='" + ago + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationImage=" + destinationImage +
                ", distance=" + distance +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", joinable=" + joinable +
                ", past=" + past +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, which reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first, and the Parcel constructor reads that part first
        // through super(in), so the two sequences line up.
        super.writeToParcel(dest, flags);
        // From here on, each write is matched one-to-one, by position and type, by a read in the
        // Parcel constructor, so adding or moving a field means changing both methods.
        dest.writeLong(this.id);
        dest.writeLong(this.competitionId);
        dest.writeString(this.title);
        // writeParcelable records the Image's class name and then its own data.
        dest.writeParcelable(this.image, flags);
        dest.writeInt(this.numberOfMembers);
        dest.writeString(this.competitionType);
        dest.writeString(this.start);
        dest.writeString(this.ago);
        dest.writeString(this.destination);
        dest.writeParcelable(this.destinationImage, flags);
        dest.writeInt(this.distance);
        dest.writeString(this.distanceUnit);
        // true becomes byte 1 and false becomes byte 0.
        dest.writeByte(this.joinable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.past ? (byte) 1 : (byte) 0);
    }

    protected WaypointCallout(Parcel in) {
        // Consumes the superclass part before this class's fields, just as writeToParcel wrote it.
        super(in);
        this.id = in.readLong();
        this.competitionId = in.readLong();
        this.title = in.readString();
        // The Image class loader lets readParcelable resolve the class name written earlier and
        // find its CREATOR.
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.numberOfMembers = in.readInt();
        this.competitionType = in.readString();
        this.start = in.readString();
        this.ago = in.readString();
        this.destination = in.readString();
        this.destinationImage = in.readParcelable(Image.class.getClassLoader());
        this.distance = in.readInt();
        this.distanceUnit = in.readString();
        // Any nonzero byte reads back as true.
        this.joinable = in.readByte() != 0;
        this.past = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<WaypointCallout> CREATOR = new WaypointCalloutCreator();
}
