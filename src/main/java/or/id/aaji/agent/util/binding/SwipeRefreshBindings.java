/*
 * Attaches a refresh listener to a SwipeRefreshLayout only when one is given, so a null listener
 * leaves any listener already set in place.
 */
package or.id.aaji.agent.util.binding;

import android.support.v4.widget.SwipeRefreshLayout;

public final class SwipeRefreshBindings {
    public static final SwipeRefreshBindings INSTANCE = new SwipeRefreshBindings();

    private SwipeRefreshBindings() {}

    public static final void setOnRefreshListenerIfNotNull(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        if (null != listener) {
            layout.setOnRefreshListener(listener);
        }
    }
}
