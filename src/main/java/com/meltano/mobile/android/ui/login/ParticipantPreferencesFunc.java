/*
 * Last map step of the login chain. It copies four preference values from the server reply into
 * the user store and emits the shared participant that earlier steps filled.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.data.models.PreferencesResponse;
import com.meltano.mobile.android.util.BooleanParser;

import rx.functions.Func1;

class ParticipantPreferencesFunc implements Func1<PreferencesResponse, Participant> {
    final LoginPresenterImpl presenter;
    final Participant participant;

    ParticipantPreferencesFunc(LoginPresenterImpl presenter, Participant participant) {
        this.presenter = presenter;
        this.participant = participant;
    }

    @Override
    public Participant call(PreferencesResponse response) {
        return applyPreferences(response);
    }

    public Participant applyPreferences(PreferencesResponse response) {
        presenter.userStore.setBackTrackingLimit(response.getPreferences().getBackTrackingLimit());
        // The three flags are converted through BooleanParser.isTruthy, while the back-tracking
        // limit is stored as it comes.
        presenter.userStore.setStepsConversion(BooleanParser.isTruthy(response.getPreferences().getConversions()));
        presenter.userStore.setDisplayWhfOnMobile(BooleanParser.isTruthy(response.getPreferences().getFeed()));
        presenter.userStore.setNonkeyIncentivePrograms(BooleanParser.isTruthy(response.getPreferences().getRewards()));
        // The reply is dropped here; the participant carries the token data, domain, blocked
        // state, back-tracking limit and image gathered by earlier steps.
        return participant;
    }
}
