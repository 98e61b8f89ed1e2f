package or.id.aaji.agent.di.activity;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivity;

/**
 * Injector for DetailCertificationActivity; its Builder is seeded with the activity being
 * injected.
 */
public abstract class DetailCertificationSubcomponent {

    public interface Factory extends AndroidInjector<DetailCertificationActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<DetailCertificationActivity> {}

    }
}
