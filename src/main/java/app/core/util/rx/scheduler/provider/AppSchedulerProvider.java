/*
 * Supplies the production schedulers: Schedulers.io() for background work and the Android
 * main-thread scheduler for delivery, which ioToMain chains onto any Observable.
 */
package app.core.util.rx.scheduler.provider;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public <T> ObservableTransformer<T, T> ioToMain() {
        // Reads io() and ui() each time the transformer is applied.
        return upstream -> upstream.subscribeOn(io()).observeOn(ui());
    }
}
