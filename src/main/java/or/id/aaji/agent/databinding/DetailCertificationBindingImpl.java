/*
 * Keeps the certification detail screen's views in step with a view model's observable fields. The
 * constructor maps thirteen views, builds two position click listeners and calls invalidateAll.
 * Each observed change then arrives through onFieldChange, which ORs one slot bit into mDirtyFlags
 * and returns true so a rebind is scheduled. executeBindings takes and clears those bits under the
 * instance lock, reads and re-registers only the fields whose masks match, and writes texts,
 * visibilities, the icon, the refresh state and the listeners. Button clicks come back through
 * onItemClick, which forwards them to whichever view model is set at that moment.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import or.id.aaji.agent.model.ExamInfo;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel;
import or.id.aaji.agent.util.DateUtils;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.SwipeRefreshBindings;

/**
 * Binds the certification detail screen. Bits 1 to 128 follow the eight observed fields in slot
 * order, 256 is a new view model and 512 a full rebind. Bits 1024 to 131072 are branch bits set
 * during a bind.
 */
public class DetailCertificationBindingImpl extends DetailCertificationBinding implements PositionClickListener.Callback {
  /**
   * Both are null because the layout has no included layouts and no views bound only by id, so
   * mapBindings fills the array from tagged views alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root view at index 0; it receives both the loading state and the view model's refresh
   * listener.
   */
  private final SwipeRefreshLayout refreshLayout;

  /**
   * Shows the drawable whose resource id comes from the view model's icon field.
   */
  private final AppCompatImageView statusIcon;

  /**
   * Its visibility follows the action flag from getPassed, and its click is routed as position 1.
   */
  private final AppCompatButton primaryButton;

  /**
   * Its visibility follows the button flag from getEligible, and its click is routed as position
   * 2.
   */
  private final AppCompatButton secondaryButton;

  /**
   * Shows the certification's exam result.
   */
  private final AppCompatTextView primaryText;

  /**
   * Shows the view model's title text.
   */
  private final AppCompatTextView titleText;

  /**
   * actionPanel and footerPanel share the visibility computed from getPassed.
   */
  private final RelativeLayout actionPanel;

  /**
   * Shown or hidden by the flag from getRegistered.
   */
  private final RelativeLayout detailPanel;

  private final RelativeLayout footerPanel;

