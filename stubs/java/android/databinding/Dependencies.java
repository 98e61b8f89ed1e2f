/*
 * Part of the data-binding stand-ins: makes an observable notify its listeners when a dependency changes.
 */
package android.databinding;

final class Dependencies {
    private Dependencies() {
    }

    static void follow(final BaseObservable target, Observable... dependencies) {
        if (dependencies == null) {
            return;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                target.notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }
}
