/*
 * Shows a certification detail through data binding and carries out the view model's requests as
 * its DetailCertificationView. onCreate registers the activity as navigator, sets up the action
 * bar, reads the exam mode from the launching intent and asks the view model to submit. The view
 * model can then call back to show a retry dialog or to open the PDF screen in one of two modes.
 * DetailCertificationActivityInjector must fill the viewModel field before onCreate, which
 * dereferences it.
 */
package or.id.aaji.agent.ui.detailcertification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;

import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.base.BaseActivity;
import or.id.aaji.agent.ui.base.BaseViewModel;
import or.id.aaji.agent.ui.pdf.PdfActivity;

public final class DetailCertificationActivity extends BaseActivity implements DetailCertificationView {

    public static final Companion companion = new Companion();
    public DetailCertificationViewModel viewModel;
    private HashMap viewCache;

    /**
     * Caches findViewById results by id in a map created on first use. A null result is stored
     * too, but it reads as a miss and is looked up again next time.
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
    public int getLayoutId() { return R.layout.activity_detail_certification;
    }

    @Override
    public BaseViewModel getViewModel() { return getInjectedViewModel(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before submit so that callbacks triggered by submit, such as
        // showRetryDialog, have a screen to reach.
        getInjectedViewModel().setNavigator(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setElevation(0.0F);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives mode 0; intents from Companion.createIntent always set it.
            getInjectedViewModel().setMode(intent.getIntExtra("type_exam", 0));
            getInjectedViewModel().submit();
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

        // A null item or any id other than Up goes to the base handler.
        if (itemId != null && itemId.intValue() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public DetailCertificationViewModel getInjectedViewModel() {
        return this.viewModel;
    }

    /**
     * Back and outside touches cannot dismiss the dialog, so the user must choose: the positive
     * button submits again, and the negative one leaves through onRetryDeclined.
     */
    @Override
    public void showRetryDialog() {
        // The Material alert theme is used only from API 21, where it exists; older versions get
        // the default theme.
        AlertDialog.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                : new AlertDialog.Builder(this);
        builder.setTitle("Gagal Memuat Data")
                .setMessage("Silahkan coba memuat ulang data")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        getInjectedViewModel().submit();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onRetryDeclined();
                    }
                })
                .show();
    }

    /**
     * Declining the retry leaves the screen, which has nothing to show without the data, as the
     * PDF screen's retry dialog does.
     */
    private void onRetryDeclined() {
        finishScreen();
    }

    @Override
    public void openLkuPdf() {
        // Passes mode 1 to the PDF screen; openCertificatePdf passes 2.
        this.startActivity(PdfActivity.Companion.createIntent(this, 1));
    }

    @Override
    public void openCertificatePdf() {
        this.startActivity(PdfActivity.Companion.createIntent(this, 2));
    }

    /**
     * The private constructor makes the static companion field the only instance.
     */
    public final static class Companion {
        private Companion() {
        }

        /**
         * Stores mode under type_exam, the key that onCreate reads back and passes to setMode.
         */
        public final Intent createIntent(Context context, int mode) {
            Intent intent = new Intent(context, DetailCertificationActivity.class);
            intent.putExtra("type_exam", mode);
            return intent;
        }
    }
}
