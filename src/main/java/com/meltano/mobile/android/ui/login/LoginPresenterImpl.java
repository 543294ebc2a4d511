/*
 * Runs login as an RxJava chain. It requests a token, logs in with it, validates the reply, copies
 * the reply onto one shared Participant, fetches the user image, then fetches and stores
 * preferences, and finally reports through the callback. Each step is a small function object that
 * holds this presenter and reaches its api, miscService and userStore fields. Subscriptions are
 * collected so that detach() can cancel logins still in flight.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.util.RxSchedulers;
import com.meltano.mobile.android.util.StringUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class LoginPresenterImpl implements LoginPresenter {
    /**
     * Holds every login subscription; once detach() has unsubscribed it, CompositeSubscription
     * unsubscribes any later addition immediately.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    final SigningConsumer api;
    final MiscService miscService;
    final Preferences userStore;

    public LoginPresenterImpl(SigningConsumer api, MiscService miscService, Preferences userStore) {
        this.api = api;
        this.miscService = miscService;
        this.userStore = userStore;
    }

    @Override
    public void login(String username, String password, final LoginCallback callback) {
        // Blank input is caught before any network call; the username is checked first, so with
        // both fields blank only the username error shows.
        if (StringUtils.isBlank(username)) {
            callback.showErrorResource(R.string.error_message_username);
        } else if (StringUtils.isBlank(password)) {
            callback.showErrorResource(R.string.error_message_password);
        } else {
            // One Participant is shared by the step functions, which fill it in turn and hand it
            // to the final map.
            final Participant participant = new Participant();

            // concatMap keeps the steps sequential. observeOn moves validation and everything
            // after it to the main thread. An exception thrown in doOnNext becomes an error that
            // skips the remaining steps and reaches both LoginErrorAction and
            // LoginSubscriber.onError. The RxSchedulers transformer is then applied to the whole
            // chain.
            Subscription subscription = miscService
                    .requestToken()
                    .concatMap(new TokenLoginFunc(this, participant, username, password))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ParticipantValidateAction(this))
                    .doOnError(new LoginErrorAction(this, callback))
                    .concatMap(new ParticipantPrepareFunc(this, participant))
                    .concatMap(new ImageAttachFunc(this, participant))
                    .map(new ParticipantPreferencesFunc(this, participant))
                    .compose(RxSchedulers.<Participant>applySchedulers())
                    .subscribe(new LoginSubscriber(this, callback, username));

            subscriptions.add(subscription);
        }
    }

    @Override
    public void saveEnvironment(ServerEnvironment serverEnvironment, LoginCallback callback) {
        // The environment is stored before the callback runs, so the callback already sees the new
        // value.
        userStore.setEnvironment(serverEnvironment);
        callback.onEnvironmentSaved();
    }

    @Override
    public void detach() {
        // Cancels every login started so far; the set stays unsubscribed afterwards.
        subscriptions.unsubscribe();
    }
}
