/*
 * Turns the root view of an inflated layout into the binding object for that layout. LAYOUT_IDS
 * turns an Android layout resource id into a local index from 1 to 23. getDataBinder switches on
 * that index, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId goes the other way, from a tag string to the resource id. A
 * layout id missing from the table gives null, while a known id whose view has a missing or wrong
 * tag throws.
 */
package or.id.aaji.agent;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import or.id.aaji.agent.databinding.ConventionalBackBindingImpl;
import or.id.aaji.agent.databinding.ConventionalFrontBindingImpl;
import or.id.aaji.agent.databinding.ConventionalLimitedFrontBindingImpl;
import or.id.aaji.agent.databinding.SyariaBackBindingImpl;
import or.id.aaji.agent.databinding.SyariaFrontBinding;
import or.id.aaji.agent.databinding.ReviewBinding;
import or.id.aaji.agent.databinding.ItemCompanyBindingImpl;
import or.id.aaji.agent.databinding.ItemEmptyDataBindingImpl;
import or.id.aaji.agent.databinding.ItemLoadingBindingImpl;
import or.id.aaji.agent.databinding.ItemPointCpdBindingImpl;
import or.id.aaji.agent.databinding.HistoryCpdBinding;
import or.id.aaji.agent.databinding.LoginBinding;
import or.id.aaji.agent.databinding.ActivityMainBinding;
import or.id.aaji.agent.databinding.PdfBinding;
import or.id.aaji.agent.databinding.ProfileBindingImpl;
import or.id.aaji.agent.databinding.RegistrationBindingImpl;
import or.id.aaji.agent.databinding.SelectCompanyBindingImpl;
import or.id.aaji.agent.databinding.SplashBindingImpl;
import or.id.aaji.agent.databinding.FormImageBindingImpl;
import or.id.aaji.agent.databinding.FormOtherInformationBindingImpl;
import or.id.aaji.agent.databinding.FormPersonalDataBindingImpl;
import or.id.aaji.agent.databinding.DetailCertificationBindingImpl;
import or.id.aaji.agent.databinding.ELicenseBinding;

/**
 * Maps this module's layout resource ids to the binding class generated for each one. The table
 * and the switch in getDataBinder must stay in step: each index in the table needs a case with the
 * same number. android.databinding.DataBinderMapper, which data binding 1.3.1 creates itself, hands
 * every call to this class.
 */
public class DataBinderMapperImpl {

    /**
     * Maps a layout resource id to a local index. SparseIntArray.get gives 0 for a missing key, so
     * the indices start at 1 and 0 means the layout is not one of these 23.
     */
    private static final SparseIntArray LAYOUT_IDS;
    static {
        // The capacity of 23 matches the number of puts below, so the array does not grow while it
        // is filled.
        SparseIntArray lookup = new SparseIntArray(23);
        // The static block runs once while the class is initialized, and the JVM lets no other
        // thread use the class before that ends, so no caller sees a half-filled table.
        LAYOUT_IDS = lookup;
        // For example, R.layout.activity_detail_certification maps to 1, and case 1 builds
        // DetailCertificationBindingImpl. A new layout needs a put with the next free index (24),
        // a case with that number, and a string in getLayoutId.
        lookup.put(R.layout.activity_detail_certification, 1);
        lookup.put(R.layout.activity_e_license, 2);
        lookup.put(R.layout.activity_history_cpd, 3);
        lookup.put(R.layout.activity_login, 4);
        lookup.put(R.layout.activity_main, 5);
        lookup.put(R.layout.activity_pdf, 6);
        lookup.put(R.layout.activity_profile, 7);
        lookup.put(R.layout.activity_registration, 8);
        lookup.put(R.layout.activity_select_company, 9);
        lookup.put(R.layout.activity_splash, 10);
        lookup.put(R.layout.fragment_form_image, 11);
        lookup.put(R.layout.fragment_form_other_information, 12);
        lookup.put(R.layout.fragment_form_personal_data, 13);
        lookup.put(R.layout.fragment_license_card_conventional_back, 14);
        lookup.put(R.layout.fragment_license_card_conventional_front, 15);
        lookup.put(R.layout.fragment_license_card_conventional_limited_front, 16);
        lookup.put(R.layout.fragment_license_card_syaria_back, 17);
        lookup.put(R.layout.fragment_license_card_syaria_front, 18);
        lookup.put(R.layout.fragment_review, 19);
        lookup.put(R.layout.item_company, 20);
        lookup.put(R.layout.item_empty_data, 21);
        lookup.put(R.layout.item_loading, 22);
        lookup.put(R.layout.item_point_cpd, 23);
    }

