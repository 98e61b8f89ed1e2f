// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.TextBlock (not
// served here): one block of recognised text.
package com.google.android.gms.vision.text;

/** A block (paragraph) of text found by the TextRecognizer. */
public class TextBlock {

    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    /** The recognised text of the block, lines separated by "\n". */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
