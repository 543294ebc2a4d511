/*
 * Runs after ParticipantValidateAction, on the main thread. It reads three fields from the login
 * reply into the participant created by LoginPresenterImpl, then hands off to ImageAttachFunc.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.Participant;

import rx.Observable;
import rx.functions.Func1;

/**
 * Copies the validated login reply onto the shared participant and switches the chain to the
 * user-image request.
 */
class ParticipantPrepareFunc implements Func1<Participant, Observable<Image.Wrapper>> {
    final LoginPresenterImpl presenter;
    final Participant participant;

    ParticipantPrepareFunc(LoginPresenterImpl presenter, Participant participant) {
        this.presenter = presenter;
        this.participant = participant;
    }

    @Override
    public Observable<Image.Wrapper> call(Participant participant) {
        return prepareParticipant(participant);
    }

    /**
     * The parameter is the reply from TokenLoginFunc's login call, while the participant field is
     * the shared object the chain emits at the end.
     */
    public Observable<Image.Wrapper> prepareParticipant(Participant response) {
        participant.setBackTrackingLimit(response.getBackTrackingLimit());
        participant.setDomain(response.getDomain());
        participant.setBlocked(response.isBlocked());
        // The image reply feeds ImageAttachFunc, which stores the image on the same participant.
        return presenter.miscService.getUserImage();
    }
}
