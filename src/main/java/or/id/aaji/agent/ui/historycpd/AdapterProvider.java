package or.id.aaji.agent.ui.historycpd;

import dagger.internal.Preconditions;

/**
 * Builds the CPD list's adapter through the module (AppComponent, HistoryCpdSubcomponent).
 */
public final class AdapterProvider {

    private AdapterProvider() {}

    public static HistoryCPDAdapter provideNonNullAdapter(HistoryCPDModule module) {
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
