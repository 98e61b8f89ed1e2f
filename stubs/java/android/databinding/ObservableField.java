/*
 * Stand-in for android.databinding.ObservableField of data binding 1.3.1 (served), with the constructor
 * that takes dependency observables, which the view models use and 1.3.1 lacks.
 */
package android.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    /** Notifies its own listeners whenever one of the dependencies changes. */
    public ObservableField(Observable... dependencies) {
        Dependencies.follow(this, dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
