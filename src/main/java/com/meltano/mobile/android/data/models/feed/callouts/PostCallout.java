/*
 * Holds a text post callout, its plain text and its HTML form, parceled after the Callout part
 * that the super calls read and write first. equals and hashCode use only these two strings.
 */
package com.meltano.mobile.android.data.models.feed.callouts;

import android.os.Parcel;
import android.os.Parcelable;

public final class PostCallout extends Callout {
    public static final Parcelable.Creator<PostCallout> CREATOR
            = new Parcelable.Creator<PostCallout>() {
        @Override
        public PostCallout createFromParcel(Parcel source) {
            return new PostCallout(source);
        }

        @Override
        public PostCallout[] newArray(int size) {
            return new PostCallout[size];
        }
    };

    private String post;
    private String postHtml;

    public PostCallout() {
    }

    /**
     * The superclass read comes first, mirroring writeToParcel, followed by post and then
     * postHtml.
     */
    protected PostCallout(Parcel in) {
        super(in);
        post = in.readString();
        postHtml = in.readString();
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPostHtml() {
        return postHtml;
    }

    public void setPostHtml(String postHtml) {
        this.postHtml = postHtml;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another PostCallout can be equal; another callout type
        // with the same text is not.
        if (o == null || getClass() != o.getClass()) return false;

        PostCallout that = (PostCallout) o;

        if (post != null ? !post.equals(that.post) : that.post != null) return false;
        return !(postHtml != null ? !postHtml.equals(that.postHtml) : that.postHtml != null);

    }

    @Override
    public int hashCode() {
        // Seeded by post's hash rather than a constant, so a callout with both strings null hashes
        // to 0.
        int result = (post != null ? post.hashCode() : 0);
        result = 31 * result + (postHtml != null ? postHtml.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PostCallout{" +
                "post='" + post + '\'' +
                ", postHtml='" + postHtml + '\'' +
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
        dest.writeString(post);
        dest.writeString(postHtml);
    }
}
