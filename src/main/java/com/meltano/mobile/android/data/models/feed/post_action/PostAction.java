/*
 * Base for feed post actions. It holds the type string that selects a subclass and writes it first
 * in every Parcel, where PostActionCreator reads it to decide which subclass constructor reads the
 * rest. The TYPE_ constants are the recognised strings, and TYPE_NONE is what
 * PostActionFactory.getTypeFrom returns for anything else.
 */
package com.meltano.mobile.android.data.models.feed.post_action;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class PostAction implements Parcelable {

    /**
     * A source-only marker for fields, returns and parameters that hold one of the TYPE_ strings.
     * The compiler discards it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final String TYPE_COMPETITION_LINK = "CompetitionLink";
    public static final String TYPE_TO_COMPETITION = "ToCompetition";
    public static final String TYPE_TO_PROGRAM = "ToProgram";
    public static final String TYPE_TO_OUTCOMES_PROGRAM = "ToOutcomesProgram";
    public static final String TYPE_TO_OUTCOMES_PROGRAM_GROUP = "ToOutcomesProgramGroup";
    public static final String TYPE_TO_TEAM = "ToTeam";
    public static final String TYPE_NEW_TEAM_RIVAL = "NewTeamRival";
    public static final String TYPE_IN_COMPETITION = "InCompetition";
    public static final String TYPE_TO_DESTINATION = "ToDestination";
    public static final String TYPE_TO_EVENT = "ToEvent";
    public static final String TYPE_TO_SUPPORTER = "ToSupporter";
    public static final String TYPE_TEAM_LINK = "TeamLink";

    /**
     * This is the text false, not a type name, and it is returned for unrecognised strings.
     */
    public static final String TYPE_NONE = "false";

    @Type
    protected String type;

    public PostAction() {
    }

    @Type
    public String getType() {
        return type;
    }

    public void setType(@Type String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type string; each subclass writes its own fields after it.
        dest.writeString(this.type);
    }

    /**
     * Reads the type first, then builds the matching subclass from the rest of the Parcel.
     */
    public static final Parcelable.Creator<PostAction> CREATOR = new PostActionCreator();
}
