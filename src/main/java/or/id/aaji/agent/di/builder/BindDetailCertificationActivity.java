/*
 * Declares the injector for DetailCertificationActivity: inject fills an activity's dependencies,
 * and the Builder takes that activity as its seed before build.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivity;

public abstract class BindDetailCertificationActivity {

    public interface DetailCertificationActivitySubcomponent extends AndroidInjector<DetailCertificationActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<DetailCertificationActivity> {}

    }
}
