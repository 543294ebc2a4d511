/*
 * Static helpers that turn a type string into post action data. createPostAction returns an empty
 * subclass instance, chosen by the same three-way rule PostActionCreator uses. getTypeFrom reduces
 * any string to one of the TYPE_ constants. Neither method sets a type on an object, so
 * createPostAction's result keeps a null type until setType is called.
 */
package com.meltano.mobile.android.data.models.feed.post_action;

public final class PostActionFactory {

    private PostActionFactory() {
        // Throws if the constructor is ever reached, for example through reflection, because the
        // class offers only static methods.
        throw new AssertionError("No instances.");
    }

    /**
     * Switching on a null String throws NullPointerException, and matching is exact and
     * case-sensitive.
     */
    public static PostAction createPostAction(String type) {
        PostAction postActionModel;
        switch (type) {
            case PostAction.TYPE_NEW_TEAM_RIVAL:
                postActionModel = new RivalPostAction();
                break;
            case PostAction.TYPE_TO_DESTINATION:
                postActionModel = new DestinationPostAction();
                break;
            // Every other string gets a BasicPostAction: the ten remaining constants, TYPE_NONE
            // and unknown text alike.
            default:
                postActionModel = new BasicPostAction();
                break;
        }
        return postActionModel;
    }

    /**
     * Maps each of the twelve TYPE_ strings to its own constant and anything else to TYPE_NONE.
     * For example, ToTeam gives TYPE_TO_TEAM, but toTeam, which differs only in case, gives false.
     * A null argument throws NullPointerException.
     */
    public static @PostAction.Type String getTypeFrom(String type) {
        @PostAction.Type String result;
        switch (type) {
            case PostAction.TYPE_NEW_TEAM_RIVAL:
                result = PostAction.TYPE_NEW_TEAM_RIVAL;
                break;
            case PostAction.TYPE_TO_DESTINATION:
                result = PostAction.TYPE_TO_DESTINATION;
                break;
            case PostAction.TYPE_COMPETITION_LINK:
                result = PostAction.TYPE_COMPETITION_LINK;
                break;
            case PostAction.TYPE_TO_COMPETITION:
                result = PostAction.TYPE_TO_COMPETITION;
                break;
            case PostAction.TYPE_IN_COMPETITION:
                result = PostAction.TYPE_IN_COMPETITION;
                break;
            case PostAction.TYPE_TO_EVENT:
                result = PostAction.TYPE_TO_EVENT;
                break;
            case PostAction.TYPE_TO_SUPPORTER:
                result = PostAction.TYPE_TO_SUPPORTER;
                break;
            case PostAction.TYPE_TEAM_LINK:
                result = PostAction.TYPE_TEAM_LINK;
                break;
            case PostAction.TYPE_TO_TEAM:
                result = PostAction.TYPE_TO_TEAM;
                break;
            case PostAction.TYPE_TO_OUTCOMES_PROGRAM_GROUP:
                result = PostAction.TYPE_TO_OUTCOMES_PROGRAM_GROUP;
                break;
            case PostAction.TYPE_TO_OUTCOMES_PROGRAM:
                result = PostAction.TYPE_TO_OUTCOMES_PROGRAM;
                break;
            case PostAction.TYPE_TO_PROGRAM:
                result = PostAction.TYPE_TO_PROGRAM;
                break;
            default:
                result = PostAction.TYPE_NONE;
                break;
        }
        return result;
    }
}
