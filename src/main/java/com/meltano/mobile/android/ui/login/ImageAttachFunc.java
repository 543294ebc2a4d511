/*
 * Step of the login chain that turns the fetched image wrapper into an Image and stores it both on
 * the shared participant and in the user store. It then switches the chain to the preferences
 * request, whose reply ParticipantPreferencesFunc consumes.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.data.models.PreferencesResponse;

import rx.Observable;
import rx.functions.Func1;

class ImageAttachFunc implements Func1<Image.Wrapper, Observable<PreferencesResponse>> {
    final LoginPresenterImpl presenter;
    final Participant participant;

    ImageAttachFunc(LoginPresenterImpl presenter, Participant participant) {
        this.presenter = presenter;
        this.participant = participant;
    }

    @Override
    public Observable<PreferencesResponse> call(Image.Wrapper wrapper) {
        return attachImage(wrapper);
    }

    public Observable<PreferencesResponse> attachImage(Image.Wrapper wrapper) {
        Image image = wrapper.createImage();
        participant.setImage(image);
        presenter.userStore.setUserImage(image);
        // The request is built from the defaults builder, and the chain continues with the
        // preferences reply rather than with the image.
        return presenter.miscService.getPreferences(PreferencesResponse.DEFAULTS.build());
    }
}
