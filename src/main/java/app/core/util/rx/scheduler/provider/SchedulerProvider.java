package app.core.util.rx.scheduler.provider;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * Schedulers for the view models' Rx chains.
 */
public interface SchedulerProvider {

    /** Background scheduler for network and disk work. */
    Scheduler io();

    /** Android's main thread. */
    Scheduler ui();

    /** Runs the call on {@link #io()} and delivers its results on {@link #ui()}. */
    <T> ObservableTransformer<T, T> ioToMain();
}
