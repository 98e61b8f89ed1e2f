/*
 * Shows the license card as a two-page pager through data binding and lends its fragment injector
 * to the fragments it hosts. onCreate registers the activity as the view model's navigator, sets
 * up the action bar and starts loadLicense. It then reads the product type from the profile the
 * view model holds; only a non-null type sets up the adapter, page transformer and dots indicator.
 * ELicenseActivityInjector must set viewModel, pagerAdapter and fragmentInjector before onCreate
 * runs.
 */
package or.id.aaji.agent.ui.elicense;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import or.id.aaji.agent.R;
import or.id.aaji.agent.databinding.ELicenseBaseBinding;
import or.id.aaji.agent.ui.base.BaseActivity;
import or.id.aaji.agent.ui.base.BaseViewModel;
import or.id.aaji.agent.ui.custom.CardFlipPageTransformer;

public final class ELicenseActivity extends BaseActivity implements HasSupportFragmentInjector, ELicenseView {

    public static final Companion companion = new Companion();
    public ELicenseViewModel viewModel;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public ELicensePagerAdapter pagerAdapter;
    private HashMap viewCache;

    /**
     * Caches findViewById results per id; stored nulls count as misses and are looked up again.
     */
    @Override
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getBindingVariable() { return 1; }

    @Override
    public int getLayoutId() { return R.layout.activity_e_license; }

    @Override
    public BaseViewModel getViewModel() { return getInjectedViewModel(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectedViewModel().setNavigator(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setElevation(0.0F);
        }

        // The view model shows progress only when nothing is cached, and it pushes the result into
        // its bound field.
        getInjectedViewModel().loadLicense();
        String productType = getInjectedViewModel().getProfile().getProductType();
        // With a null type the pager gets no adapter, so no card page is shown.
        if (productType != null) {
            this.pagerAdapter.setProductType(productType);
            CardFlipPageTransformer transformer = new CardFlipPageTransformer();
            // When disabled, the transformer skips scaling, but pages still pin, hide past half a
            // page and rotate. Orientation 2 rotates about the Y axis.
            transformer.setEnabled(false);
            transformer.setOrientation(2);
            ((ELicenseBaseBinding) this.getViewDataBinding()).viewPager.setPageTransformer(true, transformer);
            ((ELicenseBaseBinding) this.getViewDataBinding()).viewPager.setAdapter(this.pagerAdapter);
            ((ELicenseBaseBinding) this.getViewDataBinding()).dotsIndicator.setViewPager(((ELicenseBaseBinding) this.getViewDataBinding()).viewPager);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Integer itemId;
        boolean handled;
        if (item != null) {
            itemId = Integer.valueOf(item.getItemId());
        } else {
            itemId = null;
        }

        // Up closes the screen; anything else, including a null item, goes to the base handler.
        if (itemId != null && itemId.intValue() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public ELicenseViewModel getInjectedViewModel() {
        return this.viewModel;
    }

    /**
     * Returns the injector set by ELicenseActivityInjector, through which fragments hosted here
     * are injected.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.fragmentInjector;
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * No extras are needed: the screen's data comes from storage and the QR request.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, ELicenseActivity.class);
        }
    }
}
