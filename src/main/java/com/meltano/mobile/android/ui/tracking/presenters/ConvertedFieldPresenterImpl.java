/*
 * Presents one tracking field on an edit view, working on the field held by a TrackingFieldSaver.
 * Edits change that field in place. save shows progress and passes one reused observer to the
 * saver, and the result comes back through onSaved, which closes the screen, or onSaveError, which
 * shows an error. The list of available conversions is built by a short synchronous RxJava chain
 * made from the helper classes in this package. Adding or deleting converted fields moves
 * conversions out of and back into the favorites and conversions lists.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.TrackingResponse;
import com.meltano.mobile.android.data.models.track.conversions.Conversion;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.ServerException;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.observers.Observers;

public class ConvertedFieldPresenterImpl extends ConvertedFieldPresenter {

    private TrackingFieldSaver saver;
    private Observer<TrackingResponse> saveObserver;


    @Inject
    public ConvertedFieldPresenterImpl(TrackingFieldSaver saver) {
        this.saver = saver;
        // Built once, so every save reports to the same two callbacks on this presenter.
        this.saveObserver = Observers.create(SaveResponseAction.create(this), SaveErrorAction.create(this));
    }


    void onSaved(TrackingResponse response) {
        // Any response that arrives here closes the screen; responses carrying an API error never
        // arrive because the saver's chain turns them into onError.
        value.closeScreen();
    }


    void onSaveError(Throwable e) {
        timber.log.Timber.e(e, "#saveTrackingData::onError");
        if (e instanceof MessageException) {
            value.hideProgress();
            value.showErrorMessage(R.string.error_server_communication);

        } else if (e instanceof NetworkException) {
            value.hideProgress();
            value.onSessionExpired();

        } else if (e instanceof ServerException) {
            // Unlike the other branches, this one leaves progress showing while the view gets the
            // server's message, detail and status code.
            ServerException se = (ServerException) e;
            value.showServerWarning(se.getMessage(), se.getDetail(), se.getStatusCode());

        } else {
            value.hideProgress();
            value.showErrorMessage(R.string.error_server_communication);
        }
    }


    @Override
    public void save() {
        // Progress is shown before the request starts. onSaveError hides it on every branch except
        // ServerException, and onSaved closes the screen instead.
        value.showProgress();
        saver.save(saveObserver);
    }


    @Override
    public void setFieldValue(double value) {
        // Changes the saver's field in place, so hasChanged compares the new value against the
        // snapshot the saver took at construction.
        saver.getField().setValue(value);
    }


    @Override
    public boolean hasChanged() {
        return saver.hasChanged();
    }


    @Override
    public TrackingField getField() {
        return saver.getField();
    }


    @Override
    public List<Conversion> getAvailableConversions() {
        final List<Conversion> newList = new ArrayList<>();
        final Conversion favoriteLabel = new Conversion();
        final Conversion conversionLabel = new Conversion();
        favoriteLabel.setFromItem("--- Add Favorite Activity ---");
        conversionLabel.setFromItem("-- Add Activity --");
        // No scheduler is applied, so the chain runs on the calling thread and newList is filled
        // before it is returned. Example, assuming hasConversion is false for both headers and the
        // field holds only A: favorites [A] and conversions [B, C] give [favorite header, A,
        // header, B, C]. The filter drops A, and since no favorite is left the first entry goes
        // too, leaving [header, B, C].
        Observable.combineLatest(
                Observable.just(saver.getField().getFavorites()),
                Observable.just(saver.getField().getConversions()),
                ConversionMerger.create(favoriteLabel, conversionLabel))
                .flatMapIterable(ListToIterable.getInstance())
                .filter(NewConversionFilter.create(this))
                .toList()
                .flatMap(HeaderRemover.create(this))
                .subscribe(ListCollector.create(newList));
        return newList;
    }


    static List combineConversions(Conversion favLabel, Conversion convLabel,
                                   List favorites, List conversions) {
        List list = new ArrayList(favorites.size() + conversions.size());
        // The favorite header is added only when favorites exist; removeHeaderIfNoFavorites relies
        // on this when it drops index 0.
        if (favorites.size() > 0) {
            list.add(favLabel);
            list.addAll(favorites);
        }
        list.add(convLabel);
        list.addAll(conversions);
        return list;
    }


    static Iterable toIterable(List list) {
        return list;
    }


    Boolean isNotConverted(Conversion conv) {
        // Keeps a conversion only when the field has not used it yet. The two headers go through
        // this test as well.
        return !saver.getField().hasConversion(conv);
    }


    // Drops the leading header when no favorite is left in the list
    Observable removeHeaderIfNoFavorites(List list) {
        // Both conditions are needed: with no favorites no header was added, so removing index 0
        // would drop the plain header or a conversion instead.
        if (!saver.getField().getFavorites().isEmpty() && Collections.disjoint(list, saver.getField().getFavorites())) {
            list.remove(0);
        }
        return Observable.just(list);
    }


    @Override
    public void addConvertedField(ConvertedField field) {
        // An already used conversion only gets a new value. The loop does not stop at the first
        // match, so every converted field with that conversion takes the new value.
        if (saver.getField().hasConversion(field.getConversion())) {
            for (int i = 0, size = saver.getField().getConvertedFields().size(); i < size; i++) {
                ConvertedField cf = saver.getField().getConvertedFields().get(i);
                if (cf.getConversion().equals(field.getConversion())) {
                    cf.setValue(field.getValue());
                }
            }
        } else {
            // A new conversion is appended, then removed from whichever list it came from,
            // favorites or conversions, so getAvailableConversions stops offering it. Both lists
            // are written back through the setters.
            List<ConvertedField> cfs = saver.getField().getConvertedFields();
            cfs.add(field);
            List<Conversion> convs;
            if (field.getConversion().isFavorite()) {
                convs = saver.getField().getFavorites();
            } else {
                convs = saver.getField().getConversions();
            }
            convs.remove(field.getConversion());
            saver.getField().setConvertedFields(cfs);
            if (field.getConversion().isFavorite()) {
                saver.getField().setFavorites(convs);
            } else {
                saver.getField().setConversions(convs);
            }
        }
    }


    @Override
    public void deleteConvertedField(ConvertedField field) {
        // The converted field stays in the list with value 0 and the deleted flag set, rather than
        // being removed.
        field.setValue(0);
        field.setDeleted(true);
        List<Conversion> convs;
        if (field.getConversion().isFavorite()) {
            convs = saver.getField().getFavorites();
        } else {
            convs = saver.getField().getConversions();
        }
        if (!convs.contains(field.getConversion())) {
            // Restores the conversion before the first remaining conversion with a higher index,
            // so the original order is kept. The contains check keeps a repeated
            // delete from adding it twice.
            int pos = 0;
            // Example: with conversions at indices 1, 4 and 6 and index 5 deleted, the scan stops
            // at 6 (pos 2), giving 1, 4, 5, 6.
            while (pos < convs.size() && convs.get(pos).getIndex() < field.getConversion().getIndex()) {
                pos++;
            }
            convs.add(pos, field.getConversion());
            if (field.getConversion().isFavorite()) {
                saver.getField().setFavorites(convs);
            } else {
                saver.getField().setConversions(convs);
            }
        }
    }


    @Override
    public void addWarningConfirmation(int status) {
        saver.addWarningConfirmation(status);
    }


    @Override
    public void resetConfirmations() {
        saver.resetConfirmations();
    }


    @Override
    public void clear() {
        super.clear();
        // Cancelling the saver drops any pending save, and a save started after this is
        // unsubscribed straight away.
        saver.cancel();
    }


}
