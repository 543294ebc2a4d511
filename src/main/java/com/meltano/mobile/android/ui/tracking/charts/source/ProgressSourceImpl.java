/*
 * Sends a progress request through TrackingService and subscribes the caller's observer to it,
 * after applying RxSchedulers' schedulers. Item, unit and range go as strings, the range being its
 * toString in lower case.
 */
package com.meltano.mobile.android.ui.tracking.charts.source;

import com.meltano.mobile.android.data.models.track.progress.DateRange;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.util.RxSchedulers;

import org.joda.time.DateTime;

import rx.Observer;

public class ProgressSourceImpl implements ProgressSource {

    private TrackingService service;

    public ProgressSourceImpl(TrackingService service) {
        this.service = service;
    }

    @Override
    public void load(DateTime date, DateRange dateRange, long itemId, long unitId, Observer<ProgressData> observer) {


        // Without a date the update call is used. With one, the index call also receives date plus
        // one day, converted from epoch milliseconds to seconds and sent as a double's text.
        if(date == null){
            service.getProgressUpdate(String.valueOf(itemId), String.valueOf(unitId), dateRange.toString().toLowerCase())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(observer);
        } else {
            service.getProgressIndex(String.valueOf(itemId), String.valueOf(unitId), dateRange.toString().toLowerCase(), String.valueOf(date.plusDays(1).toDate().getTime() * 0.001))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(observer);
        }
    }


}