    /**
     * For example, R.layout.activity_login looks up to 4. Case 4 then requires the tag
     * "layout/activity_login_0" and returns a new LoginBinding; any other tag throws
     * IllegalArgumentException.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // An id that is not in the table skips the tag check and falls through to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A missing tag throws here, before the switch, so the per-layout messages below only
            // ever report a tag that is present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals against one exact string. A tag that is not a
            // String, or has any other suffix or prefix, fails the test and throws with the
            // received value in the message.
            switch(localizedLayoutId) {
                case  1:{
                    if ("layout/activity_detail_certification_0".equals(tag)) {
                        return new DetailCertificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail_certification is invalid. Received: " + tag);
                }
                case  2:{
                    // Some cases build a class without the Impl suffix. Each case constructs
                    // exactly the class that this file imports for that layout.
                    if ("layout/activity_e_license_0".equals(tag)) {
                        return new ELicenseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_e_license is invalid. Received: " + tag);
                }
                case  3:{
                    if ("layout/activity_history_cpd_0".equals(tag)) {
                        return new HistoryCpdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_cpd is invalid. Received: " + tag);
                }
                case  4:{
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  5:{
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  6:{
                    if ("layout/activity_pdf_0".equals(tag)) {
                        return new PdfBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
                }
                case  7:{
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  8:{
                    if ("layout/activity_registration_0".equals(tag)) {
                        return new RegistrationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                }
                case  9:{
                    if ("layout/activity_select_company_0".equals(tag)) {
                        return new SelectCompanyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
                }
                case  10:{
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  11:{
                    if ("layout/fragment_form_image_0".equals(tag)) {
                        return new FormImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_form_image is invalid. Received: " + tag);
                }
                case  12:{
                    if ("layout/fragment_form_other_information_0".equals(tag)) {
                        return new FormOtherInformationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_form_other_information is invalid. Received: " + tag);
                }
                case  13:{
                    if ("layout/fragment_form_personal_data_0".equals(tag)) {
                        return new FormPersonalDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_form_personal_data is invalid. Received: " + tag);
                }
                // Cases 14 to 18 cover the license card fragment layouts and follow the same
                // check-then-construct pattern as the cases above.
                case  14:{
                    if ("layout/fragment_license_card_conventional_back_0".equals(tag)) {
                        return new ConventionalBackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license_card_conventional_back is invalid. Received: " + tag);
                }
                case  15:{
                    if ("layout/fragment_license_card_conventional_front_0".equals(tag)) {
                        return new ConventionalFrontBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license_card_conventional_front is invalid. Received: " + tag);
                }
                case  16:{
                    if ("layout/fragment_license_card_conventional_limited_front_0".equals(tag)) {
                        return new ConventionalLimitedFrontBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license_card_conventional_limited_front is invalid. Received: " + tag);
                }
                case  17:{
                    if ("layout/fragment_license_card_syaria_back_0".equals(tag)) {
                        return new SyariaBackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license_card_syaria_back is invalid. Received: " + tag);
                }
                case  18:{
                    if ("layout/fragment_license_card_syaria_front_0".equals(tag)) {
                        return new SyariaFrontBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license_card_syaria_front is invalid. Received: " + tag);
                }
                case  19:{
                    if ("layout/fragment_review_0".equals(tag)) {
                        return new ReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
                }
                case  20:{
                    if ("layout/item_company_0".equals(tag)) {
                        return new ItemCompanyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
                }
                case  21:{
                    if ("layout/item_empty_data_0".equals(tag)) {
                        return new ItemEmptyDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_data is invalid. Received: " + tag);
                }
                case  22:{
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ItemLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
                case  23:{
                    if ("layout/item_point_cpd_0".equals(tag)) {
                        return new ItemPointCpdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_point_cpd is invalid. Received: " + tag);
                }
            }
        }
        // With the table as it is, each index from 1 to 23 has a case that returns or throws. So
        // this line is reached only for ids that are not in the table.
        return null;
    }

    /**
     * The array overload returns null for every input. Before that, it throws if the layout is
     * known and the first view has no tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, so views[0] below never goes out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of any later views are not checked.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root view's tag ("layout/<layout name>_0") back to its layout id, as
     * DataBindingUtil.bind(View) asks. An unknown or null tag gives 0.
     */
    public int getLayoutId(String tag) {
        // The null check must come first, because a switch on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // These strings are the same ones getDataBinder accepts, so a tag that getDataBinder
        // accepts maps back here to the same layout.
        switch (tag) {
            case "layout/activity_detail_certification_0": return R.layout.activity_detail_certification;
            case "layout/activity_e_license_0": return R.layout.activity_e_license;
            case "layout/activity_history_cpd_0": return R.layout.activity_history_cpd;
            case "layout/activity_login_0": return R.layout.activity_login;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_pdf_0": return R.layout.activity_pdf;
            case "layout/activity_profile_0": return R.layout.activity_profile;
            case "layout/activity_registration_0": return R.layout.activity_registration;
            case "layout/activity_select_company_0": return R.layout.activity_select_company;
            case "layout/activity_splash_0": return R.layout.activity_splash;
            case "layout/fragment_form_image_0": return R.layout.fragment_form_image;
            case "layout/fragment_form_other_information_0": return R.layout.fragment_form_other_information;
            case "layout/fragment_form_personal_data_0": return R.layout.fragment_form_personal_data;
            case "layout/fragment_license_card_conventional_back_0": return R.layout.fragment_license_card_conventional_back;
            case "layout/fragment_license_card_conventional_front_0": return R.layout.fragment_license_card_conventional_front;
            case "layout/fragment_license_card_conventional_limited_front_0": return R.layout.fragment_license_card_conventional_limited_front;
            case "layout/fragment_license_card_syaria_back_0": return R.layout.fragment_license_card_syaria_back;
            case "layout/fragment_license_card_syaria_front_0": return R.layout.fragment_license_card_syaria_front;
            case "layout/fragment_review_0": return R.layout.fragment_review;
            case "layout/item_company_0": return R.layout.item_company;
            case "layout/item_empty_data_0": return R.layout.item_empty_data;
            case "layout/item_loading_0": return R.layout.item_loading;
            case "layout/item_point_cpd_0": return R.layout.item_point_cpd;
            // A tag with no matching case returns 0, the same value used for a null tag.
            default: return 0;
        }
    }

    /**
     * The bindings use the variable id 1 throughout and no BR class exists, so there are no names
     * to give back.
     */
    public String convertBrIdToString(int id) {
        return null;
    }
}
