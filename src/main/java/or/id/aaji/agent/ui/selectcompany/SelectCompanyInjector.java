/*
 * Static helpers that assign injected objects straight into the activity's fields for the view
 * model, layout manager and adapter; each call overwrites the field without a null check.
 */
package or.id.aaji.agent.ui.selectcompany;

import android.support.v7.widget.LinearLayoutManager;

public final class SelectCompanyInjector {

    public static void injectViewModel(SelectCompanyActivity instance, SelectCompanyViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectLayoutManager(SelectCompanyActivity instance, LinearLayoutManager layoutManager) {
        instance.mLayoutManager = layoutManager;
    }

    public static void injectAdapter(SelectCompanyActivity instance, SelectCompanyAdapter listCompanyAdapter) {
        instance.mListCompanyAdapter = listCompanyAdapter;
    }
}
