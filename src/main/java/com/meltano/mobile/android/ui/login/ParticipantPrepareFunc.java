package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.Participant;

import rx.Observable;
import rx.functions.Func1;

/**
 * Takes the validated participant and switches the chain to the user-image request.
 */
class ParticipantPrepareFunc implements Func1<Participant, Observable<Image.Wrapper>> {
    final LoginPresenterImpl presenter;

    ParticipantPrepareFunc(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Image.Wrapper> call(Participant participant) {
        return prepareParticipant(participant);
    }

    public Observable<Image.Wrapper> prepareParticipant(Participant participant) {
        participant.setBackTrackingLimit(participant.getBackTrackingLimit());
        participant.setDomain(participant.getDomain());
        participant.setBlocked(participant.isBlocked());
        // The emitted wrapper is consumed by ImageAttachFunc.
        return presenter.miscService.getUserImage();
    }
}
