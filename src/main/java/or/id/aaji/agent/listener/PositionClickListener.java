/*
 * A click listener that stores a fixed item position and passes each click, with that position and
 * the clicked view, on to a callback.
 */
package or.id.aaji.agent.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(int position, View v);
    }
}
