/*
 * First concatMap step of the login chain. It stores the received token and secret on the
 * participant, the API client and the user store, then starts the credential login.
 */
package com.meltano.mobile.android.ui.login;

import android.os.Build;

import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.data.models.TokenData;

import rx.Observable;
import rx.functions.Func1;

class TokenLoginFunc implements Func1<TokenData, Observable<Participant>> {
    final LoginPresenterImpl presenter;
    final Participant participant;
    final String username;
    final String password;

    TokenLoginFunc(LoginPresenterImpl presenter, Participant participant, String username, String password) {
        this.presenter = presenter;
        this.participant = participant;
        this.username = username;
        this.password = password;
    }

    @Override
    public Observable<Participant> call(TokenData tokenData) {
        return storeTokenAndLogin(tokenData);
    }

    public Observable<Participant> storeTokenAndLogin(TokenData tokenData) {
        participant.setTokenData(tokenData);
        // The token and secret are set on the API client and persisted before the login request is
        // returned.
        presenter.api.setCredentials(tokenData.getToken(), tokenData.getSecret());
        presenter.userStore.setToken(tokenData.getToken());
        presenter.userStore.setSecret(tokenData.getSecret());
        // Besides the credentials, the login call sends the fixed platform name and the device OS
        // release from Build.VERSION.RELEASE.
        return presenter.miscService.login(username, password, "android", Build.VERSION.RELEASE);
    }
}
