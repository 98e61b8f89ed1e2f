/*
 * Binds one CPD history row to a CpdItemViewModel, showing the formatted point count, the module
 * name under a primary or optional label, and the long-format processing date from the item's
 * observable HistoryCpd. setItem, invalidateAll and changes to that observable field set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits and refreshes all
 * three texts together. The observable field is watched through local field slot 0.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.HistoryCpd;
import or.id.aaji.agent.ui.historycpd.CpdItemViewModel;
import or.id.aaji.agent.util.DateUtils;

public class ItemPointCpdBindingImpl extends ItemPointCpdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id-only views, all four mapped views are bound views, at positions 0 to 3.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout container;

  private final TextView pointsText;

  private final TextView moduleText;

  private final TextView dateText;

  /**
   * Bits 1, 2 and 4 mark an item data change, a new item and a full invalidation; bits 8 and 16
   * are set only inside executeBindings, to pick the optional or primary module label.
   */
  private long mDirtyFlags = -1L;

  public ItemPointCpdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPointCpdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.pointsText = (TextView) bindings[1];
    this.pointsText.setTag(null);
    this.moduleText = (TextView) bindings[2];
    this.moduleText.setTag(null);
    this.dateText = (TextView) bindings[3];
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemData((ObservableField<HistoryCpd>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemData(ObservableField<HistoryCpd> ItemData, int fieldId) {
    // Only the whole-value notification (field id 0) marks the data dirty; other field ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(CpdItemViewModel Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the only one accepted; any other id returns false so the caller knows
    // nothing was bound.
    if (1 == variableId) {
      setItem((CpdItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CpdItemViewModel item = this.item;
    ObservableField<HistoryCpd> ItemData = null;
    boolean ItemDataIsPrimary = false;
    HistoryCpd ItemDataB = null;
    String itemCpdDateLongDateDate = null;
    int ItemDataCpdType = 0;
    Date ItemDataTanggalProsesParseIsoDate = null;
    String ItemDataB3 = null;
    String itemCpdModuleResourcesFormat = null;
    String itemCpdModuleResourcesFormat1 = null;
    int ItemDataPoint = 0;
    String ItemDataTanggalProses = null;
    String ItemDataModulNameEx = null;

    if ((dirtyFlags & 7) != 0) {
      if (item != null) {
        ItemData = item.getItemData();
      }

      updateRegistration(0, ItemData);

      if (ItemData != null) {
        ItemDataB = ItemData.get();
      }


      if (ItemDataB != null) {
        ItemDataPoint = ItemDataB.getPoint();
        ItemDataCpdType = ItemDataB.getCpdType();
        ItemDataTanggalProses = ItemDataB.getTanggalProses();
      }

      // With no HistoryCpd the point stays 0 and is still formatted, so the row shows a zero-point
      // text rather than nothing.
      ItemDataB3 = pointsText.getResources().getString(R.string.num_point, ItemDataPoint);
      // Only cpdType 1 counts as primary; a missing record leaves cpdType at 0 and so takes the
      // optional branch.
      ItemDataIsPrimary = (ItemDataCpdType) == (1);
      ItemDataTanggalProsesParseIsoDate = DateUtils.parseIsoDate(ItemDataTanggalProses);

      // Each pass that reaches here sets exactly one of bits 8 or 16; for example cpdType 1 sets
      // 16 and later formats name_primary_module, while cpdType 2 sets 8 and formats
      // name_optional_module.
      if ((dirtyFlags & 7) != 0) {
        if (ItemDataIsPrimary) {
          dirtyFlags |= 16L;
        }
        else {
          dirtyFlags |= 8L;
        }
      }

      itemCpdDateLongDateDate = DateUtils.formatLongDate(ItemDataTanggalProsesParseIsoDate);
    }

    // Bits 8 and 16 come only from the block above, so the module name is read only when the data
    // was re-evaluated in this pass.
    if ((dirtyFlags & 24) != 0) {

      if (ItemDataB != null) {
        ItemDataModulNameEx = ItemDataB.getModulNameEx();
      }

      if ((dirtyFlags & 8) != 0) {
        itemCpdModuleResourcesFormat = moduleText.getResources().getString(R.string.name_optional_module, ItemDataModulNameEx);
      }
      if ((dirtyFlags & 16) != 0) {
        itemCpdModuleResourcesFormat1 = moduleText.getResources().getString(R.string.name_primary_module, ItemDataModulNameEx);
      }
    }

    String itemCpdModuleResourcesFormatItem = null;

    if ((dirtyFlags & 7) != 0) {
      // Picks the one string that was actually formatted; the other branch's string is still null.
      itemCpdModuleResourcesFormatItem = ItemDataIsPrimary ? itemCpdModuleResourcesFormat1 : itemCpdModuleResourcesFormat;
    }

    if ((dirtyFlags & 7) != 0) {
      TextViewBindingAdapter.setText(this.pointsText, ItemDataB3);
      TextViewBindingAdapter.setText(this.moduleText, itemCpdModuleResourcesFormatItem);
      TextViewBindingAdapter.setText(this.dateText, itemCpdDateLongDateDate);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
