package or.id.aaji.agent.ui.historycpd;

import android.databinding.ObservableField;

import or.id.aaji.agent.model.HistoryCpd;

/**
 * One CPD activity row (item_point_cpd): its type, date, module name and points, read by
 * ItemPointCpdBindingImpl through getItemData().
 */
public final class CpdItemViewModel {

    private final ObservableField<HistoryCpd> itemData = new ObservableField<>();

    public CpdItemViewModel(HistoryCpd historyCpd) {
        itemData.set(historyCpd);
    }

    public ObservableField<HistoryCpd> getItemData() {
        return itemData;
    }
}
