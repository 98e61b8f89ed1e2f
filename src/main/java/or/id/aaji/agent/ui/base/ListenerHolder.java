/*
 * Holds one Listener, fixed at construction; Listener declares no methods.
 */
package or.id.aaji.agent.ui.base;

public final class ListenerHolder {
    private final Listener mListener;

    public ListenerHolder(Listener mListener) {
        this.mListener = mListener;
    }

    public interface Listener {}
}
