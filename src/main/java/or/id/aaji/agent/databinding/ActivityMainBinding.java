/*
 * Binds the main screen's views to a MainViewModel set through setViewModel or setVariable, and
 * sends taps on seven views back to view-model actions through onItemClick. Each of fourteen
 * observable view-model fields is registered in its own slot during executeBindings. When one
 * changes, onFieldChange passes it to a handler that sets that slot's bit in mDirtyFlags.
 * executeBindings then copies and clears the flags, recomputes only the values whose bits are set,
 * and writes them to the views. Bit 0x8000 from invalidateAll and bit 0x4000 from setViewModel are
 * in every value mask, so either one recomputes every bound value; only 0x8000 also attaches the
 * click listeners.
 */
package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import or.id.aaji.agent.R;
import or.id.aaji.agent.model.ExamInfo;
import or.id.aaji.agent.model.PoinCpd;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.listener.PositionClickListener;
import or.id.aaji.agent.ui.main.MainViewModel;
import or.id.aaji.agent.util.DateUtils;
import or.id.aaji.agent.util.binding.ImageBindings;
import or.id.aaji.agent.util.binding.SwipeRefreshBindings;
import or.id.aaji.agent.util.binding.TextViewBindings;

/**
 * Uses mainViewModel, closeMessageIcon and agentNameText, which are not declared here and so are
 * inherited; as PositionClickListener.Callback it receives every click from the listeners built in
 * the constructor.
 */
public class ActivityMainBinding extends MainBaseBinding implements PositionClickListener.Callback {

    /**
     * No included layouts, so mapBindings only resolves this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; the static block places the toolbar at index
     * 32 and ivIconStatus at index 33 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * One bit per reason to rebind: 0x1 to 0x2000 are the fourteen observable slots, 0x4000 is a
     * new view model and 0x8000 is a full invalidation. It is read and written only under
     * synchronized(this). It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x8000.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinatorLayout;

    private final SwipeRefreshLayout swipeRefresh;

    private final TextView openProfileText;

    private final ConstraintLayout statusContainer;

    private final AppCompatTextView statusText;

    private final ConstraintLayout licenseCard;

    private final AppCompatImageView licenseCardImage;

    private final AppCompatImageView licenseCardGlobe;

    private final TextView licenseNameText;

    private final RelativeLayout syariaLicenseCard;

    private final AppCompatImageView syariaLicenseCardImage;

    private final AppCompatImageView syariaLicenseCardGlobe;

    private final RelativeLayout messageBox;

    private final TextView syariaLicenseNameText;

    private final TextView lastExamLabel;

    private final CardView lastExamCard;

    private final TextView lastExamProductText;

    private final AppCompatTextView examResultText;

    private final AppCompatTextView examDateText;

    private final CardView certificationCard;

    private final CardView cpdCard;

    private final TextView pointsValueText;

    private final TextView primaryValueText;

    private final TextView optionalValueText;

    private final CardView unitLinkNoteCard;

    private final AppCompatTextView messageText;

    private final LinearLayout verifiedContainer;

    private final AppCompatImageView verifiedIcon;

    private final AppCompatTextView verifiedText;

    private final TextView agentCodeText;

    /**
     * One listener per clickable view, each carrying the id that onItemClick switches on. They are
     * built once and attached only during a full invalidation.
     */
    private final View.OnClickListener cpdClickListener;

    private final View.OnClickListener profileClickListener;

    private final View.OnClickListener closeMessageClickListener;

    private final View.OnClickListener certificationClickListener;

    private final View.OnClickListener lastExamClickListener;

    private final View.OnClickListener syariaLicenseCardClickListener;

