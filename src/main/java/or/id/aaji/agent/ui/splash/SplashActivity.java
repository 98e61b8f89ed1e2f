/*
 * Launch screen that checks the app version each time it resumes and then routes to login or main.
 * onCreate attaches the activity as the view model's navigator. onResume asks the view model for
 * the version check, which calls back into showUpdateDialog, navigateToLogin or navigateToMain.
 * The update dialog cannot be cancelled, and it offers a way past it only when the update is
 * optional.
 */
package or.id.aaji.agent.ui.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import javax.inject.Inject;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseActivity;
import or.id.aaji.agent.ui.base.BaseViewModel;
import or.id.aaji.agent.ui.login.LoginActivity;
import or.id.aaji.agent.ui.main.MainActivity;
import or.id.aaji.agent.util.UpdateNavigator;

public final class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    public SplashViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BaseViewModel getViewModel() {
        return this.getInjectedViewModel();
    }

    public SplashViewModel getInjectedViewModel() {
       return viewModel;
    }

    @Override
    public void navigateToLogin() {
        startActivity(LoginActivity.IntentFactory.createIntent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the update page repeats the check.
        this.getInjectedViewModel().checkAppVersion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must happen before onResume starts checkAppVersion, because its callbacks reach the
        // screen only through the navigator.
        this.getInjectedViewModel().setNavigator(this);
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.companion.newIntent(this));
    }

    @Override
    public void showUpdateDialog(int version, boolean forceUpdate) {
        AlertDialog.Builder builder;
        // Lollipop and later get the Material alert theme; older devices use the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder
                .setTitle("Perbarui Aplikasi")
                .setMessage(getString(R.string.app_name) + " versi " + version + " telah tersedia. Silahkan perbarui aplikasi Anda.")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        UpdateNavigator.openAppUpdate(SplashActivity.this);
                        dialog.dismiss();
                    }
                });

        // Only an optional update gets a button that continues to the next screen; a forced update
        // leaves no way past the dialog.
        if (!forceUpdate) {
            builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getInjectedViewModel().navigateToNextScreen();
                }
            });
        }

        builder.show();
    }

    /**
     * Created on first use; maps view id to view. Null lookups are stored but fetched again on the
     * next call, since a null entry reads as a miss.
     */
    private HashMap viewCache;

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
