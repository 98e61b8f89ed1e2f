/*
 * Sets a RelativeLayout's background from a resource id, ignoring ids 0 and -1 so the existing
 * background stays.
 */
package or.id.aaji.agent.util.binding;

import android.widget.RelativeLayout;

public final class RelativeLayoutBindings {
    public static final RelativeLayoutBindings INSTANCE = new RelativeLayoutBindings();

    private RelativeLayoutBindings() {}

    public static final void setBackgroundResIfValid(RelativeLayout view, int resId) {
        if (0 != resId && -1 != resId)
            view.setBackgroundResource(resId);
    }
}
