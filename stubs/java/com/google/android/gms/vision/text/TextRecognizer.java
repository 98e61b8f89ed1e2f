// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.TextRecognizer (not
// served here). Recognition is done on this machine by Tesseract through tess4j (Debian's
// libtesseract5 with the English data from tesseract-ocr-eng): the frame's bitmap is copied into a
// java.awt.image.BufferedImage and each block Tesseract finds becomes one TextBlock.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

/** Finds blocks of text in a frame. */
public class TextRecognizer {

    private static final String TAG = "TextRecognizer";
    private static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";
    private static final String LANGUAGE = "eng";

    private TextRecognizer() {}

    /**
     * Whether recognition can run: the English data file is installed (Tesseract crashes the JVM
     * when it is missing, so nothing is recognised without it) and libtesseract loads.
     */
    public boolean isOperational() {
        return Engine.operational();
    }

    /**
     * The text blocks found in the frame's bitmap, keyed 0..n-1 in Tesseract's reading order; each
     * value is the block's trimmed, non-empty text. Empty when the recognizer isn't operational.
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        SparseArray<TextBlock> blocks = new SparseArray<TextBlock>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 || !isOperational()) {
            return blocks;
        }
        List<Word> words = Engine.blocks(toBufferedImage(bitmap));
        for (Word word : words) {
            String text = word.getText() == null ? "" : word.getText().trim();
            if (!text.isEmpty()) {
                blocks.append(blocks.size(), new TextBlock(text));
            }
        }
        return blocks;
    }

    /** Frees the recognizer; this stand-in holds nothing between calls. */
    public void release() {
    }

    /** Copies the bitmap's pixels, semi-transparent ones laid over white. */
    private static BufferedImage toBufferedImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int argb = pixels[i];
            int alpha = argb >>> 24;
            if (alpha != 0xFF) {
                int r = blend((argb >> 16) & 0xFF, alpha);
                int g = blend((argb >> 8) & 0xFF, alpha);
                int b = blend(argb & 0xFF, alpha);
                pixels[i] = (r << 16) | (g << 8) | b;
            }
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }

    private static int blend(int channel, int alpha) {
        return (channel * alpha + 0xFF * (0xFF - alpha)) / 0xFF;
    }

    /** The tess4j side: one check of the installation per process, calls one at a time. */
    private static final class Engine {
        private static Boolean operational;

        static synchronized boolean operational() {
            if (operational == null) {
                operational = check();
            }
            return operational;
        }

        private static boolean check() {
            File data = new File(TESSDATA, LANGUAGE + ".traineddata");
            if (!data.isFile()) {
                Log.w(TAG, "Tesseract data missing: " + data);
                return false;
            }
            try {
                // Loads libtesseract through JNA.
                net.sourceforge.tess4j.TessAPI.INSTANCE.TessVersion();
                return true;
            } catch (Throwable e) {
                Log.w(TAG, "Tesseract not available", e);
                return false;
            }
        }

        static synchronized List<Word> blocks(BufferedImage image) {
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(TESSDATA);
            tesseract.setLanguage(LANGUAGE);
            return tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
        }
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
