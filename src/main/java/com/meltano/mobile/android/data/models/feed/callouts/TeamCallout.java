/*
 * Describes a team shown in a feed callout: ids for the team, its competition and a user, a title
 * and image, a member count, and joinable and switchable flags. writeToParcel writes the Callout
 * part first and then these eight fields, and the Parcel constructor reads them back in that
 * order. equals and hashCode cover the same eight fields and no inherited ones.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltano.mobile.android.data.models.Image;

public final class TeamCallout extends Callout {
    public static final Parcelable.Creator<TeamCallout> CREATOR
            = new Parcelable.Creator<TeamCallout>() {
        @Override
        public TeamCallout createFromParcel(Parcel source) {
            return new TeamCallout(source);
        }

        @Override
        public TeamCallout[] newArray(int size) {
            return new TeamCallout[size];
        }
    };

    private long id;
    private String title;
    private Image image;
    private int numberOfMembers;
    private long competitionId;
    private long userId;
    private boolean joinable;
    private boolean switchable;

    public TeamCallout() {
    }

    /**
     * super(in) must run first; reading the three longs, the int or the two bytes out of step with
     * writeToParcel would shift every later value.
     */
    protected TeamCallout(Parcel in) {
        super(in);
        id = in.readLong();
        title = in.readString();
        // Passing Image's class loader lets the Parcel rebuild the nested image; a null image
        // written by writeParcelable reads back as null.
        image = in.readParcelable(Image.class.getClassLoader());
        numberOfMembers = in.readInt();
        competitionId = in.readLong();
        userId = in.readLong();
        // One byte per flag; any nonzero byte reads back as true.
        joinable = in.readByte() != 0;
        switchable = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isJoinable() {
        return joinable;
    }

    public void setJoinable(boolean joinable) {
        this.joinable = joinable;
    }

    public boolean isSwitchable() {
        return switchable;
    }

    public void setSwitchable(boolean switchable) {
        this.switchable = switchable;
    }

    @SuppressWarnings({"SimplifiableIfStatement", "all"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass admits only another TeamCallout.
        if (o == null || getClass() != o.getClass()) return false;

        TeamCallout that = (TeamCallout) o;

        // The six primitive fields are checked before title and image, so a difference in any of
        // them returns false without calling equals on the objects.
        if (id != that.id) return false;
        if (numberOfMembers != that.numberOfMembers) return false;
        if (competitionId != that.competitionId) return false;
        if (userId != that.userId) return false;
        if (joinable != that.joinable) return false;
        if (switchable != that.switchable) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return !(image != null ? !image.equals(that.image) : that.image != null);

    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its halves; for competitionId 8589934594
        // (2^33+2) both halves are 2, so that field contributes 0 before the multiply.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + numberOfMembers;
        result = 31 * result + (int) (competitionId ^ (competitionId >>> 32));
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        // Booleans add 1 or 0, and these eight terms are the same fields that equals checks.
        result = 31 * result + (joinable ? 1 : 0);
        result = 31 * result + (switchable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamCallout{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image=" + image +
                ", numberOfMembers=" + numberOfMembers +
                ", competitionId=" + competitionId +
                ", userId=" + userId +
                ", joinable=" + joinable +
                ", switchable=" + switchable +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(title);
        // flags are forwarded so the image is written under this callout's write flags.
        dest.writeParcelable(image, flags);
        dest.writeInt(numberOfMembers);
        dest.writeLong(competitionId);
        dest.writeLong(userId);
        dest.writeByte(joinable ? (byte) 1 : 0);
        dest.writeByte(switchable ? (byte) 1 : 0);
    }
}
