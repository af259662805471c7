package sylanor.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold only an amount: digits with at most two decimals, e.g. "75" or "75.50".
 * The text may not start with the point, so it always parses as a number.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("[0-9]+(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || AMOUNT.matcher(result).matches()) {
            return null;
        }
        return "";
    }
}
