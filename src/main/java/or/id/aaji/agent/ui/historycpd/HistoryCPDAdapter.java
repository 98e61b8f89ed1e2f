/*
 * Each holder inflates one ItemPointCpdBinding. Binding a position hands that row's view model to
 * the binding and applies it at once. The adapter owns the row list, and only clearItems and
 * addItems change it.
 */
package or.id.aaji.agent.ui.historycpd;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import or.id.aaji.agent.databinding.ItemPointCpdBinding;
import or.id.aaji.agent.ui.base.BaseViewHolder;

/**
 * The CPD history rows. RecyclerViewUtils.setHistoryItems replaces them (clearItems, then
 * addItems) whenever the view model's cpdItems change.
 */
public final class HistoryCPDAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<CpdItemViewModel> items = new ArrayList<>();

    public void clearItems() {
        items.clear();
        // No ranges are tracked, so every change redraws the whole list, even an empty one.
        notifyDataSetChanged();
    }

    /**
     * Appends; a null list (the binding has no view model yet) adds nothing.
     */
    public void addItems(List<CpdItemViewModel> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPointCpdBinding binding = ItemPointCpdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CpdViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder reads the row from items itself, so only the position is passed.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is an inner class so that bind can reach the adapter's items.
     */
    final class CpdViewHolder extends BaseViewHolder {

        private final ItemPointCpdBinding binding;

        CpdViewHolder(ItemPointCpdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.setItem(items.get(position));
            // Bindings are applied now, not on the next frame, so a reused row shows its new item
            // when RecyclerView lays it out.
            binding.executePendingBindings();
        }
    }
}
