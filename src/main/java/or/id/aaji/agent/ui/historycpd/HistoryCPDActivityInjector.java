/*
 * Each method sets one member by plain assignment. All three must run before the activity's
 * onCreate, which reads every field.
 */
package or.id.aaji.agent.ui.historycpd;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Writes the injected members straight into HistoryCPDActivity's public (lateinit) fields.
 */
public final class HistoryCPDActivityInjector {

    /**
     * Only the static setters are used.
     */
    private HistoryCPDActivityInjector() {}

    public static void injectViewModel(HistoryCPDActivity instance, HistoryCPDViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectCpdAdapter(HistoryCPDActivity instance, HistoryCPDAdapter cpdAdapter) {
        instance.cpdAdapter = cpdAdapter;
    }

    public static void setLayoutManager(HistoryCPDActivity instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
