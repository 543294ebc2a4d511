package com.meltano.mobile.android.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holder for transformers to apply to observables with the {@link Observable#compose} method.
 */
public final class RxSchedulers {
    /**
     * Returns a transformer that subscribes on the IO scheduler and observes on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // Always hands out the one stateless shared instance, cast to the caller's type T.
        return SchedulerTransformer.getInstance();
    }

    /**
     * Subscribes the given observable to the IO scheduler and observes on the main thread
     */
    static Observable scheduleIoToMain(Observable observable) {
        // subscribeOn sets where the source runs. observeOn moves every later callback, onError
        // included, to the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
