/*
 * Injector type for HistoryCPDActivity: the Builder receives the activity via seedInstance, and
 * the built injector fills its dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.historycpd.HistoryCPDActivity;

public abstract class BindHistoryCPDActivity {

    public interface HistoryCPDActivitySubcomponent extends AndroidInjector<HistoryCPDActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<HistoryCPDActivity> {}

    }
}
