/*
 * Replaces the contents of a RecyclerView's adapter with a new list, for company items and for CPD
 * history items. Each method casts the attached adapter to its expected type, so an adapter of
 * another type throws ClassCastException. If no adapter is attached, nothing happens.
 */
package or.id.aaji.agent.util;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import or.id.aaji.agent.ui.historycpd.CpdItemViewModel;
import or.id.aaji.agent.ui.historycpd.HistoryCPDAdapter;
import or.id.aaji.agent.ui.selectcompany.CompanyItem;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyAdapter;

public final class RecyclerViewUtils {

    public static void setCompanyItems(RecyclerView recyclerView, List<CompanyItem> items) {
        SelectCompanyAdapter adapter = (SelectCompanyAdapter) recyclerView.getAdapter();
        if (null != adapter) {
            adapter.clear();
            adapter.addData(items);
        }
    }

    public static void setHistoryItems(RecyclerView recyclerView, List<CpdItemViewModel> items) {
        HistoryCPDAdapter adapter = (HistoryCPDAdapter) recyclerView.getAdapter();
        if (null != adapter) {
            adapter.clearItems();
            adapter.addItems(items);
        }
    }
}
