/*
 * Loads a page of feed posts from the local test server and checks that each one survives a write
 * to and read from an Android Parcel. A session is opened first and its two values are given to
 * the API client, so the feed request is signed. For every post the test compares the id, user,
 * metadata, timestamp text, action type and class, comment count and callouts. Each action is also
 * read back on its own through the base PostAction creator. The last two asserts pin concrete
 * callout classes at fixed feed positions, so both subclasses go through the round trip.
 */
package com.meltano.mobile.android.data.models.feed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.models.feed.callouts.Callout;
import com.meltano.mobile.android.data.models.feed.callouts.ImageCallout;
import com.meltano.mobile.android.data.models.feed.callouts.WaypointCallout;
import com.meltano.mobile.android.data.models.feed.post_action.PostAction;
import com.meltano.mobile.android.data.models.feed.responses.FeedResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Posts travel to the detail screen in an Intent: each comes back from a Parcel as it went in. */
@RunWith(RobolectricTestRunner.class)
public class PostParcelTest {
    /**
     * Supplies the server that the app's feed service calls.
     */
    @Rule public LocalServerRule rule = new LocalServerRule();

    @Test public void everyServedPostSurvivesAParcel() throws Exception {
        ShapeUpComponent app = ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent();
        // Session for user "1"; the first element is passed as the token and the second as the
        // secret.
        String[] session = rule.server.openSession("1");
        app.getApiClient().updateCredentials(session[0], session[1]);
        // Requests page "0" with size "20"; toBlocking().first() waits for the single reply, and
        // the size check confirms a full page arrived.
        FeedResponse feed = app.getFeedService().getFeed("Global", "All", "0", "20").toBlocking().first();
        assertEquals(20, feed.posts.size());

        for (Post post : feed.posts) {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(post, 0);
            // Rewinding is required, or the read would start past the data just written.
            parcel.setDataPosition(0);
            // Post's class loader lets the Parcel resolve the creator named in the written data.
            Post copy = parcel.readParcelable(Post.class.getClassLoader());
            parcel.recycle();

            assertEquals(post.getPostId(), copy.getPostId());
            assertEquals(post.getUser().getFirstName(), copy.getUser().getFirstName());
            assertEquals(post.getUser().getImage(), copy.getUser().getImage());
            assertEquals(post.getMetadata(), copy.getMetadata());
            assertEquals(post.getTimestamp().displayTime(), copy.getTimestamp().displayTime());
            assertEquals(post.getPostActionType(), copy.getPostActionType());
            // Comparing the classes first means an action that comes back as another subtype fails
            // here, before the equality check.
            assertEquals(post.getPostAction() == null ? null : post.getPostAction().getClass(),
                copy.getPostAction() == null ? null : copy.getPostAction().getClass());
            if (post.getPostAction() != null) {
                assertEquals(post.getPostAction(), copy.getPostAction());
                assertEquals(post.getPostAction().getType(), copy.getPostAction().getType());
                // An action read back through the base creator, as a list of actions would be.
                Parcel actionParcel = Parcel.obtain();
                // writeToParcel writes only the action's own data, without the class name that
                // writeParcelable adds. The base CREATOR therefore has to rebuild the right type
                // from that data alone.
                post.getPostAction().writeToParcel(actionParcel, 0);
                actionParcel.setDataPosition(0);
                PostAction action = PostAction.CREATOR.createFromParcel(actionParcel);
                actionParcel.recycle();
                assertEquals(post.getPostAction(), action);
                assertEquals(post.getPostAction().getType(), action.getType());
            }
            assertEquals(post.getComments().size(), copy.getComments().size());
            assertEquals(post.getCallouts().size(), copy.getCallouts().size());
            // Callouts are compared index by index, so their order has to survive as well as their
            // type and contents.
            for (int i = 0; i < post.getCallouts().size(); i++) {
                Callout callout = copy.getCallouts().get(i);
                assertEquals(post.getCallouts().get(i).getType(), callout.getType());
                assertEquals(post.getCallouts().get(i), callout);
            }
        }
        // Positions 1 and 4 of the served feed carry an image callout and a waypoint callout, so
        // both subclasses are exercised above.
        assertEquals(ImageCallout.class, feed.posts.get(1).getCallouts().get(0).getClass());
        assertEquals(WaypointCallout.class, feed.posts.get(4).getCallouts().get(0).getClass());
    }
}
