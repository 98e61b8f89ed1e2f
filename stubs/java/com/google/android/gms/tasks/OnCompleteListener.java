// Stand-in for Google Play services Tasks' com.google.android.gms.tasks.OnCompleteListener (not
// served here): the completion callback of a Task.
package com.google.android.gms.tasks;

/** Called when a Task completes. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
