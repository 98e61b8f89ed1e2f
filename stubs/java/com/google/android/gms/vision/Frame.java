// Stand-in for Google Play services Vision's com.google.android.gms.vision.Frame (not served
// here): the image handed to a detector, here always a Bitmap.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

/** An image to run detection on. */
public class Frame {

    private final Bitmap bitmap;

    private Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The frame's image. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /** Throws IllegalStateException when no bitmap was set. */
        public Frame build() {
            if (bitmap == null) {
                throw new IllegalStateException(
                        "Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            return new Frame(bitmap);
        }
    }
}
