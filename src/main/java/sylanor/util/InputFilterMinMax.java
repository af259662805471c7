package sylanor.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the old text with dest[dstart, dend) replaced by the inserted
            // text; e.g. dest "1" plus source "5" inserted at 0 is checked as 51.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException ignored) {
        }
        // Returning "" drops the inserted text, while null keeps it. Non-numeric or
        // int-overflowing input lands here.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds may be given in either order; both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
