package com.meltano.mobile.android.util;

import rx.Observable;

/**
 * A transformer that moves subscription to the IO scheduler and observation to the main thread.
 */
final class SchedulerTransformer implements Observable.Transformer {
    /**
     * It holds no state, so one instance serves every stream.
     */
    private static final SchedulerTransformer INSTANCE = new SchedulerTransformer();

    private SchedulerTransformer() { }

    public static Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object observable) {
        // Raw cast. An argument that is not an Observable throws ClassCastException.
        return RxSchedulers.scheduleIoToMain((Observable) observable);
    }
}
