/*
 * Holds one observable String for data binding, starting as an empty string.
 */
package or.id.aaji.agent.ui.base;

import android.databinding.ObservableField;

public final class ObservableText {

    private ObservableField<String> text = new ObservableField<>("");

    public final ObservableField<String> getText() {
        return text;
    }

}
