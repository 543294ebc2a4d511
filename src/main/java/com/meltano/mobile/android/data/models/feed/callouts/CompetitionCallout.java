/*
 * Describes a competition shown in a feed callout: id, title, image, member count, type and date
 * strings, and joinable and past flags. The super calls parcel the Callout part first, then this
 * class's ten fields follow, and the Parcel constructor reads them back in the same order. equals
 * and hashCode compare the same ten fields, and neither reads inherited fields.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltano.mobile.android.data.models.Image;

public final class CompetitionCallout extends Callout {
    public static final Parcelable.Creator<CompetitionCallout> CREATOR
            = new Parcelable.Creator<CompetitionCallout>() {
        @Override
        public CompetitionCallout createFromParcel(Parcel source) {
            return new CompetitionCallout(source);
        }

        @Override
        public CompetitionCallout[] newArray(int size) {
            return new CompetitionCallout[size];
        }
    };

    private long id;
    private String title;
    private Image image;
    private int numberOfMembers;
    private String competitionType;
    private String start;
    private String ago;
    private String dateType;
    private boolean joinable;
    private boolean past;

    public CompetitionCallout() {
    }

    /**
     * super(in) must come first because writeToParcel calls super.writeToParcel before writing its
     * own fields; any other read order misaligns every later value.
     */
    protected CompetitionCallout(Parcel in) {
        super(in);
        id = in.readLong();
        title = in.readString();
        // Image's class loader is passed so the nested Parcelable can be rebuilt; a null image
        // written by writeParcelable reads back as null.
        image = in.readParcelable(Image.class.getClassLoader());
        numberOfMembers = in.readInt();
        competitionType = in.readString();
        start = in.readString();
        ago = in.readString();
        dateType = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        joinable = in.readByte() != 0;
        past = in.readByte() != 0;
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

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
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

    @SuppressWarnings({"SimplifiableIfStatement", "all"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another CompetitionCallout can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        CompetitionCallout that = (CompetitionCallout) o;

        if (id != that.id) return false;
        if (numberOfMembers != that.numberOfMembers) return false;
        if (joinable != that.joinable) return false;
        if (past != that.past) return false;
        // Each nullable string and the image count as equal when both are null; otherwise their
        // own equals decides.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (competitionType != null ? !competitionType.equals(that.competitionType) : that.competitionType != null)
            return false;
        if (start != null ? !start.equals(that.start) : that.start != null) return false;
        if (ago != null ? !ago.equals(that.ago) : that.ago != null) return false;
        return !(dateType != null ? !dateType.equals(that.dateType) : that.dateType != null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 4294967297
        // (2^32+1) both halves are 1, so the seed is 0, the same as for id 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + numberOfMembers;
        result = 31 * result + (competitionType != null ? competitionType.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (ago != null ? ago.hashCode() : 0);
        result = 31 * result + (dateType != null ? dateType.hashCode() : 0);
        // Booleans add 1 or 0, and every field that equals compares also feeds the hash.
        result = 31 * result + (joinable ? 1 : 0);
        result = 31 * result + (past ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null prints as 'null' and an empty string as
        // ''.
        return "CompetitionCallout{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image=" + image +
                ", numberOfMembers=" + numberOfMembers +
                ", competitionType='" + competitionType + '\'' +
                ", start='" + start + '\'' +
                ", ago='" + ago + '\'' +
                ", dateType='" + dateType + '\'' +
                ", joinable=" + joinable +
                ", past=" + past +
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
        // flags are passed on so the image is written under the same write flags as this callout.
        dest.writeParcelable(image, flags);
        dest.writeInt(numberOfMembers);
        dest.writeString(competitionType);
        dest.writeString(start);
        dest.writeString(ago);
        dest.writeString(dateType);
        dest.writeByte(joinable ? (byte) 1 : 0);
        dest.writeByte(past ? (byte) 1 : 0);
    }
}
