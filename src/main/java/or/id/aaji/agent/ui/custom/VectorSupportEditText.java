/*
 * An AppCompat edit text whose XML constructor reads start, end, top and bottom drawables from the
 * CustomTextView attributes and sets them as compound drawables at intrinsic size. From API 21 the
 * TypedArray resolves the drawables itself. Below that, resource ids are read and each one is
 * resolved through AppCompatResources.
 */
package or.id.aaji.agent.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import or.id.aaji.agent.R;

public class VectorSupportEditText extends AppCompatEditText {

    public VectorSupportEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadDrawables(context, attrs);
    }

    void loadDrawables(Context ctx, AttributeSet attrs) {
        // Null attrs leave the compound drawables unset.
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

                // -1 is the default for an absent attribute and gives a null drawable, which
                // leaves that side empty.
                drawableStart = startId != -1 ? AppCompatResources.getDrawable(ctx, startId) : null;
                drawableEnd = endId != -1 ? AppCompatResources.getDrawable(ctx, endId) : null;

                drawableTop = topId != -1 ? AppCompatResources.getDrawable(ctx, topId) : null;
                drawableBot = botId != -1 ? AppCompatResources.getDrawable(ctx, botId) : null;
            }

            // This call takes left, top, right, bottom, so start lands on the left and end on the
            // right whatever the layout direction.
            setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBot);
            // The array is recycled only after all four reads, because a recycled TypedArray must
            // not be read.
            a.recycle();
        }
    }
}
