/*
 * Holds one feed post as a mutable bean, with its comments, callouts, like metadata, author, time
 * and an optional post action, and copies all of it through a Parcel. writeToParcel and the Parcel
 * constructor walk the same fifteen fields in the same order. Comments use a typed list rebuilt
 * with a fixed creator, so they carry no class names.
 */
package com.meltano.mobile.android.data.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltano.mobile.android.data.models.feed.callouts.Callout;
import com.meltano.mobile.android.data.models.feed.post_action.PostAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable feed post. Callouts and the post action are parcelled with their class names, so
 * each comes back as its own subclass.
 */
public final class Post implements Parcelable {
    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    private long postId;
    private String post;
    private String postHtml;
    private boolean edit;
    private boolean reportable;
    private boolean owner;
    /**
     * The lists start empty, so a post built with the no-argument constructor reports no comments
     * or callouts instead of null.
     */
    private List<Comment> comments = new ArrayList<>();
    private List<Callout> callouts = new ArrayList<>();
    /**
     * Starts as a fresh LikeMetadata, so a new post has metadata before any is set.
     */
    private LikeMetadata metadata = new LikeMetadata();
    private User user;
    private Timestamp timestamp;
    private String action;
    private long parentId;
    private String postActionType;
    private PostAction postAction;

    public Post() {
    }

    /**
     * Read order must match writeToParcel.
     */
    Post(Parcel in) {
        postId = in.readLong();
        post = in.readString();
        postHtml = in.readString();
        edit = in.readByte() != 0;
        reportable = in.readByte() != 0;
        owner = in.readByte() != 0;
        // readTypedList writes into the list the field initializer already created, which runs
        // before this constructor body; each element is rebuilt with Comment.CREATOR.
        in.readTypedList(comments, Comment.CREATOR);
        // readList reads each element's stored class name and uses this class loader to find that
        // subclass and its creator.
        in.readList(callouts, Callout.class.getClassLoader());
        // Replaces the LikeMetadata from the field initializer; if null was written, metadata
        // becomes null here.
        metadata = in.readParcelable(LikeMetadata.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        timestamp = in.readParcelable(Timestamp.class.getClassLoader());
        action = in.readString();
        parentId = in.readLong();
        postActionType = in.readString();
        postAction = in.readParcelable(PostAction.class.getClassLoader());
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setPostHtml(String postHtml) {
        this.postHtml = postHtml;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Callout> getCallouts() {
        return callouts;
    }

    public void setCallouts(List<Callout> callouts) {
        this.callouts = callouts;
    }

    public LikeMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(LikeMetadata metadata) {
        this.metadata = metadata;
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getPostActionType() {
        return postActionType;
    }

    public void setPostActionType(String postActionType) {
        this.postActionType = postActionType;
    }

    public PostAction getPostAction() {
        return postAction;
    }

    public void setPostAction(PostAction postAction) {
        this.postAction = postAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(postId);
        dest.writeString(post);
        dest.writeString(postHtml);
        // Each flag is one byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte(edit ? (byte) 1 : 0);
        dest.writeByte(reportable ? (byte) 1 : 0);
        dest.writeByte(owner ? (byte) 1 : 0);
        // A typed list stores no per-element class name, so the reader must name Comment.CREATOR;
        // writeList on the next line does store names for callouts.
        dest.writeTypedList(comments);
        dest.writeList(callouts);
        dest.writeParcelable(metadata, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(timestamp, flags);
        dest.writeString(action);
        dest.writeLong(parentId);
        dest.writeString(postActionType);
        // Written last and read last, so any field added after it must follow it in both methods.
        dest.writeParcelable(postAction, flags);
    }
}
