/*
 * Turns ViewPager scrolling into a card flip: transformPage shows a page only within half a page
 * of the centre, pins it over the current scroll position, optionally shrinks it, then rotates it.
 * Scale and rotation both use absolutePosition, which is 1 minus the absolute offset.
 */
package or.id.aaji.agent.ui.custom;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardFlipPageTransformer implements ViewPager.PageTransformer {

    private boolean enabled = true;
    // 2 flips around the Y axis, 1 around the X axis
    private int orientation = 2;

    private void applyTranslation(View view) {
        ViewPager viewPager = (ViewPager) view.getParent();
        // Offsetting by scroll minus left cancels the pager's slide, so every page draws in the
        // same spot. The parent must be a ViewPager or the cast throws.
        float translateValue = viewPager.getScrollX() - view.getLeft();
        view.setTranslationX(translateValue);
    }

    private void applyScale(View view, float position, float absolutePosition) {
        if (!enabled) {
            return;
        }

        // Position 0.3 gives a scale of 0.7; positions of exactly 0 and 1 keep full size.
        float scale = position == 0 || position == 1 ? 1f : absolutePosition;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    private void applyVisibility(View view, float position) {
        boolean visible = position < 0.5d && position > -0.5d;
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void applyRotation(View view, float position, float absolutePosition) {
        if (orientation == 2) {
            // Position 0.25 gives absolutePosition 0.75 and -315 degrees; -0.25 gives 315.
            view.setRotationY(position > 0 ? -180 * (absolutePosition + 1f) : 180 * (absolutePosition + 1f));
        } else {
            view.setRotationX(position > 0 ? -180 * (absolutePosition + 1f) : 180 * (absolutePosition + 1f));
        }
    }

    @Override
    public void transformPage(View view, float position) {
        float absolutePosition = 1f - Math.abs(position);

        view.setCameraDistance(12000);

        applyVisibility(view, position);
        applyTranslation(view);
        applyScale(view, position, absolutePosition);
        applyRotation(view, position, absolutePosition);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOrientation(int orientation) {
        // Any value above 1 becomes 2; 1, 0 and negatives become 1.
        this.orientation = orientation > 1 ? 2 : 1;
    }
}
