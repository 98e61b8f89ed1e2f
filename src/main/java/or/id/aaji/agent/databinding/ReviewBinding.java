/*
 * Fills a scrolling review screen from a ReviewViewModel: eleven text views and two images, each
 * fed by one ObservableField on the view model. Each field owns a local slot from 0 to 12 and the
 * dirty bit of the same index. setViewModel sets bit 13 and invalidateAll sets bit 14.
 * onFieldChange routes a field's change to its onChange method, which sets only that field's bit.
 * executeBindings then re-reads and re-registers just the fields whose mask matches, and writes
 * the matching views. A new view model or a full invalidation matches every mask, so everything is
 * rebound.
 */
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

public class ReviewBinding extends ReviewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout, mapped at index 0; only its tag is cleared and no value is bound to it.
     */
    private final ScrollView scrollView;
    private final TextView nameView;
    private final TextView sourcePhoneNumberView;
    private final AppCompatImageView photoView;
    private final AppCompatImageView idCardView;
    private final TextView aajiCodeView;
    private final TextView birthDateView;
    private final TextView addressView;
    private final TextView provinceView;
    private final TextView cityView;
    private final TextView phoneNumberView;
    private final TextView lastCompanyView;
    private final TextView sourceAgentCodeView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16384.
     */
    private long mDirtyFlags = -1L;
    private final TextView sourceNameView;

    public ReviewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 14 views by tag index: 0 is the ScrollView, 1 to 11 are the text
        // views, and 12 and 13 are the photo and ID card images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 13 observable slots, one per ObservableField read in executeBindings, numbered
        // 0 to 12 as in onFieldChange.
        super(bindingComponent, root, 13);
        this.scrollView = ((ScrollView)bindings[0]);
        this.scrollView.setTag(null);
        this.nameView = ((TextView)bindings[1]);
        this.nameView.setTag(null);
        this.sourcePhoneNumberView = ((TextView)bindings[10]);
        this.sourcePhoneNumberView.setTag(null);
        this.photoView = ((AppCompatImageView)bindings[12]);
        this.photoView.setTag(null);
        this.idCardView = ((AppCompatImageView)bindings[13]);
        this.idCardView.setTag(null);
        this.aajiCodeView = ((TextView)bindings[11]);
        this.aajiCodeView.setTag(null);
        this.birthDateView = ((TextView)bindings[2]);
        this.birthDateView.setTag(null);
        this.addressView = ((TextView)bindings[3]);
        this.addressView.setTag(null);
        this.provinceView = ((TextView)bindings[4]);
        this.provinceView.setTag(null);
        this.cityView = ((TextView)bindings[5]);
        this.cityView.setTag(null);
        this.phoneNumberView = ((TextView)bindings[6]);
        this.phoneNumberView.setTag(null);
        this.lastCompanyView = ((TextView)bindings[7]);
        this.lastCompanyView.setTag(null);
        this.sourceAgentCodeView = ((TextView)bindings[8]);
        this.sourceAgentCodeView.setTag(null);
        this.sourceNameView = ((TextView)bindings[9]);
        this.sourceNameView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            // 16384 is bit 14 and is part of every mask in executeBindings, so a full invalidation
            // rereads every field and writes every view.
            this.mDirtyFlags = 16384L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by an onChange method before the next pass has
            // run.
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
            this.setViewModel((ReviewViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 13 (8192) is in every field mask, so the next pass re-registers each slot on the new
     * view model's fields in place of the old ones.
     */
    public void setViewModel(ReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8192L;
        }

        // Property id 1 is the same id setVariable accepts for the view model.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeLastCompany(ObservableField<Company> lastCompany, int fieldId) {
        boolean handled = true;
        // Only field id 0, sent when the ObservableField's value is set, counts. It sets bit 0
        // (value 1), and returning true lets the binding schedule a rebind in which
        // lastCompanyView is rewritten.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return handled;
        }
    }

    private boolean onChangeSourceName(ObservableField<String> sourceName, int fieldId) {
        boolean handled = true;
        // Sets bit 1 (value 2); the only field mask holding it is 24578, the source name mask.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return handled;
        }
    }

    private boolean onChangeAddress(ObservableField<String> address, int fieldId) {
        boolean handled = true;
        // Sets bit 2 (value 4), found only in the address mask 24580.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4;
            }

            return handled;
        }
    }

    private boolean onChangeCity(ObservableField<NamedItem> city, int fieldId) {
        boolean handled = true;
        // Sets bit 3 (value 8), found only in the city mask 24584.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 8;
            }

            return handled;
        }
    }

    private boolean onChangeProvince(ObservableField<NamedRef> province, int fieldId) {
        boolean handled = true;
        // Sets bit 4 (value 16), found only in the province mask 24592.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 16;
            }

            return handled;
        }
    }

    private boolean onChangeSourceAgentCode(ObservableField<String> sourceAgentCode, int fieldId) {
        boolean handled = true;
        // Sets bit 5 (value 32), found only in the source agent code mask 24608.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 32;
            }

            return handled;
        }
    }

    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        boolean handled = true;
        // Sets bit 6 (value 64), found only in the name mask 24640.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 64;
            }

            return handled;
        }
    }

    private boolean onChangePhoneNumber(ObservableField<String> phoneNumber, int fieldId) {
        boolean handled = true;
        // Sets bit 7 (value 128), found only in the phone number mask 24704.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 128;
            }

            return handled;
        }
    }

    private boolean onChangePhotoUri(ObservableField<Uri> photoUri, int fieldId) {
        boolean handled = true;
        // Sets bit 8 (value 256), found only in the photo mask 24832.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 256;
            }

            return handled;
        }
    }

    private boolean onChangeIdCardUri(ObservableField<Uri> idCardUri, int fieldId) {
        boolean handled = true;
        // Sets bit 9 (value 512), found only in the ID card mask 25088.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 512;
            }

            return handled;
        }
    }

    private boolean onChangeSourcePhoneNumber(ObservableField<String> sourcePhoneNumber, int fieldId) {
        boolean handled = true;
        // Sets bit 10 (value 1024), found only in the source phone number mask 25600.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }

            return handled;
        }
    }

    private boolean onChangeBirthDateText(ObservableField<String> birthDateText, int fieldId) {
        boolean handled = true;
        // Sets bit 11 (value 2048), found only in the birth date mask 26624.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }

            return handled;
        }
    }

    private boolean onChangeAajiCode(ObservableField<String> aajiCode, int fieldId) {
        boolean handled = true;
        // Sets bit 12 (value 4096), found only in the code mask 28672.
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
        // Each case number is the slot passed to updateRegistration for that field in
        // executeBindings. Routing and registration must stay in step, or a change would set the
        // bit of a different view.
        switch (localFieldId) {
            case 0:
                return this.onChangeLastCompany((ObservableField)object, fieldId);
            case 1:
                return this.onChangeSourceName((ObservableField)object, fieldId);
            case 2:
                return this.onChangeAddress((ObservableField)object, fieldId);
            case 3:
                return this.onChangeCity((ObservableField)object, fieldId);
            case 4:
                return this.onChangeProvince((ObservableField)object, fieldId);
            case 5:
                return this.onChangeSourceAgentCode((ObservableField)object, fieldId);
            case 6:
                return this.onChangeName((ObservableField)object, fieldId);
            case 7:
                return this.onChangePhoneNumber((ObservableField)object, fieldId);
            case 8:
                return this.onChangePhotoUri((ObservableField)object, fieldId);
            case 9:
                return this.onChangeIdCardUri((ObservableField)object, fieldId);
            case 10:
                return this.onChangeSourcePhoneNumber((ObservableField)object, fieldId);
            case 11:
                return this.onChangeBirthDateText((ObservableField)object, fieldId);
            case 12:
                return this.onChangeAajiCode((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    // bits 0-12 flag the observable fields, bit 13 the view model, bit 14 a full rebind
    @Override
    protected void executeBindings() {
        String lastCompanyName = null;
        String cityName = null;
        ObservableField<NamedRef> provinceField;
        String name = null;
        Uri photoUri = null;
        Uri idCardUri = null;
        String sourceAgentCode = null;
        Company lastCompany;
        ObservableField<Company> lastCompanyField;
        String sourceName = null;
        ObservableField<String> sourceField;
        String address = null;
        String sourcePhoneNumber = null;
        ObservableField<String> sourcePhoneNumberField;
        NamedRef province;
        String provinceName = null;
        String phoneNumber = null;
        NamedItem city;
        ObservableField<String> textField;
        ObservableField<NamedItem> cityField;
        String birthDateText = null;
        String aajiCode = null;
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Swapping the flags out under the lock every setter and onChange method uses means a
            // change during this pass sets a new bit for the next rebind instead of being wiped.
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so every block in this pass works from the same view model.
        ReviewViewModel viewModel = this.viewModel;
        // 32767 covers all 15 bits, so this outer check is true whenever any flag is set.
        if ((dirtyFlags & 32767L) != 0L) {
            // 24577 is 16384 + 8192 + 1: a full rebind, a new view model or a change in slot 0.
            // For example, setViewModel alone leaves dirtyFlags at 8192, and 8192 & 24577 = 8192,
            // so the block runs.
            if ((dirtyFlags & 24577L) != 0L) {
                if (viewModel != null) {
                    lastCompanyField = viewModel.getLastCompany();
                } else {
                    lastCompanyField = null;
                }

                // Registering before reading means later sets on the new field notify this
                // binding. Passing null unregisters whatever slot 0 held.
                this.updateRegistration(0, lastCompanyField);
                // A null view model, field or company all end in null text for lastCompanyView.
                if (lastCompanyField != null) {
                    lastCompany = lastCompanyField.get();
                } else {
                    lastCompany = null;
                }

                if (lastCompany != null) {
                    lastCompanyName = lastCompany.getCompanyName();
                } else {
                    lastCompanyName = null;
                }
            }

            // 24578 adds bit 1 (value 2) to the view model and full-rebind bits. sourceField is
            // reused by the source agent code block, which assigns it again before use, so no
            // value carries over.
            if ((dirtyFlags & 24578L) != 0L) {
                if (viewModel != null) {
                    sourceField = viewModel.getSourceName();
                } else {
                    sourceField = null;
                }

                this.updateRegistration(1, sourceField);
                if (sourceField != null) {
                    sourceName = sourceField.get();
                } else {
                    sourceName = null;
                }
            }

            // 24580 = 24576 + 4. textField is shared with the name block, which sets it afresh.
            if ((dirtyFlags & 24580L) != 0L) {
                if (viewModel != null) {
                    textField = viewModel.getAddress();
                } else {
                    textField = null;
                }

                this.updateRegistration(2, textField);
                if (textField != null) {
                    address = textField.get();
                } else {
                    address = null;
                }
            }

            // 24584 = 24576 + 8. A null field or city leaves cityName null, which clears cityView.
            if ((dirtyFlags & 24584L) != 0L) {
                if (viewModel != null) {
                    cityField = viewModel.getCity();
                } else {
                    cityField = null;
                }

                this.updateRegistration(3, cityField);
                if (cityField != null) {
                    city = cityField.get();
                } else {
                    city = null;
                }

                if (city != null) {
                    cityName = city.getName();
                } else {
                    cityName = null;
                }
            }

            // 24592 = 24576 + 16, the province slot bit; provinceView gets the NamedRef's name or
            // null.
            if ((dirtyFlags & 24592L) != 0L) {
                if (viewModel != null) {
                    provinceField = viewModel.getProvince();
                } else {
                    provinceField = null;
                }

                this.updateRegistration(4, provinceField);
                if (provinceField != null) {
                    province = provinceField.get();
                } else {
                    province = null;
                }

                if (province != null) {
                    provinceName = province.getName();
                } else {
                    provinceName = null;
                }
            }

            // If only the field in slot 5 changes, dirtyFlags is 32. Only this 24608 block runs,
            // and only sourceAgentCodeView is written.
            if ((dirtyFlags & 24608L) != 0L) {
                if (viewModel != null) {
                    sourceField = viewModel.getSourceAgentCode();
                } else {
                    sourceField = null;
                }

                // Slot 5 matches case 5 in onFieldChange, which routes to onChangeSourceAgentCode
                // and sets value 32.
                this.updateRegistration(5, sourceField);
                if (sourceField != null) {
                    sourceAgentCode = sourceField.get();
                } else {
                    sourceAgentCode = null;
                }
            }

            // 24640 = 24576 + 64, the name field bit.
            if ((dirtyFlags & 24640L) != 0L) {
                if (viewModel != null) {
                    textField = viewModel.getName();
                } else {
                    textField = null;
                }

                this.updateRegistration(6, textField);
                if (textField != null) {
                    name = textField.get();
                } else {
                    name = null;
                }
            }

            // 24704 = 24576 + 128. The local observable is scoped to this block, as in the blocks
            // below.
            if ((dirtyFlags & 24704L) != 0L) {
                ObservableField<String> observable;
                if (viewModel != null) {
                    observable = viewModel.getPhoneNumber();
                } else {
                    observable = null;
                }

                this.updateRegistration(7, observable);
                if (observable != null) {
                    phoneNumber = observable.get();
                } else {
                    phoneNumber = null;
                }
            }

            // 24832 = 24576 + 256, the photo URI bit. A null URI is still passed on to
            // ImageBindings.loadImage.
            if ((dirtyFlags & 24832L) != 0L) {
                ObservableField<Uri> observable;
                if (viewModel != null) {
                    observable = viewModel.getPhotoUri();
                } else {
                    observable = null;
                }

                // Slot 8 pairs with case 8 in onFieldChange and bit value 256.
                this.updateRegistration(8, observable);
                if (observable != null) {
                    photoUri = observable.get();
                } else {
                    photoUri = null;
                }
            }

            // 25088 = 24576 + 512, the ID card URI bit.
            if ((dirtyFlags & 25088L) != 0L) {
                ObservableField<Uri> observable;
                if (viewModel != null) {
                    observable = viewModel.getIdCardUri();
                } else {
                    observable = null;
                }

                this.updateRegistration(9, observable);
                if (observable != null) {
                    idCardUri = observable.get();
                } else {
                    idCardUri = null;
                }
            }

            // 25600 = 24576 + 1024, the source phone number bit.
            if ((dirtyFlags & 25600L) != 0L) {
                if (viewModel != null) {
                    sourcePhoneNumberField = viewModel.getSourcePhoneNumber();
                } else {
                    sourcePhoneNumberField = null;
                }

                this.updateRegistration(10, sourcePhoneNumberField);
                if (sourcePhoneNumberField != null) {
                    sourcePhoneNumber = sourcePhoneNumberField.get();
                } else {
                    sourcePhoneNumber = null;
                }
            }

            // 26624 = 24576 + 2048, the birth date text bit.
            if ((dirtyFlags & 26624L) != 0L) {
                ObservableField<String> observable;
                if (viewModel != null) {
                    observable = viewModel.getBirthDateText();
                } else {
                    observable = null;
                }

                // Slot 11 pairs with case 11 in onFieldChange and bit value 2048.
                this.updateRegistration(11, observable);
                if (observable != null) {
                    birthDateText = observable.get();
                } else {
                    birthDateText = null;
                }
            }

            // 28672 = 24576 + 4096, the highest field bit.
            if ((dirtyFlags & 28672L) != 0L) {
                ObservableField<String> observable;
                if (viewModel != null) {
                    observable = viewModel.getAajiCode();
                } else {
                    observable = null;
                }

                // When observable is null, aajiCode keeps its initial null, so aajiCodeView
                // is cleared like the other views.
                this.updateRegistration(12, observable);
                if (observable != null) {
                    aajiCode = observable.get();
                }
            }
        }

        // Each write below repeats the mask of its read block, so a view is written only in a pass
        // where its value was just computed. In other passes the local stays null and must not
        // reach the view.
        if ((dirtyFlags & 24640L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }

        if ((dirtyFlags & 25600L) != 0L) {
            TextViewBindingAdapter.setText(this.sourcePhoneNumberView, sourcePhoneNumber);
        }

        if ((dirtyFlags & 28672L) != 0L) {
            TextViewBindingAdapter.setText(this.aajiCodeView, aajiCode);
        }

        // When only the photo changes, dirtyFlags is 256. Then 256 & 24832 = 256 reloads the
        // photo, while 256 & 25088 = 0 leaves the ID card image untouched.
        if ((dirtyFlags & 24832L) != 0L) {
            ImageBindings.loadImage(this.photoView, photoUri);
        }

        if ((dirtyFlags & 25088L) != 0L) {
            ImageBindings.loadImage(this.idCardView, idCardUri);
        }

        if ((dirtyFlags & 26624L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateView, birthDateText);
        }

        if ((dirtyFlags & 24580L) != 0L) {
            TextViewBindingAdapter.setText(this.addressView, address);
        }

        if ((dirtyFlags & 24592L) != 0L) {
            TextViewBindingAdapter.setText(this.provinceView, provinceName);
        }

        if ((dirtyFlags & 24584L) != 0L) {
            TextViewBindingAdapter.setText(this.cityView, cityName);
        }

        if ((dirtyFlags & 24704L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneNumberView, phoneNumber);
        }

        if ((dirtyFlags & 24577L) != 0L) {
            TextViewBindingAdapter.setText(this.lastCompanyView, lastCompanyName);
        }

        if ((dirtyFlags & 24608L) != 0L) {
            TextViewBindingAdapter.setText(this.sourceAgentCodeView, sourceAgentCode);
        }

        if ((dirtyFlags & 24578L) != 0L) {
            TextViewBindingAdapter.setText(this.sourceNameView, sourceName);
        }

    }
}
