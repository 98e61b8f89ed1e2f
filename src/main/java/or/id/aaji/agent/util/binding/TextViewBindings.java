/*
 * Sets a TextView's text from a string resource id, ignoring ids 0 and -1 so the current text
 * stays.
 */
package or.id.aaji.agent.util.binding;

import android.widget.TextView;

public final class TextViewBindings {
    public static final TextViewBindings INSTANCE = new TextViewBindings();

    private TextViewBindings() {}

    public static final void setTextResIfValid(TextView view, int resId) {
        if (0 != resId && -1 != resId)
            view.setText(resId);
    }
}