    private final View.OnClickListener licenseCardClickListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.ivIconStatus, 33);
    }

    /**
     * mapBindings walks root and fills an array of 34 views, found either by tag index or through
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable slots, matching both the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 14
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[33]
                , (Toolbar) bindings[32]
                , (TextView) bindings[5]
        );
        // Each view's tag is cleared once its reference is cached, since the tag only served
        // mapBindings to find it.
        this.closeMessageIcon.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.openProfileText = (TextView) bindings[10];
        this.openProfileText.setTag(null);
        this.statusContainer = (ConstraintLayout) bindings[11];
        this.statusContainer.setTag(null);
        this.statusText = (AppCompatTextView) bindings[12];
        this.statusText.setTag(null);
        this.licenseCard = (ConstraintLayout) bindings[13];
        this.licenseCard.setTag(null);
        this.licenseCardImage = (AppCompatImageView) bindings[14];
        this.licenseCardImage.setTag(null);
        this.licenseCardGlobe = (AppCompatImageView) bindings[15];
        this.licenseCardGlobe.setTag(null);
        this.licenseNameText = (TextView) bindings[16];
        this.licenseNameText.setTag(null);
        this.syariaLicenseCard = (RelativeLayout) bindings[17];
        this.syariaLicenseCard.setTag(null);
        this.syariaLicenseCardImage = (AppCompatImageView) bindings[18];
        this.syariaLicenseCardImage.setTag(null);
        this.syariaLicenseCardGlobe = (AppCompatImageView) bindings[19];
        this.syariaLicenseCardGlobe.setTag(null);
        this.messageBox = (RelativeLayout) bindings[2];
        this.messageBox.setTag(null);
        this.syariaLicenseNameText = (TextView) bindings[20];
        this.syariaLicenseNameText.setTag(null);
        this.lastExamLabel = (TextView) bindings[21];
        this.lastExamLabel.setTag(null);
        this.lastExamCard = (CardView) bindings[22];
        this.lastExamCard.setTag(null);
        this.lastExamProductText = (TextView) bindings[23];
        this.lastExamProductText.setTag(null);
        this.examResultText = (AppCompatTextView) bindings[24];
        this.examResultText.setTag(null);
        this.examDateText = (AppCompatTextView) bindings[25];
        this.examDateText.setTag(null);
        this.certificationCard = (CardView) bindings[26];
        this.certificationCard.setTag(null);
        this.cpdCard = (CardView) bindings[27];
        this.cpdCard.setTag(null);
        this.pointsValueText = (TextView) bindings[28];
        this.pointsValueText.setTag(null);
        this.primaryValueText = (TextView) bindings[29];
        this.primaryValueText.setTag(null);
        this.optionalValueText = (TextView) bindings[30];
        this.optionalValueText.setTag(null);
        this.unitLinkNoteCard = (CardView) bindings[31];
        this.unitLinkNoteCard.setTag(null);
        this.messageText = (AppCompatTextView) bindings[4];
        this.messageText.setTag(null);
        this.verifiedContainer = (LinearLayout) bindings[6];
        this.verifiedContainer.setTag(null);
        this.verifiedIcon = (AppCompatImageView) bindings[7];
        this.verifiedIcon.setTag(null);
        this.verifiedText = (AppCompatTextView) bindings[8];
        this.verifiedText.setTag(null);
        this.agentCodeText = (TextView) bindings[9];
        this.agentCodeText.setTag(null);
        this.agentNameText.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Listeners
        cpdClickListener = new PositionClickListener(this, 7);
        profileClickListener = new PositionClickListener(this, 2);
        closeMessageClickListener = new PositionClickListener(this, 1);
        certificationClickListener = new PositionClickListener(this, 6);
        lastExamClickListener = new PositionClickListener(this, 5);
        syariaLicenseCardClickListener = new PositionClickListener(this, 4);
        licenseCardClickListener = new PositionClickListener(this, 3);
        // Sets the flags to exactly 0x8000 and schedules the first executeBindings pass, which
        // attaches the click listeners and fills every view. Before a view model is set, every
        // value comes out as its null default.
        invalidateAll();
    }

    /**
     * Field handlers set only the bit of their own slot, so the next pass recomputes just the
     * views that read it. Only fieldId 0 counts; any other id returns false, so the base class
     * does not schedule a rebind. Each is named after the view-model field in its slot: this one is
     * slot 5, the certified-badge field, bit 0x20.
     */
    private boolean onShowCertifiedBadgeChanged(ObservableBoolean showCertifiedBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the card background field, bit 0x1; it controls the license card's visibility and
     * image.
     */
    private boolean onCardBackgroundChanged(ObservableField<Integer> cardBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the license name field, bit 0x1000; it feeds both license name texts.
     */
    private boolean onLicenseNameChanged(ObservableInt licenseName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the refreshing flag, bit 0x80; it controls the swipe refresh spinner.
     */
    private boolean onRefreshingChanged(ObservableBoolean refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the preview background field, bit 0x2; it controls the syaria license card's
     * visibility and image.
     */
    private boolean onPreviewBackgroundChanged(ObservableField<Integer> previewBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the start button flag, bit 0x100; it controls the message box visibility.
     */
    private boolean onShowStartButtonChanged(ObservableBoolean showStartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the CPD point field, bit 0x4.
     */
    private boolean onPointCpdChanged(ObservableField<PoinCpd> pointCpd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the unit link note flag, bit 0x800; it controls the unit link note card visibility.
     */
    private boolean onShowUnitLinkNoteChanged(ObservableBoolean showUnitLinkNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the globe icon field, bit 0x8; it feeds both globe images.
     */
    private boolean onGlobeIconChanged(ObservableField<Integer> globeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, the product detail flag, bit 0x2000; it shows or hides the certification and CPD
     * cards together.
     */
    private boolean onShowProductDetailChanged(ObservableBoolean showProductDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the profile field, bit 0x10.
     */
    private boolean onProfileChanged(ObservableField<Profile> profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the product description field, bit 0x40; it feeds the last exam product text.
     */
    private boolean onProductDescriptionChanged(ObservableField<String> productDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is the last exam field, bit 0x200.
     */
    private boolean onLastExamChanged(ObservableField<ExamInfo> lastExam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the status message field, bit 0x400; it feeds the message text.
     */
    private boolean onStatusMessageChanged(ObservableField<String> statusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int resId, View view) {
        // The ids come from the PositionClickListener instances made in the constructor:
        // 1 closeMessageIcon, 2 openProfileText, 3 licenseCard, 4 syariaLicenseCard, 5 lastExamCard,
        // 6 certificationCard, 7 cpdCard. Ids 3 and 4 both open the e-license. A click before a view model is set does nothing.
        switch (resId) {
            case 1: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.startLoading();
                }
                break;
            }
            case 2: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openProfile();
                }
                break;
            }
            case 3: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openELicense();
                }
                break;
            }
            case 4: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openELicense();
                }
                break;
            }
            case 5: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openExamResult();
                }
                break;
            }
            case 6: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openCertificationDetail();
                }
                break;
            }
            case 7: {
                MainViewModel viewModel = mainViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openHistoryCpd();
                }
                break;
            }
        }
    }

    /**
     * Marks bit 0x4000 so every value block recomputes from the new model and re-registers that
     * model's observables in the same slots. It then notifies observers of property 1, the same id
     * that setVariable accepts. Passing null is allowed: every value then falls back to its
     * default, and clicks do nothing.
     */
    public void setViewModel(MainViewModel viewModel) {
        this.mainViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it at once, so changes made
        // before that pass runs are applied together.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCardBackgroundChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onPreviewBackgroundChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onPointCpdChanged((ObservableField<PoinCpd>) object, fieldId);
            case 3:
                return onGlobeIconChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onProfileChanged((ObservableField<Profile>) object, fieldId);
            case 5:
                return onShowCertifiedBadgeChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onProductDescriptionChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onShowStartButtonChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onLastExamChanged((ObservableField<ExamInfo>) object, fieldId);
            case 10:
                return onStatusMessageChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onShowUnitLinkNoteChanged((ObservableBoolean) object, fieldId);
            case 12:
                return onLicenseNameChanged((ObservableInt) object, fieldId);
            case 13:
                return onShowProductDetailChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A field that changes while this pass
        // runs therefore sets its bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass works from the same model even if setViewModel is
        // called meanwhile.
        MainViewModel mainViewModel = this.mainViewModel;
        String agentName;
        boolean validCodeMissing;
        Drawable verifiedBackground;
        int verifiedIconRes;
        int previewIcon;
        String optionalModuleLabel;
        int syariaLicenseCardVisibility;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        int verifiedTextRes;
        String pointLabel;
        int verifiedTextColor;
        int statusContainerVisibility;
        String productDescription;
        String primaryModuleLabel;
        String examResult;
        String examDate;
        int messageBoxVisibility;
        int unitLinkNoteVisibility;
        String statusMessage;
        ObservableField<Profile> profileField;
        Profile profile;
        int licenseCardVisibility;
        boolean refreshing;
        String agentCodeLabel;
        int cardIcon;
        int globeIcon;
        int licenseNameRes;
        int lastExamVisibility;
        int productDetailVisibility;

        // mDirtyFlags only ever receives bits up to 0x8000, so when none of the sixteen low bits
        // is set, no view below is touched.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // Each block's mask is its own slot bit plus 0xc000, so a new view model or a full
            // invalidation recomputes it too.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField<Integer> cardBackgroundField = mainViewModel != null ? mainViewModel.getCardBackground() : null;
                updateRegistration(0, cardBackgroundField);
                // safeUnbox turns a missing field or a null Integer into 0. For example, a field
                // holding null gives cardIcon 0 and hides the license card, while any non-zero
                // resource id shows it.
                cardIcon = ViewDataBinding.safeUnbox(cardBackgroundField != null ? cardBackgroundField.get() : null);
                boolean noCardIcon = cardIcon == 0;
                dirtyFlags |= noCardIcon ? 0x200000000L : 0x100000000L;
                licenseCardVisibility = noCardIcon ? View.GONE : View.VISIBLE;
            } else {
                licenseCardVisibility = 0;
                cardIcon = 0;
            }

            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableField<Integer> previewBackgroundField = mainViewModel != null ? mainViewModel.getPreviewBackground() : null;
                updateRegistration(1, previewBackgroundField);
                previewIcon = ViewDataBinding.safeUnbox(previewBackgroundField != null ? previewBackgroundField.get() : null);
                boolean noPreviewIcon = previewIcon == 0;
                dirtyFlags |= noPreviewIcon ? 0x2000000L : 0x1000000L;
                syariaLicenseCardVisibility = noPreviewIcon ? View.GONE : View.VISIBLE;
            } else {
                previewIcon = 0;
                syariaLicenseCardVisibility = 0;
            }

            // The refresh listener comes from a plain getter with no observable, so it is fetched
            // again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0L && mainViewModel != null) {
                refreshListener = mainViewModel.getOnRefreshListener();
            } else {
                refreshListener = null;
            }

            // All three CPD labels are rebuilt together from one PoinCpd value.
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField<PoinCpd> pointCpdField = mainViewModel != null ? mainViewModel.getPointCpd() : null;
                updateRegistration(2, pointCpdField);
                PoinCpd agent = pointCpdField != null ? pointCpdField.get() : null;
                int totalPoint;
                int modulUtama;
                int modulElective;
                // With no CPD point value every count falls back to 0, so the labels still format.
                // For example, totalPoint 12 is passed to num_point as the Integer 12.
                if (agent != null) {
                    totalPoint = agent.getTotalPoint();
                    modulUtama = agent.getModulUtama();
                    modulElective = agent.getModulElective();
                } else {
                    modulElective = 0;
                    totalPoint = 0;
                    modulUtama = 0;
                }
                // Resources.getString formats through String.format, so each label places its
                // count into the string resource's placeholder.
                pointLabel = pointsValueText.getResources().getString(R.string.num_point, Integer.valueOf(totalPoint));
                primaryModuleLabel = primaryValueText.getResources().getString(R.string.num_primary_module, Integer.valueOf(modulUtama));
                optionalModuleLabel = optionalValueText.getResources().getString(R.string.num_optional_module, Integer.valueOf(modulElective));
            } else {
                pointLabel = null;
                primaryModuleLabel = null;
                optionalModuleLabel = null;
            }

            // Nothing is hidden on a 0 here; a missing field still passes 0 to both globe images.
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField<Integer> globeIconField = mainViewModel != null ? mainViewModel.getGlobeIcon() : null;
                updateRegistration(3, globeIconField);
                globeIcon = ViewDataBinding.safeUnbox(globeIconField != null ? globeIconField.get() : null);
            } else {
                globeIcon = 0;
            }

            // Kept in a local so the status-text section can fall back to it when the view model
            // is null.
            if ((dirtyFlags & 0xc010L) != 0L) {
                profileField = mainViewModel != null ? mainViewModel.getProfile() : null;
                updateRegistration(4, profileField);
                profile = profileField != null ? profileField.get() : null;
                String validAajiCode;
                String agentCode;
                String companyName;
                if (profile != null) {
                    agentName = profile.getAgentName();
                    validAajiCode = profile.getValidAajiCode();
                    agentCode = profile.getAgentCode();
                    companyName = profile.getCompanyName();
                } else {
                    agentName = null;
                    validAajiCode = null;
                    agentCode = null;
                    companyName = null;
                }
                // A null validAajiCode, including the case of no profile at all, counts as
                // unverified. It switches the container background, icon, text and text color to
                // the tangerine variants.
                validCodeMissing = validAajiCode == null;
                // With no profile, both arguments are null, which String.format prints as the word
                // null.
                agentCodeLabel = agentCodeText.getResources().getString(R.string.company_agent_code, companyName, agentCode);
                if (validCodeMissing) {
                    // Of these branch bits, 0x400000 (code present) enables the inactive-status
                    // and expiry checks in the status-text section. The missing-code case is
                    // handled there directly through validCodeMissing.
                    dirtyFlags |= 0x20000L | 0x800000L | 0x8000000000L | 0x20000000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x400000L | 0x4000000000L | 0x10000000000L | 0x40000000000L;
                }
                verifiedBackground = getDrawableFromResource(verifiedContainer, validCodeMissing
                        ? R.drawable.bg_pale_with_tangerine_border_corner_20dp
                        : R.drawable.bg_pale_grey_two_with_water_blue);
                verifiedIconRes = validCodeMissing ? R.drawable.ic_unverified : R.drawable.ic_verified;
                verifiedTextRes = validCodeMissing ? R.string.unverified : R.string.verified;
                verifiedTextColor = getColorFromResource(verifiedText, validCodeMissing ? R.color.tangerine : R.color.water_blue);
            } else {
                verifiedBackground = null;
                profileField = null;
                profile = null;
                agentName = null;
                agentCodeLabel = null;
                verifiedTextColor = 0;
                verifiedIconRes = 0;
                validCodeMissing = false;
                verifiedTextRes = 0;
            }

            // Slot 5 decides only the status container's visibility.
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableBoolean certifiedBadgeField = mainViewModel != null ? mainViewModel.getShowCertifiedBadge() : null;
                updateRegistration(5, certifiedBadgeField);
                // Visibility is the inverse of the flag: a missing field or false shows
                // statusContainer, and true hides it. For example, showCertifiedBadge true gives
                // View.GONE.
                boolean badgeHidden = certifiedBadgeField == null || !certifiedBadgeField.get();
                dirtyFlags |= badgeHidden ? 0x2000000000L : 0x1000000000L;
                statusContainerVisibility = badgeHidden ? View.VISIBLE : View.GONE;
            } else {
                statusContainerVisibility = 0;
            }

            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField<String> productDescriptionField = mainViewModel != null ? mainViewModel.getProductDescription() : null;
                updateRegistration(6, productDescriptionField);
                productDescription = productDescriptionField != null ? productDescriptionField.get() : null;
            } else {
                productDescription = null;
            }

            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableBoolean refreshingField = mainViewModel != null ? mainViewModel.getRefreshing() : null;
                updateRegistration(7, refreshingField);
                // A missing field counts as not refreshing, so setRefreshing(false) stops any
                // running spinner.
                refreshing = refreshingField != null && refreshingField.get();
            } else {
                refreshing = false;
            }

            // A missing or false flag hides the message box with View.GONE.
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableBoolean startButtonField = mainViewModel != null ? mainViewModel.getShowStartButton() : null;
                updateRegistration(8, startButtonField);
                boolean showStartButton = startButtonField != null && startButtonField.get();
                dirtyFlags |= showStartButton ? 0x80000L : 0x40000L;
                messageBoxVisibility = showStartButton ? View.VISIBLE : View.GONE;
            } else {
                messageBoxVisibility = 0;
            }

            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableField<ExamInfo> lastExamField = mainViewModel != null ? mainViewModel.getLastExam() : null;
                updateRegistration(9, lastExamField);
                ExamInfo examInfo = lastExamField != null ? lastExamField.get() : null;
                // With no exam info, both the last exam label and the card are hidden; the result
                // and date texts are still written, as null.
                boolean examInfoMissing = examInfo == null;
                dirtyFlags |= examInfoMissing ? 0x80000000L : 0x40000000L;
                String rawExamDate;
                if (examInfo != null) {
                    examResult = examInfo.getExamResult();
                    rawExamDate = examInfo.getExamDate();
                } else {
                    rawExamDate = null;
                    examResult = null;
                }
                lastExamVisibility = examInfoMissing ? View.GONE : View.VISIBLE;
                // The raw date string is parsed as an ISO date and then formatted as a long date.
                // When there is no exam, the null raw date is passed on as it is.
                examDate = DateUtils.formatLongDate(DateUtils.parseIsoDate(rawExamDate));
            } else {
                examDate = null;
                examResult = null;
                lastExamVisibility = 0;
            }

            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<String> statusMessageField = mainViewModel != null ? mainViewModel.getStatusMessage() : null;
                updateRegistration(10, statusMessageField);
                statusMessage = statusMessageField != null ? statusMessageField.get() : null;
            } else {
                statusMessage = null;
            }

            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableBoolean unitLinkNoteField = mainViewModel != null ? mainViewModel.getShowUnitLinkNote() : null;
                updateRegistration(11, unitLinkNoteField);
                boolean showUnitLinkNote = unitLinkNoteField != null && unitLinkNoteField.get();
                dirtyFlags |= showUnitLinkNote ? 0x8000000L : 0x4000000L;
                unitLinkNoteVisibility = showUnitLinkNote ? View.VISIBLE : View.GONE;
            } else {
                unitLinkNoteVisibility = 0;
            }

            // Mask 0xd000 is 0xc000 plus bit 0x1000. The int is a string resource id used for both
            // license name texts, or 0 when the field is missing.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableInt licenseNameField = mainViewModel != null ? mainViewModel.getLicenseName() : null;
                updateRegistration(12, licenseNameField);
                licenseNameRes = licenseNameField != null ? licenseNameField.get() : 0;
            } else {
                licenseNameRes = 0;
            }

            // Mask 0xe000 is 0xc000 plus bit 0x2000; one flag sets the visibility of both the
            // certification and CPD cards.
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableBoolean productDetailField = mainViewModel != null ? mainViewModel.getShowProductDetail() : null;
                updateRegistration(13, productDetailField);
                boolean showProductDetail = productDetailField != null && productDetailField.get();
                dirtyFlags |= showProductDetail ? 0x20000000L : 0x10000000L;
                productDetailVisibility = showProductDetail ? View.VISIBLE : View.GONE;
            } else {
                productDetailVisibility = 0;
            }
        } else {
            // Defaults for a pass with no low bit set. No view write below runs in that case, so
            // these only satisfy definite assignment.
            refreshListener = null;
            verifiedBackground = null;
            agentCodeLabel = null;
            agentName = null;
            profileField = null;
            profile = null;
            examResult = null;
            examDate = null;
            productDescription = null;
            pointLabel = null;
            primaryModuleLabel = null;
            optionalModuleLabel = null;
            statusMessage = null;
            statusContainerVisibility = 0;
            refreshing = false;
            verifiedTextRes = 0;
            verifiedIconRes = 0;
            verifiedTextColor = 0;
            cardIcon = 0;
            globeIcon = 0;
            licenseCardVisibility = 0;
            validCodeMissing = false;
            licenseNameRes = 0;
            syariaLicenseCardVisibility = 0;
            previewIcon = 0;
            messageBoxVisibility = 0;
            lastExamVisibility = 0;
            productDetailVisibility = 0;
            unitLinkNoteVisibility = 0;
        }

        // Status text: non-active status first, then expired or unavailable license card
        boolean statusInactive;
        // Runs only when the profile block found a valid AAJI code. The profile field is fetched
        // again, slot 4 is re-registered with it, and profile is re-read from it.
        if ((dirtyFlags & 0x400000L) != 0L) {
            ObservableField<Profile> statusField = mainViewModel != null ? mainViewModel.getProfile() : profileField;
            updateRegistration(4, statusField);
            if (statusField != null) {
                profile = statusField.get();
            }
            // safeUnbox maps a null statusOk to 0, so only a statusOk of exactly 1 counts as
            // active. For example, null or 2 marks the agent inactive.
            int status = ViewDataBinding.safeUnbox(profile != null ? profile.getStatusOk() : null);
            statusInactive = status != 1;
            dirtyFlags |= statusInactive ? 0x800000000L : 0x400000000L;
        } else {
            statusInactive = false;
        }

        int statusTextRes;
        // Bit 0x400000000 is set only for an active agent. isExpired then picks license_expired;
        // otherwise the text is license_card_not_available.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            boolean expired = profile != null && profile.isExpired();
            dirtyFlags |= expired ? 0x200000L : 0x100000L;
            statusTextRes = expired ? R.string.license_expired : R.string.license_card_not_available;
        } else {
            statusTextRes = 0;
        }
        // An inactive status leaves this as 0 above and sets status_non_active here.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (statusInactive) {
                statusTextRes = R.string.status_non_active;
            }
        } else {
            statusTextRes = 0;
        }
        // A missing valid code overrides everything above with license_card_not_available. Tracing
        // each branch: whenever profileDirty is non-zero, statusTextRes ends as one of three
        // string resources and is never 0 by the time statusText.setText uses it.
        long profileDirty = dirtyFlags & 0xc010L;
        if (profileDirty != 0L) {
            if (validCodeMissing) {
                statusTextRes = R.string.license_card_not_available;
            }
        } else {
            statusTextRes = 0;
        }

        // Attached only on a full invalidation. A new view model needs no new listeners, because
        // onItemClick reads mainViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.closeMessageIcon.setOnClickListener(closeMessageClickListener);
            this.openProfileText.setOnClickListener(profileClickListener);
            this.licenseCard.setOnClickListener(licenseCardClickListener);
            this.syariaLicenseCard.setOnClickListener(syariaLicenseCardClickListener);
            this.lastExamCard.setOnClickListener(lastExamClickListener);
            this.certificationCard.setOnClickListener(certificationClickListener);
            this.cpdCard.setOnClickListener(cpdClickListener);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Also runs on a view-model change, so the swipe layout gets the new model's listener.
        if ((dirtyFlags & 0xc000L) != 0L) {
            SwipeRefreshBindings.setOnRefreshListenerIfNotNull(this.swipeRefresh, refreshListener);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
        // Every view fed by the profile block is written together under the same mask as that
        // block.
        if (profileDirty != 0L) {
            this.statusText.setText(statusTextRes);
            ViewBindingAdapter.setBackground(this.verifiedContainer, verifiedBackground);
            ImageBindings.setImageResIfValid(this.verifiedIcon, verifiedIconRes);
            this.verifiedText.setText(verifiedTextRes);
            this.verifiedText.setTextColor(verifiedTextColor);
            TextViewBindingAdapter.setText(this.agentCodeText, agentCodeLabel);
            TextViewBindingAdapter.setText(this.agentNameText, agentName);
        }
        // The card's visibility and its image come from the same cardIcon value.
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.licenseCard.setVisibility(licenseCardVisibility);
            ImageBindings.setImageResIfValid(this.licenseCardImage, cardIcon);
        }
        // One globe icon value feeds both licenseCardGlobe and syariaLicenseCardGlobe.
        if ((dirtyFlags & 0xc008L) != 0L) {
            ImageBindings.setImageResIfValid(this.licenseCardGlobe, globeIcon);
            ImageBindings.setImageResIfValid(this.syariaLicenseCardGlobe, globeIcon);
        }
        // One license name resource feeds both licenseNameText and syariaLicenseNameText.
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextViewBindings.setTextResIfValid(this.licenseNameText, licenseNameRes);
            TextViewBindings.setTextResIfValid(this.syariaLicenseNameText, licenseNameRes);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            this.syariaLicenseCard.setVisibility(syariaLicenseCardVisibility);
            ImageBindings.setImageResIfValid(this.syariaLicenseCardImage, previewIcon);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.messageBox.setVisibility(messageBoxVisibility);
        }
        // The label and the card share one visibility value.
        if ((dirtyFlags & 0xc200L) != 0L) {
            this.lastExamLabel.setVisibility(lastExamVisibility);
            this.lastExamCard.setVisibility(lastExamVisibility);
            TextViewBindingAdapter.setText(this.examResultText, examResult);
            TextViewBindingAdapter.setText(this.examDateText, examDate);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(this.lastExamProductText, productDescription);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            this.certificationCard.setVisibility(productDetailVisibility);
            this.cpdCard.setVisibility(productDetailVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.pointsValueText, pointLabel);
            TextViewBindingAdapter.setText(this.primaryValueText, primaryModuleLabel);
            TextViewBindingAdapter.setText(this.optionalValueText, optionalModuleLabel);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            this.unitLinkNoteCard.setVisibility(unitLinkNoteVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, statusMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags instead of ORing them. Nothing pending is lost, since 0x8000 is in
     * every value mask and also re-attaches the click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }
}
