/*
 * Checks the login reply in the chain's doOnNext step. A bad reply is turned into an Rx error by
 * throwing, which skips the remaining steps.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.network.ErrorCodeException;

import rx.functions.Action1;

class ParticipantValidateAction implements Action1<Participant> {
    final LoginPresenterImpl presenter;

    ParticipantValidateAction(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Participant participant) {
        validateParticipant(participant);
    }

    public void validateParticipant(Participant participant) {
        // An error object takes priority over the blocked flag; its detail becomes the
        // RuntimeException message that LoginSubscriber shows.
        if (participant.getError() != null) {
            throw new RuntimeException(participant.getError().getErrorDetail());
        } else if (participant.isBlocked()) {
            // A blocked account with no error object becomes an ErrorCodeException carrying the
            // account-settings string resource.
            throw new ErrorCodeException(R.string.error_message_account_settings);
        }
    }
}
