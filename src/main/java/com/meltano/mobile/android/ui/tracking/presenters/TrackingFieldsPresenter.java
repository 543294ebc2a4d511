package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoader;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.observers.Observers;

public class TrackingFieldsPresenter extends TrackingPresenter {

    private TrackingFieldsLoader loader;

    f.a.a.b_2 date;
    f.a.a.b_2 currentDate;
    private f.a.a.b_2 requestDate;
    List<TrackingField> fields;
    private Observer<List<TrackingField>> fieldsObserver;


    @Inject
    public TrackingFieldsPresenter(TrackingFieldsLoader trackingFieldsLoader) {
        this.loader = trackingFieldsLoader;
        this.currentDate = new f.a.a.b_2();
        // Superclass field initializers run before this body, so days is already 8 here.
        this.requestDate = new f.a.a.b_2().g(days);
        this.fieldsObserver = Observers.create(new FieldsLoadedAction(this), new FieldsErrorAction(this));
    }


    @Override
    public void loadDate(f.a.a.b_2 date) {
        // When o() is true the date is ignored: no progress is shown and no fetch starts.
        if (!date.o()) {
            value.showProgress();
            value.close();
            value.hideSaving();
            // This is the pending date. currentDate moves to it only after the fields arrive, in
            // FieldsLoadedAction.
            this.date = date;
            loader.fetchFields(date, fieldsObserver);
        }
    }


    @Override
    public void setDays(int days) {
        super.setDays(days);
        this.requestDate = new f.a.a.b_2().g(days);
    }


    @Override
    public f.a.a.b_2 getDate() {
        return currentDate;
    }


    @Override
    public List<TrackingField> getFields() {
        return fields;
    }


    @Override
    public boolean isDateChanged() {
        return currentDate.c(requestDate.c());
    }


    @Override
    public void clear() {
        super.clear();
        loader.unsubscribe();
    }


}
