/*
 * An activity built on the activity_main layout. It receives an injected MainViewModel, registers
 * itself as that model's navigator in onCreate, and installs the toolbar as its action bar. Each
 * MainView callback starts another activity with an intent built by that activity's companion. The
 * viewModel field must be injected before onCreate, because reading it while null throws. View
 * lookups by id are memoized in a lazily created map, which nothing here ever clears.
 */
package or.id.aaji.agent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseActivity;
import or.id.aaji.agent.ui.base.BaseViewModel;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivity;
import or.id.aaji.agent.ui.elicense.ELicenseActivity;
import or.id.aaji.agent.ui.historycpd.HistoryCPDActivity;
import or.id.aaji.agent.ui.profile.ProfileActivity;

public final class MainActivity extends BaseActivity implements MainView {
    /**
     * Stays null until an injector writes it.
     */
    public MainViewModel viewModel;

    public static final MainActivity.Companion companion = new MainActivity.Companion(null);
    /**
     * Maps a view id to its View; it stays null until the first lookup.
     */
    private HashMap viewCache;

    public MainViewModel getInjectedViewModel() {
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel == null) {
            // This call throws, so a null field never reaches the return.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return mainViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getInjectedViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set after super.onCreate and before the toolbar lookup; it needs the
        // field to be injected already.
        getInjectedViewModel().setNavigator(this);
        // The cast throws ClassCastException if the view with that id is not a Toolbar, and the
        // lookup leaves the toolbar in the view cache.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
    }

    @Override
    public void openELicense() {
        startActivity(ELicenseActivity.companion.createIntent(this));
    }

    @Override
    public void openHistoryCPD() {
        startActivity(HistoryCPDActivity.Companion.newIntent(this));
    }

    @Override
    public void openProfile() {
        startActivity(ProfileActivity.companion.createIntent(this));
    }

    @Override
    public void openCertificationDetail() {
        // Opens the same activity as openExamResult; only the int argument differs, 2 here and 1
        // there.
        startActivity(DetailCertificationActivity.companion.createIntent(this, 2));
    }

    @Override
    public void openExamResult() {
        startActivity(DetailCertificationActivity.companion.createIntent(this, 1));
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // Only a non-null entry counts as a hit; a stored null is searched for again.
        if (view != null) {
            return view;
        }
        // Unlike the fragment's lookup, this searches the activity's own window, so there is no
        // missing-root case.
        view = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The intent carries no extras; the context goes through Intrinsics.checkParameterIsNotNull first.
         */
        public final Intent newIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, MainActivity.class);
        }
    }
}
