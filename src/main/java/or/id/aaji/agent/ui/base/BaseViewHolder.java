/*
 * RecyclerView holder base; subclasses fill their item view for the given position in
 * bind(position).
 */
package or.id.aaji.agent.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);

}
