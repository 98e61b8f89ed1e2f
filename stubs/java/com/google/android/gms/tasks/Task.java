// Stand-in for Google Play services Tasks' com.google.android.gms.tasks.Task (not served here):
// only what the app calls on the FirebaseInstanceId task - its result and a completion listener.
package com.google.android.gms.tasks;

/** The result of an asynchronous operation. */
public abstract class Task<TResult> {

    /**
     * The result of the completed task. Throws IllegalStateException while the task hasn't
     * completed, and a RuntimeException wrapping the failure when it failed.
     */
    public abstract TResult getResult();

    /**
     * Calls the listener with this task once it has completed, on the main thread (posted to the
     * main looper even when the task has already completed).
     */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
