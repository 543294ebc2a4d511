/*
 * Stateless shared flatMap function that turns a raw post response into an Observable of its first
 * post, or throws on an error response.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.PostResponse;

import rx.functions.Func1;

final class PostResponseMapper implements Func1 {
  private static final PostResponseMapper instance = new PostResponseMapper();

  private PostResponseMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(final Object s) {
    return PostDetailRepositoryImpl.extractPost((PostResponse) s);
  }
}
