// Stand-in for the ViewPager dots indicator's com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
// (support-ViewPager version, not served here): a horizontal row of round dots, one per page of the
// pager's adapter, the current page's dot selected (View.isSelected()) and drawn in another color.
// No worm animation.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots that follows a ViewPager. */
public class WormDotsIndicator extends LinearLayout {

    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int DOT_SELECTED_COLOR = 0xFF1976D2;

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
            refreshDots();
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Dot size, spacing and colors are fixed by the constants above, and attrs is only passed on
     * to LinearLayout, so attributes such as dotsColor or dotsSize in a layout have no effect
     * here, unlike the library, which styles its dots from them.
     */
    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page of the pager's adapter and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            this.viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            observeAdapter(null);
            refreshDots();
            return;
        }
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(adapterListener);
        observeAdapter(viewPager.getAdapter());
        refreshDots();
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter == adapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void refreshDots() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            addView(newDot());
        }
        if (count > 0) {
            select(viewPager.getCurrentItem());
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * A dot gets no click listener here, so tapping it does not change the pager's page, unlike
     * the library, where a dot can be tapped to move to its page.
     */
    private View newDot() {
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(DOT_SIZE_DP * density);
        int margin = Math.round(DOT_MARGIN_DP * density);

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
                new int[] {DOT_SELECTED_COLOR, DOT_COLOR}));

        View dot = new View(getContext());
        dot.setBackground(background);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        dot.setLayoutParams(params);
        return dot;
    }
}
