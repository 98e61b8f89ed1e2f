/*
 * A text view built from XML that reads four drawables (start, end, top, bottom) from the
 * CustomTextView attributes and sets them as compound drawables at intrinsic size. API 21 and
 * later read the drawables from the TypedArray directly. Older versions read resource ids and
 * resolve each one through AppCompatResources.
 */
package or.id.aaji.agent.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import or.id.aaji.agent.R;

public class VectorSupportTextView extends AppCompatTextView {

    public VectorSupportTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadDrawables(context, attrs);
    }

    void loadDrawables(Context ctx, AttributeSet attrs) {
        // When attrs is null, nothing is read or set.
        if (attrs != null) {
            Drawable drawableStart, drawableEnd, drawableTop, drawableBot;
            TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableStart = a.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
                drawableEnd = a.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
                drawableTop = a.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
                drawableBot = a.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
            } else {
                // Below API 21 vector drawables have to be inflated through AppCompat
                int startId = a.getResourceId(R.styleable.CustomTextView_drawableStartCompat, -1);
                int endId = a.getResourceId(R.styleable.CustomTextView_drawableEndCompat, -1);

                int topId = a.getResourceId(R.styleable.CustomTextView_drawableTopCompat, -1);
                int botId = a.getResourceId(R.styleable.CustomTextView_drawableBottomCompat, -1);

                // An absent attribute keeps the -1 default and yields null, leaving that side
                // blank.
                drawableStart = startId != -1 ? AppCompatResources.getDrawable(ctx, startId) : null;
                drawableEnd = endId != -1 ? AppCompatResources.getDrawable(ctx, endId) : null;

                drawableTop = topId != -1 ? AppCompatResources.getDrawable(ctx, topId) : null;
                drawableBot = botId != -1 ? AppCompatResources.getDrawable(ctx, botId) : null;
            }

            // The arguments are left, top, right, bottom: start always goes on the left and end on
            // the right, even in right-to-left layouts.
            setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBot);
            // Recycling comes last because the array cannot be read once it is recycled.
            a.recycle();
        }
    }
}
