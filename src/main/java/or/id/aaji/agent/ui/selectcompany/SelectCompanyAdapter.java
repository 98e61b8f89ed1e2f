/*
 * RecyclerView adapter that shows either company rows or a single placeholder row. With an empty
 * list it still reports one row, and getItemViewType makes that row a loading row when loading is
 * set, otherwise an empty-data row. addData appends items, clears both flags and redraws.
 * setLoading, setShowEmpty and clear only change state, so refresh must follow them for the screen
 * to update. Tapping a company row passes its Company to the registered listener.
 */
package or.id.aaji.agent.ui.selectcompany;

import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import or.id.aaji.agent.model.Company;
import or.id.aaji.agent.databinding.ItemCompanyBinding;
import or.id.aaji.agent.databinding.ItemEmptyDataBinding;
import or.id.aaji.agent.databinding.ItemLoadingBinding;
import or.id.aaji.agent.ui.base.BaseViewHolder;
import or.id.aaji.agent.ui.base.ListenerHolder;
import or.id.aaji.agent.ui.base.ObservableText;

public final class SelectCompanyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final class Companion {
        private Companion() {}
    }
    public interface OnCompanyClickListener {
        void onCompanySelected(Company company);
    }

    /**
     * Optional; clicks are dropped while this is null.
     */
    private OnCompanyClickListener listener;

    public final void setListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Backing list owned by the adapter, changed only through addData and clear.
     */
    private final List<CompanyItem> items;
    private boolean showEmpty;
    private boolean loading;

    public final void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the empty-data row, the same as type 0.
        switch (viewType) {
            case 0:
                ItemEmptyDataBinding emptyBinding = ItemEmptyDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyViewHolder(emptyBinding);
            case 1:
                ItemCompanyBinding companyBinding = ItemCompanyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CompanyViewHolder(companyBinding);
            case 2:
                ItemLoadingBinding loadingBinding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LoadingViewHolder(loadingBinding);
            default:
                ItemEmptyDataBinding defaultBinding = ItemEmptyDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyViewHolder(defaultBinding);
        }
    }

    /**
     * Appends rather than replaces, so call clear first for a fresh list; it resets both flags
     * before notifying.
     */
    public final void addData(List<CompanyItem> data) {
        items.addAll(data);
        loading = false;
        showEmpty = false;
        refresh();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder has a slot: 0 items gives 1, 3
        // items gives 3.
        return items.isEmpty() ? 1 : items.size();
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    // 0 = empty, 1 = company, 2 = loading
    @Override
    public int getItemViewType(int position) {
        // Items present override both flags; otherwise loading wins over the empty-data row.
        if (!items.isEmpty()) return 1;
        if (loading) return 2;
        if (showEmpty) return 0;

        return 0;
    }

    /**
     * Rebinds every row; needed after setLoading, setShowEmpty or clear, since none of them
     * notify.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }


    /**
     * Leaves the flags as they are and does not notify; call refresh afterwards.
     */
    public final void clear() {
        items.clear();
    }

    public final class CompanyViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemCompanyBinding binding;

        public CompanyViewHolder(ItemCompanyBinding mBinding) {
            super(mBinding.getRoot());

            binding = mBinding;
        }

        @Override
        public void bind(int position) {
            // The position indexes items directly, which holds because company rows appear only
            // when items is non-empty.
            binding.setItem(items.get(position));
            binding.root.setOnClickListener(this);
            // Applies the binding immediately so a recycled row does not briefly show its previous
            // company.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Checks item, field and company in turn and stops silently at the first null. The
            // listener is read at click time, so one set after binding is still used.
            CompanyItem companyItem = binding.getItem();
            if (companyItem != null) {
                ObservableField<Company> companyField = companyItem.getCompany();
                if (companyField != null) {
                    Company company = companyField.get();
                    if (company != null) {
                        SelectCompanyAdapter.OnCompanyClickListener l = listener;
                        if (l != null) l.onCompanySelected(company);
                    }
                }
            }
        }
    }

    public final class LoadingViewHolder extends BaseViewHolder implements ListenerHolder.Listener {

        private final ItemLoadingBinding binding;

        public LoadingViewHolder(ItemLoadingBinding mBinding) {
            super(mBinding.getRoot());

            binding = mBinding;
        }

        @Override
        public void bind(int position) {
            ListenerHolder loading = new ListenerHolder(this);
            binding.setItem(loading);
        }
    }

    public final class EmptyViewHolder extends BaseViewHolder {

        private final ItemEmptyDataBinding binding;

        public EmptyViewHolder(ItemEmptyDataBinding mBinding) {
            super(mBinding.getRoot());

            binding = mBinding;
        }

        @Override
        public void bind(int position) {
            // The message text is a fixed literal built anew on each bind.
            ObservableText empty = new ObservableText();
            empty.getText().set("Data tidak ditemukan");

            binding.setItem(empty);
        }
    }

    public SelectCompanyAdapter() {
        this.items = new ArrayList<CompanyItem>();
    }

    public static final Companion companion = new Companion();
}
