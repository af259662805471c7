/*
 * Checks how the app's two number filters answer a single keystroke appended to a field.
 */
package sylanor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    // What the filter answers to typing text at the end of field: null keeps it, "" drops it.
    private static CharSequence type(InputFilter filter, String field, String text) {
        // A dstart equal to dend at the field's length is an append that replaces nothing.
        return filter.filter(text, 0, text.length(), new SpannedString(field), field.length(), field.length());
    }

    @Test
    public void amountKeepsAtMostTwoDecimalsAndNeedsADigitFirst() {
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter();
        // 75.5 plus 0 has two decimals and is kept; a third decimal, or a dot before any digit, is
        // dropped.
        assertNull(type(filter, "75.5", "0"));
        assertEquals("", type(filter, "75.50", "1"));
        assertEquals("", type(filter, "", "."));
    }

    @Test
    public void minMaxRefusesANumberOutOfRange() {
        InputFilterMinMax filter = new InputFilterMinMax(1, 10);
        // 1 then 0 gives 10, the top of the range, and is kept; 15 is refused.
        assertNull(type(filter, "1", "0"));
        assertEquals("", type(filter, "1", "5"));
    }
}