  /**
   * Created once in the constructor and attached only when bit 512 is set, so they survive
   * view-model swaps.
   */
  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 512 before any
   * pass runs. Every read and write of it happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public DetailCertificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 13 bound views, at indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * Each bindings entry is cast to the class the layout is expected to hold at that index, so a
   * layout whose view at an index has another class makes the cast throw ClassCastException.
   */
  private DetailCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are eight observed slots, 0 to 7, matching the cases in onFieldChange and the
    // updateRegistration calls.
    super(bindingComponent, root, 8, (android.support.v7.widget.AppCompatTextView) bindings[10], (android.support.v7.widget.AppCompatTextView) bindings[4], (android.support.v7.widget.AppCompatTextView) bindings[8], (android.support.v7.widget.AppCompatTextView) bindings[6]);
    this.refreshLayout = (SwipeRefreshLayout) bindings[0];
    // The tag was only needed to find the view during mapping, so it is cleared once the view is
    // held in a field.
    this.refreshLayout.setTag(null);
    this.statusIcon = (AppCompatImageView) bindings[1];
    this.statusIcon.setTag(null);
    this.primaryButton = (AppCompatButton) bindings[11];
    this.primaryButton.setTag(null);
    this.secondaryButton = (AppCompatButton) bindings[12];
    this.secondaryButton.setTag(null);
    this.primaryText = (AppCompatTextView) bindings[2];
    this.primaryText.setTag(null);
    this.titleText = (AppCompatTextView) bindings[3];
    this.titleText.setTag(null);
    this.actionPanel = (RelativeLayout) bindings[5];
    this.actionPanel.setTag(null);
    this.detailPanel = (RelativeLayout) bindings[7];
    this.detailPanel.setTag(null);
    this.footerPanel = (RelativeLayout) bindings[9];
    this.footerPanel.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.fourthTextView.setTag(null);
    // Stores this binding on the root view so the root can be traced back to it.
    setRootTag(root);
    // Click position 1 reaches openLkuPdf and position 2 reaches openCertificatePdf, as routed in
    // onItemClick.
    this.firstClickListener = new PositionClickListener(this, 1);
    this.secondClickListener = new PositionClickListener(this, 2);
    // Sets only bit 512, which is also the one bit that attaches the click listeners.
    invalidateAll();
  }

  /**
   * The casts are unchecked, so whatever is registered in a slot must match the type its case
   * expects. An unknown slot returns false and nothing is rebound.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot sets its own dirty bit, and returning true asks for a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeIconRes((ObservableField<Integer>) object, fieldId);
      case 1:
        return onChangeDetailVisible((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeButtonVisible((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeRefreshing((ObservableBoolean) object, fieldId);
      case 4:
        return onChangePrimaryFlag((ObservableBoolean) object, fieldId);
      case 5:
        return onChangeCertification((ObservableField<ExamInfo>) object, fieldId);
      case 6:
        return onChangeActionVisible((ObservableBoolean) object, fieldId);
      case 7:
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Like each handler below, only fieldId 0 counts, meaning the observable's whole value changed;
   * any other id returns false and no rebind is asked for.
   */
  private boolean onChangeIconRes(ObservableField<Integer> IconRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 2 drives detailPanel through the 770 mask.
   */
  private boolean onChangeDetailVisible(ObservableBoolean ObservableBooleanDetailVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 4 drives secondaryButton's visibility through the 772 mask.
   */
  private boolean onChangeButtonVisible(ObservableBoolean ObservableBooleanButtonVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 8 drives the swipe refresh indicator through the 776 mask.
   */
  private boolean onChangeRefreshing(ObservableBoolean ObservableBooleanRefreshing, int fieldId)
      {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 16 picks which certification number firstTextView shows, through the 816 mask.
   */
  private boolean onChangePrimaryFlag(ObservableBoolean ObservableBooleanPrimaryFlag,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 32 drives the four certification texts through 800 and also the number label through 816.
   */
  private boolean onChangeCertification(ObservableField<ExamInfo> Certification,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 64 drives primaryButton, actionPanel and footerPanel through the 832 mask.
   */
  private boolean onChangeActionVisible(ObservableBoolean ObservableBooleanActionVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 128 drives titleText through the 896 mask.
   */
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 128L;
      }
      return true;
    }
    return false;
  }

  /**
   * Positions other than 1 and 2 fall through the switch and do nothing, and so does a click while
   * no view model is set.
   */
  @Override
  public final void onItemClick(int position, View view) {
    switch(position) {
      case 1: {
        boolean detailCertificationViewModelB = false;
        // The field is read once into a local, so the null check and the call act on the same
        // reference even if setViewModel runs in between.
        or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel detailCertificationViewModel = this.detailCertificationViewModel;

        detailCertificationViewModelB = (detailCertificationViewModel) != null;
        if (detailCertificationViewModelB) {

          detailCertificationViewModel.openLkuPdf();
        }
        break;
      }
      case 2: {
        boolean detailCertificationViewModelB = false;
        or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel detailCertificationViewModel = this.detailCertificationViewModel;

        detailCertificationViewModelB = (detailCertificationViewModel) != null;
        if (detailCertificationViewModelB) {

          detailCertificationViewModel.openCertificatePdf();
        }
        break;
      }
    }
  }

  /**
   * Bit 256 is in every mask in executeBindings, so a new view model refreshes all views except
   * the click listeners, which need bit 512.
   */
  public void setViewModel(DetailCertificationViewModel viewModel) {
    // The field is assigned before the bit is raised, so the pass that the bit triggers reads the
    // new view model.
    this.detailCertificationViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 256L;
    }
    // Id 1 is the same variable id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Only variable id 1 is accepted; other ids return false and change nothing, and a value of the
   * wrong type makes the cast throw.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((DetailCertificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Reads values first, setting branch bits and locals in sections guarded by masks, then writes
   * views in a second run of checks, so each view is written only when an input it depends on was
   * flagged.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing before reading means a change that arrives during this pass sets a fresh bit and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // One local copy is used for the whole pass, so every section sees the same view model.
    or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel detailCertificationViewModel = this.detailCertificationViewModel;
    int detailCertificationViewModelImageResIfValid = 0;
    int detailCertificationViewModelDetailVisibility = 0;
    SwipeRefreshLayout.OnRefreshListener detailCertificationViewModelOnRefreshListener = null;
    int detailCertificationViewModelButtonVisibility = 0;
    boolean detailCertificationViewModelRefreshingB = false;
    boolean detailCertificationViewModelPrimaryFlagB = false;
    ObservableField<ExamInfo> detailCertificationViewModelCertification = null;
    ExamInfo detailCertificationViewModelCertificationValue = null;
    String detailCertificationViewModelCertificationSExamDate = null;
    String detailCertificationViewModelCertificationSExamResult = null;
    String detailCertificationViewModelCertificationSProductType = null;
    String detailCertificationViewModelCertificationSExamDateItemDate = null;
    int detailCertificationViewModelActionVisibility = 0;
    String detailCertificationViewModelTitleValue = null;

    // 1023 covers all ten input bits, 1 through 512.
    if ((dirtyFlags & 1023) != 0) {


      // 769 is the full-rebind bit 512, the view-model bit 256 and the icon bit 1.
      if ((dirtyFlags & 769) != 0) {
        ObservableField<Integer> detailCertificationViewModelIconRes = null;
        Integer detailCertificationViewModelIconResValue = null;
        if (detailCertificationViewModel != null) {
          detailCertificationViewModelIconRes = detailCertificationViewModel.getIcon();
        }

        // Registers whatever the current view model returns, including null, so slot 0 follows the
        // current view model's icon field and not an earlier one.
        updateRegistration(0, detailCertificationViewModelIconRes);

        if (detailCertificationViewModelIconRes != null) {
          detailCertificationViewModelIconResValue = detailCertificationViewModelIconRes.get();
        }


        // safeUnbox turns a null Integer into 0 instead of throwing.
        detailCertificationViewModelImageResIfValid = ViewDataBinding.safeUnbox(detailCertificationViewModelIconResValue);
      }

      // Example: with getRegistered true the flag is true, branch bit 2048 is set and detailPanel
      // becomes VISIBLE; with no view model the flag stays false and the panel is GONE.
      if ((dirtyFlags & 770) != 0) {
        ObservableBoolean detailCertificationViewModelDetailVisible = null;
        boolean detailCertificationViewModelDetailVisibleB = false;
        if (detailCertificationViewModel != null) {
          detailCertificationViewModelDetailVisible = detailCertificationViewModel.getRegistered();
        }

        // Slot 1 matches case 1 in onFieldChange, so later changes to this field set bit 2.
        updateRegistration(1, detailCertificationViewModelDetailVisible);

        if (detailCertificationViewModelDetailVisible != null) {

          detailCertificationViewModelDetailVisibleB = detailCertificationViewModelDetailVisible.get();
        }

        if ((dirtyFlags & 770) != 0) {
          // 2048 marks the detail panel as visible and 1024 as hidden.
          if ((detailCertificationViewModelDetailVisibleB)) {
            dirtyFlags |= 2048L;
          }
          else {
            dirtyFlags |= 1024L;
          }
        }

        // GONE rather than INVISIBLE, so a hidden panel takes no space in the layout.
        detailCertificationViewModelDetailVisibility = (detailCertificationViewModelDetailVisibleB) ? View.VISIBLE : View.GONE;
      }

      // 768 is only a full rebind or a new view model. The refresh listener is not observed, so
      // replacing it inside the same view model has no effect until then.
      if ((dirtyFlags & 768) != 0) {
        if (detailCertificationViewModel != null) {
          detailCertificationViewModelOnRefreshListener = detailCertificationViewModel.getOnRefreshListener();
        }
      }

      if ((dirtyFlags & 772) != 0) {
        ObservableBoolean detailCertificationViewModelButtonVisible = null;
        boolean detailCertificationViewModelButtonVisibleB = false;
        if (detailCertificationViewModel != null) {
          // A null view model or a null field leaves the flag false, so secondaryButton is hidden.
          detailCertificationViewModelButtonVisible = detailCertificationViewModel.getEligible();
        }

        updateRegistration(2, detailCertificationViewModelButtonVisible);

        if (detailCertificationViewModelButtonVisible != null) {

          detailCertificationViewModelButtonVisibleB = detailCertificationViewModelButtonVisible.get();
        }

        if ((dirtyFlags & 772) != 0) {
          if (detailCertificationViewModelButtonVisibleB) {
            // 131072 records the visible branch and 65536 the hidden one.
            dirtyFlags |= 131072L;
          }
          else {
            dirtyFlags |= 65536L;
          }
        }

        detailCertificationViewModelButtonVisibility = (detailCertificationViewModelButtonVisibleB) ? View.VISIBLE : View.GONE;
      }

      // No branch bits here; the boolean goes straight to setRefreshing.
      if ((dirtyFlags & 776) != 0) {
        ObservableBoolean detailCertificationViewModelRefreshing = null;
        if (detailCertificationViewModel != null) {
          detailCertificationViewModelRefreshing = detailCertificationViewModel.getLoading();
        }

        updateRegistration(3, detailCertificationViewModelRefreshing);

        if (detailCertificationViewModelRefreshing != null) {
          detailCertificationViewModelRefreshingB = detailCertificationViewModelRefreshing.get();
        }
      }

      // 816 adds the certification bit 32 to the primary bit 16, since the label chosen later also
      // depends on the certification.
      if ((dirtyFlags & 816) != 0) {
        ObservableBoolean detailCertificationViewModelPrimaryFlag = null;
        if (detailCertificationViewModel != null) {
          // getSyariah supplies the flag that chooses between the two certification numbers.
          detailCertificationViewModelPrimaryFlag = detailCertificationViewModel.getSyariah();
        }

        updateRegistration(4, detailCertificationViewModelPrimaryFlag);

        if (detailCertificationViewModelPrimaryFlag != null) {

          detailCertificationViewModelPrimaryFlagB = detailCertificationViewModelPrimaryFlag.get();
        }

        if ((dirtyFlags & 816) != 0) {
          if (detailCertificationViewModelPrimaryFlagB) {
            dirtyFlags |= 8192L;
          }
          else {
            dirtyFlags |= 4096L;
          }
        }
      }

      if ((dirtyFlags & 800) != 0) {
        if (detailCertificationViewModel != null) {
          // This block reads the certification field that the 12288 block may read again in the
          // same pass.
          detailCertificationViewModelCertification = detailCertificationViewModel.getCertification();
        }

        updateRegistration(5, detailCertificationViewModelCertification);

        if (detailCertificationViewModelCertification != null) {
          detailCertificationViewModelCertificationValue = detailCertificationViewModelCertification.get();
        }


        // With no certification all three strings stay null, and null is what reaches parseIsoDate
        // for the date.
        if (detailCertificationViewModelCertificationValue != null) {
          detailCertificationViewModelCertificationSExamDate = detailCertificationViewModelCertificationValue.getExamDate();
          detailCertificationViewModelCertificationSExamResult = detailCertificationViewModelCertificationValue.getExamResult();
          detailCertificationViewModelCertificationSProductType = detailCertificationViewModelCertificationValue.getProductType();
        }

        // The exam date string is parsed and reformatted by DateUtils, and the result is written
        // to both secondTextView and fourthTextView.
        detailCertificationViewModelCertificationSExamDateItemDate = DateUtils.formatLongDate(DateUtils.parseIsoDate(detailCertificationViewModelCertificationSExamDate));
      }

      if ((dirtyFlags & 832) != 0) {
        ObservableBoolean detailCertificationViewModelActionVisible = null;
        boolean detailCertificationViewModelActionVisibleB = false;
        if (detailCertificationViewModel != null) {
          // getPassed decides one visibility shared by three views.
          detailCertificationViewModelActionVisible = detailCertificationViewModel.getPassed();
        }

        updateRegistration(6, detailCertificationViewModelActionVisible);

        if (detailCertificationViewModelActionVisible != null) {

          detailCertificationViewModelActionVisibleB = detailCertificationViewModelActionVisible.get();
        }

        if ((dirtyFlags & 832) != 0) {
          if (detailCertificationViewModelActionVisibleB) {
            dirtyFlags |= 32768L;
          }
          else {
            dirtyFlags |= 16384L;
          }
        }

        // GONE, not INVISIBLE, so hidden views take no layout space.
        detailCertificationViewModelActionVisibility = (detailCertificationViewModelActionVisibleB) ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 896) != 0) {
        ObservableField<String> detailCertificationViewModelTitle = null;
        if (detailCertificationViewModel != null) {
          detailCertificationViewModelTitle = detailCertificationViewModel.getTitle();
        }

        // Slot 7 matches case 7 in onFieldChange, which sets bit 128.
        updateRegistration(7, detailCertificationViewModelTitle);

        if (detailCertificationViewModelTitle != null) {
          // A null field or value leaves the title null, and that null is what titleText receives.
          detailCertificationViewModelTitleValue = detailCertificationViewModelTitle.get();
        }
      }
    }

    // 8192 marks the primary flag as set, 4096 as cleared; each picks its own certification label
    String detailCertificationViewModelCertificationPrimaryLabel = null;
    String detailCertificationViewModelCertificationSecondaryLabel = null;
    // Fetches the certification again because this block also runs when only the primary flag (16)
    // changed, which the 800 block does not cover. Registering the same field again leaves slot 5
    // unchanged.
    if ((dirtyFlags & 12288) != 0) {
      if (detailCertificationViewModel != null) {
        detailCertificationViewModelCertification = detailCertificationViewModel.getCertification();
      }

      updateRegistration(5, detailCertificationViewModelCertification);

      if (detailCertificationViewModelCertification != null) {
        detailCertificationViewModelCertificationValue = detailCertificationViewModelCertification.get();
      }

      // Only the number for the branch the flag picked is read: getCertificationNoS under 8192,
      // getCertificationNo under 4096.
      if ((dirtyFlags & 8192) != 0 && detailCertificationViewModelCertificationValue != null) {
        detailCertificationViewModelCertificationPrimaryLabel = detailCertificationViewModelCertificationValue.getCertificationNoS();
      }
      if ((dirtyFlags & 4096) != 0 && detailCertificationViewModelCertificationValue != null) {
        detailCertificationViewModelCertificationSecondaryLabel = detailCertificationViewModelCertificationValue.getCertificationNo();
      }
    }

    String detailCertificationViewModelCertificationSCertificationNo = null;
    // Example: with the primary flag (syariah) true and a certification present, the syariah
    // number getCertificationNoS is shown.
    // With no certification both labels are null and firstTextView is cleared.
    if ((dirtyFlags & 816) != 0) {
      detailCertificationViewModelCertificationSCertificationNo = detailCertificationViewModelPrimaryFlagB ? detailCertificationViewModelCertificationPrimaryLabel : detailCertificationViewModelCertificationSecondaryLabel;
    }

    if ((dirtyFlags & 776) != 0) {
      // Runs under 776, the same mask that read the loading flag, so a pass without it leaves the
      // indicator as it was.
      this.refreshLayout.setRefreshing(detailCertificationViewModelRefreshingB);
    }

    if ((dirtyFlags & 768) != 0) {
      // The listener local is assigned only under mask 768, and this write uses the same mask, so
      // it never sees the null default when a view model supplied a listener.
      SwipeRefreshBindings.setOnRefreshListenerIfNotNull(this.refreshLayout, detailCertificationViewModelOnRefreshListener);
    }

    if ((dirtyFlags & 769) != 0) {
      // Receives 0 when the view model, its icon field or the field's value is null; ImageBindings
      // decides what 0 does.
      ImageBindings.setImageResIfValid(this.statusIcon, detailCertificationViewModelImageResIfValid);
    }

    // 832 is the action bit 64 plus the full and view-model bits. One flag drives the primary
    // button and both panels.
    if ((dirtyFlags & 832) != 0) {
      // Example: getPassed false gives GONE, which hides the primary button and both panels
      // together.
      this.primaryButton.setVisibility(detailCertificationViewModelActionVisibility);
      this.actionPanel.setVisibility(detailCertificationViewModelActionVisibility);
      this.footerPanel.setVisibility(detailCertificationViewModelActionVisibility);
    }

    // Only a full rebind (512) attaches the listeners, because they are final and never change.
    if ((dirtyFlags & 512) != 0) {
      this.primaryButton.setOnClickListener(this.firstClickListener);
      this.secondaryButton.setOnClickListener(this.secondClickListener);
    }

    // secondaryButton follows the button-visible flag, not the action flag.
    if ((dirtyFlags & 772) != 0) {
      // Example: getEligible true with getPassed false shows secondaryButton while primaryButton
      // stays hidden.
      this.secondaryButton.setVisibility(detailCertificationViewModelButtonVisibility);
    }

    // These four texts follow the certification bit 32. The label chosen by the primary flag is
    // set separately below.
    if ((dirtyFlags & 800) != 0) {
      // The exam result, date and product type are null when there is no certification, and those
      // nulls are written as they are.
      TextViewBindingAdapter.setText(this.primaryText, detailCertificationViewModelCertificationSExamResult);
      TextViewBindingAdapter.setText(this.secondTextView, detailCertificationViewModelCertificationSExamDateItemDate);
      TextViewBindingAdapter.setText(this.thirdTextView, detailCertificationViewModelCertificationSProductType);
      TextViewBindingAdapter.setText(this.fourthTextView, detailCertificationViewModelCertificationSExamDateItemDate);
    }

    if ((dirtyFlags & 896) != 0) {
      // Runs under the same 896 mask as the title read, so the local always holds a freshly read
      // value here.
      TextViewBindingAdapter.setText(this.titleText, detailCertificationViewModelTitleValue);
    }

    if ((dirtyFlags & 770) != 0) {
      // Uses the visibility computed under the same 770 mask.
      this.detailPanel.setVisibility(detailCertificationViewModelDetailVisibility);
    }

    // Uses the label chosen above, so it must stay after the 12288 block.
    if ((dirtyFlags & 816) != 0) {
      TextViewBindingAdapter.setText(this.firstTextView, detailCertificationViewModelCertificationSCertificationNo);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the lock that field changes and executeBindings use, so it reports bits raised
    // by a change that no pass has consumed yet.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigning rather than ORing is enough because bit 512 is in every section mask, and the branch
   * bits it leads to are set during the pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 512L;
    }
    // Schedules a pass; the views change only when executeBindings runs.
    requestRebind();
  }
}
