package or.id.aaji.agent.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The progress dialog the screens show while a call runs: a spinner the user can't dismiss.
     */
    public static Dialog getDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
