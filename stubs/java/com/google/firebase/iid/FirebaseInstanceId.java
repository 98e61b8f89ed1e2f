// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (not served
// here). No Firebase project or server is involved: the token is made on this machine (a random
// UUID, the same for the whole process) and the task completes at once.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** Hands out this install's token through an already completed task. */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {}

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** A completed task whose result carries this process's token. */
    public Task<InstanceIdResult> getInstanceId() {
        final String value = token;
        return new CompletedTask<InstanceIdResult>(new InstanceIdResult() {
            @Override
            public String getToken() {
                return value;
            }
        });
    }

    /** A task completed with a result; listeners are posted to the main looper, as the library does. */
    private static final class CompletedTask<T> extends Task<T> {
        private final T result;

        CompletedTask(T result) {
            this.result = result;
        }

        @Override
        public T getResult() {
            return result;
        }

        @Override
        public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
            if (listener == null) {
                throw new NullPointerException("listener");
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(CompletedTask.this);
                }
            });
            return this;
        }
    }
}
