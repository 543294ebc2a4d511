/*
 * Consumes ProgressData as the onNext half of ProgressPresenterImpl's observer. Error replies are
 * thrown as exceptions; otherwise the data is stored on the presenter and the view swaps its
 * spinner for the chart.
 */
package com.meltano.mobile.android.ui.tracking.charts.presenter;

import com.meltano.mobile.android.data.models.track.progress.ProgressData;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

/*package*/ class DataAction implements Action1<ProgressData> {

    final ProgressPresenterImpl presenter;

    /*package*/ DataAction(ProgressPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ProgressData data) {
        handleData(data);
    }

    public void handleData(ProgressData data) {
        if (data.getError() != null) {
            // Any detail containing "authorized", "unauthorized" included, becomes
            // NetworkException; every other detail becomes MessageException.
            if (data.getError().getErrorDetail().contains("authorized"))
                throw new NetworkException(data.getError().getErrorDetail());
            else
                throw new MessageException(data.getError().getErrorDetail());
        }
        // Must be stored before buildChartData runs, because that method reads it.
        presenter.progressData = data;
        presenter.value.hideProgress();
        presenter.value.showChartData(presenter.buildChartData());
    }
}
