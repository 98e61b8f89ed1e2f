/*
 * Nests the injector interface for ReviewFragment and its abstract builder inside an abstract
 * holder class.
 */
package or.id.aaji.agent.ui.registration.review;

import dagger.android.AndroidInjector;

public abstract class ReviewModule {

    public interface ReviewSubcomponent extends AndroidInjector<ReviewFragment> {
        abstract class ReviewSubcomponentBuilder extends AndroidInjector.Builder<ReviewFragment> {}
    }
}
