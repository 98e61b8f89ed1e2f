package or.id.aaji.agent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.model.NamedItem;
import or.id.aaji.agent.model.NamedRef;
import or.id.aaji.agent.ui.registration.review.ReviewViewModel;
import or.id.aaji.agent.util.binding.ImageBindings;

/**
 * Binds a ReviewViewModel to a scroll view of text and image views. Thirteen ObservableField slots
 * (0-12) are watched. A change in slot n sets bit 1 << n of mDirtyFlags, and executeBindings
 * refreshes only the views whose masks include that bit.
 */
public class ReviewBinding extends ReviewBaseBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone.
     * mapBindings therefore fills the array only from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ScrollView scrollView;
    private final TextView titleText;
    private final TextView subtitleText;
    private final AppCompatImageView imageBanner;
    private final AppCompatImageView imageAvatar;
    private final TextView headerText;
    private final TextView labelName;
    private final TextView labelDate;
    private final TextView labelStatus;
    private final TextView labelCount;
    private final TextView labelNote;
    private final TextView labelReviewer;
    private final TextView labelComment;
    /**
     * Starts at -1 so every bit reads as dirty. The constructor's invalidateAll then narrows it to
     * the full-rebind bit 16384.
     */
    private long mDirtyFlags = -1L;
    private final TextView labelDescription;

    public ReviewBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the view array. Its indices 0-13 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots. It must match the cases in onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 13);
        // Each view's tag is cleared once the view is captured, since mapBindings has already used
        // the tag to find it.
        this.scrollView = ((ScrollView)bindings[0]);
        this.scrollView.setTag((Object)null);
        this.titleText = ((TextView)bindings[1]);
        this.titleText.setTag((Object)null);
        this.subtitleText = ((TextView)bindings[10]);
        this.subtitleText.setTag((Object)null);
        this.imageBanner = ((AppCompatImageView)bindings[12]);
        this.imageBanner.setTag((Object)null);
        this.imageAvatar = ((AppCompatImageView)bindings[13]);
        this.imageAvatar.setTag((Object)null);
        this.headerText = ((TextView)bindings[11]);
        this.headerText.setTag((Object)null);
        this.labelName = ((TextView)bindings[2]);
        this.labelName.setTag((Object)null);
        this.labelDate = ((TextView)bindings[3]);
        this.labelDate.setTag((Object)null);
        this.labelStatus = ((TextView)bindings[4]);
        this.labelStatus.setTag((Object)null);
        this.labelCount = ((TextView)bindings[5]);
        this.labelCount.setTag((Object)null);
        this.labelNote = ((TextView)bindings[6]);
        this.labelNote.setTag((Object)null);
        this.labelReviewer = ((TextView)bindings[7]);
        this.labelReviewer.setTag((Object)null);
        this.labelComment = ((TextView)bindings[8]);
        this.labelComment.setTag((Object)null);
        this.labelDescription = ((TextView)bindings[9]);
        this.labelDescription.setTag((Object)null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces a first full pass so every view is written before any field changes.
        this.invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            // 16384 is bit 14. Every mask in executeBindings includes it, so this one bit
            // refreshes all views.
            this.mDirtyFlags = 16384L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings. It becomes true
            // again whenever a change handler or setter sets a bit.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // variable id 1 is the view model
        if (variableId == 1) {
            // Any other type fails the cast with ClassCastException. Null is accepted and clears
            // every view on the next pass.
            this.setViewModel((ReviewViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(ReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 13 (8192) is in every mask. A new view model therefore re-reads all thirteen
            // fields and moves every listener to the new model's fields.
            this.mDirtyFlags |= 8192L;
        }

        // Property id 1 is the same id that setVariable accepts.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * All thirteen handlers share one shape. Only fieldId 0, the whole-value change of an
     * ObservableField, marks the slot's bit and returns true. Any other id returns false and adds
     * no bit.
     */
    private boolean onChangeReviewItem(ObservableField<Company> reviewItem, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Slot 0 maps to bit 1. Each handler below uses 1 << slot, up to 4096 for slot 12.
                mDirtyFlags |= 1;
            }

            return handled;
        }
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return handled;
        }
    }

    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4;
            }

            return handled;
        }
    }

    private boolean onChangeCount(ObservableField<NamedItem> count, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 8;
            }

            return handled;
        }
    }

    private boolean onChangeStatus(ObservableField<NamedRef> status, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 16;
            }

            return handled;
        }
    }

    private boolean onChangeDate(ObservableField<String> date, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 32;
            }

            return handled;
        }
    }

    private boolean onChangeNote(ObservableField<String> note, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 64;
            }

            return handled;
        }
    }

    private boolean onChangeComment(ObservableField<String> comment, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 128;
            }

            return handled;
        }
    }

    private boolean onChangeAvatar(ObservableField<Uri> avatar, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 256;
            }

            return handled;
        }
    }

    private boolean onChangeBanner(ObservableField<Uri> banner, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 512;
            }

            return handled;
        }
    }

    private boolean onChangeHeader(ObservableField<String> header, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }

            return handled;
        }
    }

    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }

            return handled;
        }
    }

    private boolean onChangeReviewer(ObservableField<String> reviewer, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }

            return handled;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeReviewItem((ObservableField)object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeSubtitle((ObservableField)object, fieldId);
            case 3:
                return this.onChangeCount((ObservableField)object, fieldId);
            case 4:
                return this.onChangeStatus((ObservableField)object, fieldId);
            case 5:
                return this.onChangeDate((ObservableField)object, fieldId);
            case 6:
                return this.onChangeNote((ObservableField)object, fieldId);
            case 7:
                return this.onChangeComment((ObservableField)object, fieldId);
            case 8:
                return this.onChangeAvatar((ObservableField)object, fieldId);
            case 9:
                return this.onChangeBanner((ObservableField)object, fieldId);
            case 10:
                return this.onChangeHeader((ObservableField)object, fieldId);
            case 11:
                return this.onChangeName((ObservableField)object, fieldId);
            case 12:
                return this.onChangeReviewer((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    // bits 0-12 flag the observable fields, bit 13 the view model, bit 14 a full rebind
    @Override
    protected void executeBindings() {
        String reviewerTextReviewData = null;
        String countDataCountName = null;
        ObservableField<NamedRef> statusSelectedItem;
        String headerName = null;
        Uri avatarPhotoUri = null;
        Uri bannerSignatureUri = null;
        String lastName = null;
        Company reviewerCompany;
        ObservableField<Company> reviewerReviewData;
        String headerIdReviewFirstName = null;
        ObservableField<String> reviewerReviewFirstName;
        String descriptionReviewLastName = null;
        String textReviewMiddleName = null;
        ObservableField<String> reviewerReviewMiddleName;
        NamedRef statusItem;
        String statusDateBirthDateText = null;
        String reviewDataActionText = null;
        NamedItem countDataCount;
        ObservableField<String> reviewerReviewLastName;
        ObservableField<NamedItem> statusDataCountData;
        String headerIdReviewMiddleName = null;
        String reviewEmailText = null;
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock. A change arriving while views are
        // written then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so the whole pass uses one view model, even if setViewModel runs meanwhile.
        ReviewViewModel viewModel = this.viewModel;
        // 32767 covers bits 0-14. When none is set, no field is read.
        if ((dirtyFlags & 32767L) != 0L) {
            // Each mask is the slot bit plus bits 13 and 14. For example, 24577 = 16384 + 8192 + 1
            // for slot 0, up to 28672 = 16384 + 8192 + 4096 for slot 12.
            if ((dirtyFlags & 24577L) != 0L) {
                if (viewModel != null) {
                    reviewerReviewData = viewModel.getReviewData();
                } else {
                    reviewerReviewData = null;
                }

                // Moves slot 0's listener to the field just read, so later sets on that field
                // raise bit 1. A null field leaves slot 0 with nothing to watch.
                this.updateRegistration(0, reviewerReviewData);
                // A null view model, field or company all end in null text for labelReviewer.
                if (reviewerReviewData != null) {
                    reviewerCompany = reviewerReviewData.get();
                } else {
                    reviewerCompany = null;
                }

                if (reviewerCompany != null) {
                    reviewerTextReviewData = reviewerCompany.getCompanyName();
                } else {
                    reviewerTextReviewData = null;
                }
            }

            if ((dirtyFlags & 24578L) != 0L) {
                if (viewModel != null) {
                    reviewerReviewFirstName = viewModel.getReviewLastName();
                } else {
                    reviewerReviewFirstName = null;
                }

                // The slot number passed here must equal the bit tested above and the case in
                // onFieldChange: slot 1, mask 24578 = 24576 + 2.
                this.updateRegistration(1, reviewerReviewFirstName);
                if (reviewerReviewFirstName != null) {
                    headerIdReviewFirstName = reviewerReviewFirstName.get();
                } else {
                    headerIdReviewFirstName = null;
                }
            }

            if ((dirtyFlags & 24580L) != 0L) {
                if (viewModel != null) {
                    reviewerReviewLastName = viewModel.getLastName();
                } else {
                    reviewerReviewLastName = null;
                }

                this.updateRegistration(2, reviewerReviewLastName);
                if (reviewerReviewLastName != null) {
                    descriptionReviewLastName = reviewerReviewLastName.get();
                } else {
                    descriptionReviewLastName = null;
                }
            }

            if ((dirtyFlags & 24584L) != 0L) {
                if (viewModel != null) {
                    statusDataCountData = viewModel.getCountryList();
                } else {
                    statusDataCountData = null;
                }

                this.updateRegistration(3, statusDataCountData);
                if (statusDataCountData != null) {
                    countDataCount = statusDataCountData.get();
                } else {
                    countDataCount = null;
                }

                if (countDataCount != null) {
                    countDataCountName = countDataCount.getName();
                } else {
                    countDataCountName = null;
                }
            }

            if ((dirtyFlags & 24592L) != 0L) {
                if (viewModel != null) {
                    statusSelectedItem = viewModel.getSelectedItem();
                } else {
                    statusSelectedItem = null;
                }

                this.updateRegistration(4, statusSelectedItem);
                if (statusSelectedItem != null) {
                    statusItem = statusSelectedItem.get();
                } else {
                    statusItem = null;
                }

                if (statusItem != null) {
                    statusDateBirthDateText = statusItem.getName();
                } else {
                    statusDateBirthDateText = null;
                }
            }

            // If only the field in slot 5 changes, dirtyFlags is 32. Only this 24608 block runs,
            // and only labelComment is written.
            if ((dirtyFlags & 24608L) != 0L) {
                if (viewModel != null) {
                    reviewerReviewFirstName = viewModel.getReviewFirstName();
                } else {
                    reviewerReviewFirstName = null;
                }

                this.updateRegistration(5, reviewerReviewFirstName);
                if (reviewerReviewFirstName != null) {
                    lastName = reviewerReviewFirstName.get();
                } else {
                    lastName = null;
                }
            }

            if ((dirtyFlags & 24640L) != 0L) {
                if (viewModel != null) {
                    reviewerReviewLastName = viewModel.getFirstName();
                } else {
                    reviewerReviewLastName = null;
                }

                this.updateRegistration(6, reviewerReviewLastName);
                if (reviewerReviewLastName != null) {
                    headerName = reviewerReviewLastName.get();
                } else {
                    headerName = null;
                }
            }

            if ((dirtyFlags & 24704L) != 0L) {
                ObservableField<String> observable;
                if (viewModel != null) {
                    observable = viewModel.getEmail();
                } else {
                    observable = null;
                }

                this.updateRegistration(7, observable);
                if (observable != null) {
                    reviewDataActionText = observable.get();
                } else {
                    reviewDataActionText = null;
                }
            }

            if ((dirtyFlags & 24832L) != 0L) {
                ObservableField<Uri> observable;
                if (viewModel != null) {
                    observable = viewModel.getPhotoUri();
                } else {
                    observable = null;
                }

                this.updateRegistration(8, observable);
                if (observable != null) {
                    avatarPhotoUri = observable.get();
                } else {
                    avatarPhotoUri = null;
                }
            }

            if ((dirtyFlags & 25088L) != 0L) {
                ObservableField<Uri> observable;
                if (viewModel != null) {
                    observable = viewModel.getSignatureUri();
                } else {
                    observable = null;
                }

                this.updateRegistration(9, observable);
                if (observable != null) {
                    bannerSignatureUri = observable.get();
                } else {
                    bannerSignatureUri = null;
                }
            }

            if ((dirtyFlags & 25600L) != 0L) {
                if (viewModel != null) {
                    reviewerReviewMiddleName = viewModel.getReviewMiddleName();
                } else {
                    reviewerReviewMiddleName = null;
                }

                this.updateRegistration(10, reviewerReviewMiddleName);
                if (reviewerReviewMiddleName != null) {
                    textReviewMiddleName = reviewerReviewMiddleName.get();
                } else {
                    textReviewMiddleName = null;
                }
            }

            if ((dirtyFlags & 26624L) != 0L) {
                ObservableField<String> observable;
                if (viewModel != null) {
                    observable = viewModel.getBirthDateText();
                } else {
                    observable = null;
                }

                this.updateRegistration(11, observable);
                if (observable != null) {
                    headerIdReviewMiddleName = observable.get();
                } else {
                    headerIdReviewMiddleName = null;
                }
            }

            if ((dirtyFlags & 28672L) != 0L) {
                ObservableField<String> observable;
                if (viewModel != null) {
                    observable = viewModel.getReviewEmail();
                } else {
                    observable = null;
                }

                // When observable is null, reviewEmailText keeps its initial null, so headerText
                // is cleared like the other views.
                this.updateRegistration(12, observable);
                if (observable != null) {
                    reviewEmailText = observable.get();
                }
            }
        }

        // Each view is written under the same mask that computed its value. A value whose block
        // did not run is still null, and writing it would blank a view whose data did not change.
        if ((dirtyFlags & 24640L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, headerName);
        }

        if ((dirtyFlags & 25600L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, textReviewMiddleName);
        }

        if ((dirtyFlags & 28672L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, reviewEmailText);
        }

        // ImageBindings.loadImage receives null when the field or the view model is null.
        if ((dirtyFlags & 24832L) != 0L) {
            ImageBindings.loadImage(this.imageBanner, avatarPhotoUri);
        }

        if ((dirtyFlags & 25088L) != 0L) {
            ImageBindings.loadImage(this.imageAvatar, bannerSignatureUri);
        }

        if ((dirtyFlags & 26624L) != 0L) {
            TextViewBindingAdapter.setText(this.labelName, headerIdReviewMiddleName);
        }

        if ((dirtyFlags & 24580L) != 0L) {
            TextViewBindingAdapter.setText(this.labelDate, descriptionReviewLastName);
        }

        if ((dirtyFlags & 24592L) != 0L) {
            TextViewBindingAdapter.setText(this.labelStatus, statusDateBirthDateText);
        }

        if ((dirtyFlags & 24584L) != 0L) {
            TextViewBindingAdapter.setText(this.labelCount, countDataCountName);
        }

        if ((dirtyFlags & 24704L) != 0L) {
            TextViewBindingAdapter.setText(this.labelNote, reviewDataActionText);
        }

        if ((dirtyFlags & 24577L) != 0L) {
            TextViewBindingAdapter.setText(this.labelReviewer, reviewerTextReviewData);
        }

        if ((dirtyFlags & 24608L) != 0L) {
            TextViewBindingAdapter.setText(this.labelComment, lastName);
        }

        if ((dirtyFlags & 24578L) != 0L) {
            TextViewBindingAdapter.setText(this.labelDescription, headerIdReviewFirstName);
        }

    }
}
