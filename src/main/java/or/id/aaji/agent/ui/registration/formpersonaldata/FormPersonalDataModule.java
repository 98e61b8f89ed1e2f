/*
 * Declares the injector interface for FormPersonalDataFragment and its abstract builder, nested
 * inside an abstract class with no members of its own.
 */
package or.id.aaji.agent.ui.registration.formpersonaldata;

import dagger.android.AndroidInjector;

public abstract class FormPersonalDataModule {

    public interface FormPersonalDataSubcomponent extends AndroidInjector<FormPersonalDataFragment> {
        abstract class FormPersonalDataSubcomponentBuilder extends AndroidInjector.Builder<FormPersonalDataFragment> {}
    }
}
