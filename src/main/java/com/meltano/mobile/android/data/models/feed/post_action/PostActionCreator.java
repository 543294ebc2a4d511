package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

final class PostActionCreator implements Parcelable.Creator<PostAction> {

    @Override
    public PostAction createFromParcel(Parcel source) {
        // The type is consumed before dispatch, so the chosen constructor starts reading at its
        // own first field; it is set on the result afterwards.
        @PostAction.Type String type = source.readString();
        PostAction postActionModel;
        // A null type throws NullPointerException from the switch. Unrecognised types are read as
        // BasicPostAction.
        switch (type) {
            case PostAction.TYPE_NEW_TEAM_RIVAL:
                postActionModel = new RivalPostAction(source);
                break;
            case PostAction.TYPE_TO_DESTINATION:
                postActionModel = new DestinationPostAction(source);
                break;
            default:
                postActionModel = new BasicPostAction(source);
                break;
        }
        postActionModel.setType(type);
        return postActionModel;
    }

    @Override
    public PostAction[] newArray(int size) {
        return new PostAction[size];
    }
}
