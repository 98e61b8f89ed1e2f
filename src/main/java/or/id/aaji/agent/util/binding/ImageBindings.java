/*
 * Static helpers that put an image into an ImageView from a drawable resource id, a Uri or a URL
 * string, loading the Uri and URL cases through Glide. Helpers that take a fallback resource set
 * it directly when there is nothing to load. The two URL variants with a placeholder also ask
 * Glide to show it while loading and when loading fails.
 */
package or.id.aaji.agent.util.binding;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageBindings {
    public static final ImageBindings INSTANCE = new ImageBindings();

    private ImageBindings() {}

    public static final void setImageResIfValid(ImageView view, int resId) {
        // Ids 0 and -1 count as no resource and leave the current image unchanged.
        if (0 != resId && -1 != resId)
            view.setImageResource(resId);
    }

    public static final void loadImageOrResource(ImageView view, int resId, Uri uri) {
        // The fallback resource is set when uri is null, or when Glide's into() returns null;
        // otherwise the Glide load stands.
        if (null == uri || null == Glide
                .with(view.getContext())
                .load(uri)
                .into(view)
        ) {
            view.setImageResource(resId);
        }

    }

    public static final void loadImage(ImageView view, Uri uri) {
        if (null != uri) {
            Glide
                    .with(view.getContext())
                    .load(uri)
                    .into(view);
        }

    }

    public static final void loadImageUrl(ImageView view, String url) {
        // A null or empty url leaves the view unchanged and starts no request.
        if (url != null && url.length() != 0) {
            Glide
                    .with(view.getContext())
                    .load(url)
                    .into(view);
        }

    }

    public static final void loadImageWithPlaceholder(ImageView view, String url, int placeholder) {
        // An empty url skips Glide, so the placeholder appears at once and without the circle
        // crop.
        if (url == null || url.length() == 0) {
            view.setImageResource(placeholder);
        } else {
            Glide
                    .with(view.getContext())
                    .load(url)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(placeholder)
                            .error(placeholder))
                    .into(view);
        }
    }

    /**
     * Differs from loadImageWithPlaceholder only in starting from RequestOptions.centerCropTransform() instead of
     * circleCropTransform().
     */
    public static final void loadImageWithFallback(ImageView view, String url, int placeholder) {
        if (url == null || url.length() == 0) {
            view.setImageResource(placeholder);
        } else {
            Glide
                    .with(view.getContext())
                    .load(url)
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(placeholder)
                            .error(placeholder))
                    .into(view);
        }
    }
}
