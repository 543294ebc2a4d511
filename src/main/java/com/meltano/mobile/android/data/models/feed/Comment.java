/*
 * Holds one comment as a mutable bean filled through its setters, copies it through a Parcel field
 * by field, and sorts by id. LikeMetadata, User and Timestamp go through writeParcelable, which
 * stores each object's class name, so readParcelable needs their class loaders to rebuild them; a
 * null written for any of them reads back as null.
 */
package com.meltano.mobile.android.data.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable comment on a post. The natural order is by id, so older comments come first.
 */
public final class Comment implements Parcelable, Comparable<Comment> {
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    private long id;
    private long parentId;
    private String comment;
    private String commentHtml;
    private LikeMetadata metadata;
    private boolean reportable;
    private User user;
    private Timestamp timestamp;

    public Comment() {
    }

    /**
     * Read order must match writeToParcel.
     */
    Comment(Parcel in) {
        id = in.readLong();
        parentId = in.readLong();
        comment = in.readString();
        commentHtml = in.readString();
        metadata = in.readParcelable(LikeMetadata.class.getClassLoader());
        // Any nonzero byte reads back as true, matching the 1 or 0 written for the flag.
        reportable = in.readByte() != 0;
        user = in.readParcelable(User.class.getClassLoader());
        timestamp = in.readParcelable(Timestamp.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentHtml() {
        return commentHtml;
    }

    public void setCommentHtml(String commentHtml) {
        this.commentHtml = commentHtml;
    }

    public LikeMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(LikeMetadata metadata) {
        this.metadata = metadata;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Comment other) {
        // Compares with branches rather than subtracting, because a long difference cast to int
        // can overflow and flip the sign. For ids 5 and 9 the result is -1, so the comment with id
        // 5 sorts first; equal ids give 0.
        return id < other.id ? -1 : (id == other.id ? 0 : 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is what the Parcel constructor reads back, so a new field must be added at
        // the same position in both methods.
        dest.writeLong(id);
        dest.writeLong(parentId);
        dest.writeString(comment);
        dest.writeString(commentHtml);
        dest.writeParcelable(metadata, flags);
        dest.writeByte(reportable ? (byte) 1 : 0);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(timestamp, flags);
    }
}
