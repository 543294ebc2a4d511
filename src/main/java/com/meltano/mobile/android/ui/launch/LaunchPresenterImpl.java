/*
 * Checks the stored session: start() refuses blank credentials at once, otherwise installs them on
 * the API client and subscribes to a token-validation call whose result VerifyAction screens
 * through handleVerify and VerifySubscriber turns into callbacks. Subscriptions are kept in one
 * composite so stop() can cancel them.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.data.models.Verify;
import com.meltano.mobile.android.network.ErrorCodeException;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.util.RxSchedulers;
import com.meltano.mobile.android.util.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class LaunchPresenterImpl implements LaunchPresenter {
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  private final SigningConsumer api;
  private final MiscService miscService;
  private final Preferences preferences;

  public LaunchPresenterImpl(SigningConsumer api, MiscService miscService, Preferences preferences) {
    this.api = api;
    this.miscService = miscService;
    this.preferences = preferences;
  }

  @Override
  public void start(VerifyCallback view) {
    String token = preferences.getToken();
    String secret = preferences.getSecret();
    // A blank token or secret reports an error without any network call, which the launch wrapper
    // turns into opening login.
    if (StringUtils.isBlank(token) || StringUtils.isBlank(secret)) {
      String message = "";
      view.showErrorMessage(message);
      return;
    }

    // update signature
    api.setCredentials(token, secret);

    // handleVerify runs inside doOnNext, so an exception it throws reaches
    // VerifySubscriber.onError instead of onNext.
    Observable<Verify> verifyToken =
        miscService.validateToken("")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(VerifyAction.create(this))
            .compose(RxSchedulers.applySchedulers());
    subscriptions.add(verifyToken.subscribe(new VerifySubscriber(this, view)));
  }

  void handleVerify(Verify verify) {
    // Unverified is checked first, so a token both unverified and blocked reports session expired;
    // in both cases the stored credentials are overwritten before throwing.
    if (!verify.isVerified()) {
      preferences.setToken("");
      preferences.setSecret("");
      throw new ErrorCodeException(R.string.error_message_session_expired);
    } else if (verify.isBlocked()) {
      preferences.setToken("");
      preferences.setSecret("");
      throw new ErrorCodeException(R.string.error_message_account_settings);
    }
  }

  @Override
  public void stop() {
    // After unsubscribe the composite also unsubscribes anything added later, so this instance
    // cannot run another check.
    subscriptions.unsubscribe();
  }
}
