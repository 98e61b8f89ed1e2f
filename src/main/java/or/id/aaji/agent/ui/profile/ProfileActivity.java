/*
 * The profile screen, which closes on the toolbar's up button. It hands BaseActivity the layout, a
 * binding variable id and the view model. onCreate attaches the activity as the view model's
 * navigator and turns on the up arrow. ProfileActivityMembersInjector fills the viewModel field
 * from outside, and Companion builds the Intent that opens this screen.
 */
package or.id.aaji.agent.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseActivity;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class ProfileActivity extends BaseActivity implements ProfileNavigator {
    public static final Companion companion = new Companion(null);
    /**
     * Public so ProfileActivityMembersInjector can assign it. It stays null until injection runs.
     */
    public ProfileViewModel viewModel;
    private HashMap viewCache;

    /**
     * Each id is looked up once and cached. A missing view is cached as null, and the null check
     * treats it as uncached, so findViewById runs again on the next call.
     */
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getInjectedViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the injected viewModel. If injection has not run yet, this call throws a
        // NullPointerException.
        getInjectedViewModel().setNavigator(this);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item counts as not home and goes to the superclass. Only android.R.id.home
        // finishes the activity.
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (itemId == null || itemId.intValue() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    public ProfileViewModel getInjectedViewModel() {
        return this.viewModel;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * An explicit Intent with no extras; the caller must start it.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, ProfileActivity.class);
        }
    }
}
