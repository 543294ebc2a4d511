/*
 * Defines the post detail operations on top of the hi-five support of HiFiveController. Each
 * method takes a post id, plus text where needed, and a subscriber or observer. The result arrives
 * asynchronously through that callback rather than as a return value.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;
import com.meltano.mobile.android.data.models.feed.responses.HideResponse;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;
import com.meltano.mobile.android.ui.feed.HiFiveController;

import rx.Observer;
import rx.Subscriber;

public abstract class PostDetailInteractor extends HiFiveController {
  /**
   * The post arrives through the subscriber's callbacks.
   */
  public abstract void loadPost(long postId, Subscriber<Post> postSubscriber);

  /**
   * Takes an Observer rather than a Subscriber, so callers can pass a plain observer such as the
   * one the update dialog holds.
   */
  public abstract void updatePost(long postId, String content, Observer<UpdateResponse> updateObserver);

  public abstract void reportPost(long postId, String reason, Observer<ReportResponse> reportObserver);

  public abstract void hidePost(long postId, Subscriber<HideResponse> hideSubscriber);

  public abstract void deletePost(long postId, Subscriber<DeleteResponse> deleteSubscriber);

  public abstract void addComment(long postId, String comment, Subscriber<CommentResponse> commentSubscriber);
}
