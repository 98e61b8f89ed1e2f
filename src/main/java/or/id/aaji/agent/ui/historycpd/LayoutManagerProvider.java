package or.id.aaji.agent.ui.historycpd;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Preconditions;

/**
 * Builds the CPD list's layout manager from the seeded activity (AppComponent,
 * HistoryCpdSubcomponent).
 */
public final class LayoutManagerProvider {

    private LayoutManagerProvider() {}

    public static LinearLayoutManager provideLayoutManager(HistoryCPDModule module, HistoryCPDActivity activity) {
        return Preconditions.checkNotNull(module.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
