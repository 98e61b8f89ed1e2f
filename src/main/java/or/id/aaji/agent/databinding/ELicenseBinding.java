/*
 * Binds the license screen layout to an ELicenseViewModel, showing two license values from an
 * observable field, and QR images, an active or non-active label and a status row from the view
 * model's profile. Setting the view model, invalidating, or a change to the license field each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they cover. The license field is observed through local field slot 0,
 * so its changes return through onFieldChange.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.DataQr;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.elicense.ELicenseViewModel;
import or.id.aaji.agent.util.binding.ImageBindings;

public class ELicenseBinding extends ELicenseBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions; they take positions 7 to 9 in the mapped
    // array, after the seven bound views at 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpLicenseCard, 7);
    sViewsWithIds.put(R.id.dotsIndicator, 8);
    sViewsWithIds.put(R.id.ivSmallBarcode, 9);
  }

  private final CoordinatorLayout rootLayout;

  private final AppCompatTextView statusText;

  private final AppCompatImageView barcodeImage;

  private final AppCompatImageView secondBarcodeImage;

  private final LinearLayout statusLayout;

  private final AppCompatTextView nameText;

  private final AppCompatTextView numberText;

  /**
   * Bit 1 marks a license field change, bit 2 a new view model and bit 4 a full invalidation; the
   * constructor's invalidateAll replaces this starting value.
   */
  private long mDirtyFlags = -1L;

  public ELicenseBinding(DataBindingComponent bindingComponent, View root) {
    // Maps ten views from the layout: the seven bound views plus the three id-only views listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ELicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[8], (android.widget.LinearLayout) bindings[9], (android.support.v4.view.ViewPager) bindings[7]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (AppCompatTextView) bindings[1];
    this.statusText.setTag(null);
    this.barcodeImage = (AppCompatImageView) bindings[2];
    this.barcodeImage.setTag(null);
    this.secondBarcodeImage = (AppCompatImageView) bindings[3];
    this.secondBarcodeImage.setTag(null);
    this.statusLayout = (LinearLayout) bindings[4];
    this.statusLayout.setTag(null);
    this.nameText = (AppCompatTextView) bindings[5];
    this.nameText.setTag(null);
    this.numberText = (AppCompatTextView) bindings[6];
    this.numberText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLicense((ObservableField<DataQr>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLicense(ObservableField<DataQr> License, int fieldId) {
    // Field id 0 is the whole-value notification an ObservableField sends from set, so only that
    // marks the license dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(ELicenseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // Notifies listeners of property 1, then schedules executeBindings rather than refreshing
    // views at once.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((ELicenseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during this pass marks the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    or.id.aaji.agent.ui.elicense.ELicenseViewModel viewModel = this.viewModel;
    ObservableField<DataQr> viewModelLicense = null;
    DataQr viewModelLicenseValue = null;
    String viewModelLicenseValueKetumAaji = null;
    String viewModelLicenseValueKetumAasi = null;
    Profile viewModelProfileB = null;
    String viewModelProfileBGetQr = null;
    Integer viewModelProfileBIsStatusOk = null;
    String viewModelProfileBGetValidAasiCode = null;
    boolean viewModelProfileBValidAasiCodeIsNull = false;
    boolean viewModelProfileBIsActive = false;
    int viewModelProfileBStatusVisibility = 0;
    int viewModelProfileBStatusTextRes = 0;

    if ((dirtyFlags & 7) != 0) {
      if (viewModel != null) {
        viewModelLicense = viewModel.getLicenseField();
      }

      // Registers slot 0 again on each pass so the license field of the current view model is the
      // one observed.
      updateRegistration(0, viewModelLicense);

      if (viewModelLicense != null) {
        viewModelLicenseValue = viewModelLicense.get();
      }


      if (viewModelLicenseValue != null) {
        viewModelLicenseValueKetumAaji = viewModelLicenseValue.getKetumAaji();
        viewModelLicenseValueKetumAasi = viewModelLicenseValue.getKetumAasi();
      }

      // Profile values are refreshed only for a new view model or a full invalidation; a license
      // change alone (flags 1, and 1 & 6 is 0) updates just the name and number texts.
      if ((dirtyFlags & 6) != 0) {
        if (viewModel != null) {
          viewModelProfileB = viewModel.getProfile();
        }


        if (viewModelProfileB != null) {
          viewModelProfileBGetQr = viewModelProfileB.getQr();
          viewModelProfileBIsStatusOk = viewModelProfileB.getStatusOk();
          viewModelProfileBGetValidAasiCode = viewModelProfileB.getValidAasiCode();
        }

        // A null status unboxes to 0, so a missing profile or status shows the non-active label;
        // only a value of 1 counts as active.
        int viewModelProfileBStatusOkValue = ViewDataBinding.safeUnbox(viewModelProfileBIsStatusOk);
        viewModelProfileBValidAasiCodeIsNull = (viewModelProfileBGetValidAasiCode) == (null);

        if ((dirtyFlags & 6) != 0) {
          if (viewModelProfileBValidAasiCodeIsNull) {
            dirtyFlags |= 64L;
          }
          else {
            dirtyFlags |= 32L;
          }
        }

        viewModelProfileBIsActive = (viewModelProfileBStatusOkValue) == (1);
        // The status row is hidden when getValidAasiCode returns null and shown otherwise.
        viewModelProfileBStatusVisibility = (viewModelProfileBValidAasiCodeIsNull) ? View.GONE : View.VISIBLE;

        if ((dirtyFlags & 6) != 0) {
          if (viewModelProfileBIsActive) {
            dirtyFlags |= 16L;
          }
          else {
            dirtyFlags |= 8L;
          }
        }

        viewModelProfileBStatusTextRes = (viewModelProfileBIsActive) ?     R.string.active : R.string.non_active;
      }
    }

    if ((dirtyFlags & 6) != 0) {
      this.statusText.setText(viewModelProfileBStatusTextRes);
      ImageBindings.loadImageUrl(this.barcodeImage, viewModelProfileBGetQr);
      ImageBindings.loadImageUrl(this.secondBarcodeImage, viewModelProfileBGetQr);
      this.statusLayout.setVisibility(viewModelProfileBStatusVisibility);
    }
    if ((dirtyFlags & 7) != 0) {
      // nameText gets the KetumAasi value and numberText the KetumAaji value; both stay null when
      // the license field or its value is missing.
      TextViewBindingAdapter.setText(this.nameText, viewModelLicenseValueKetumAasi);
      TextViewBindingAdapter.setText(this.numberText, viewModelLicenseValueKetumAaji);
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
      // Replaces, rather than adds to, the pending flags with bit 4, which passes both the 7 and 6
      // masks, so every view is refreshed.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
