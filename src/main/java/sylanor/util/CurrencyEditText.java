/*
 * Rebuilds the field's text after every edit: clean() strips it to a plain number and format()
 * adds the currency symbol, delimiters and decimals back. The formatting flag stops the text that
 * is written back from being formatted again. The setters only change how later edits are shown,
 * and setDecimals also switches the keyboard's input type. The getClean* readers clean the current
 * text again to get the number.
 */
package sylanor.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field that shows what is typed as money, e.g. "$1,250.50": the currency symbol,
 * optionally a space after it, thousands delimiters and up to two decimals. The getClean*
 * methods read the number back without the decoration.
 */
public class CurrencyEditText extends AppCompatEditText {

    private String currency = "";
    private boolean delimiter = true;
    private boolean spacing = true;
    private boolean decimals = true;
    /**
     * True while the watcher writes its own text back, so the nested afterTextChanged fired by
     * replace() returns at once.
     */
    private boolean formatting;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field already starts with decimals true; this call is what applies the decimal input
        // type to the keyboard.
        setDecimals(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                // Example with currency "$" and spacing on: typed "$ 12345" cleans to "12345" and
                // formats to "$ 12,345". The symbol, space and commas are dropped by clean()
                // before formatting.
                String formatted = format(clean(s.toString()));
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
                formatting = false;
            }
        });
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDelimiter(boolean delimiter) {
        this.delimiter = delimiter;
    }

    public void setSpacing(boolean spacing) {
        this.spacing = spacing;
    }

    public void setDecimals(boolean decimals) {
        this.decimals = decimals;
        setInputType(InputType.TYPE_CLASS_NUMBER | (decimals ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
    }

    /**
     * The typed amount, 0 when empty.
     */
    public double getCleanDoubleValue() {
        String clean = clean(String.valueOf(getText()));
        // With decimals on, a lone "." would make Double.parseDouble throw, so it counts as 0 like
        // empty text.
        return TextUtils.isEmpty(clean) || clean.equals(".") ? 0 : Double.parseDouble(clean);
    }

    /**
     * The whole-dollar part of the typed amount.
     */
    public int getCleanIntValue() {
        // The cast drops the fraction, so 12.99 gives 12.
        return (int) getCleanDoubleValue();
    }

    /**
     * Digits, and with decimals the first point followed by at most two digits.
     */
    private String clean(String text) {
        StringBuilder out = new StringBuilder();
        int point = -1;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                // Example "1.234": point is 1, so "2" (length 2) and "3" (length 3) are kept and
                // "4" is dropped, giving "1.23".
                if (point < 0 || out.length() - point <= 2) {
                    out.append(c);
                }
            } else if (c == '.' && decimals && point < 0) {
                point = out.length();
                out.append(c);
            }
        }
        return out.toString();
    }

    private String format(String clean) {
        if (clean.isEmpty()) {
            return "";
        }
        int point = clean.indexOf('.');
        String whole = point < 0 ? clean : clean.substring(0, point);
        String fraction = point < 0 ? "" : clean.substring(point);
        if (delimiter) {
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < whole.length(); i++) {
                // Example "1250" (length 4): at i = 1, 3 digits remain, so a comma goes in, giving
                // "1,250".
                if (i > 0 && (whole.length() - i) % 3 == 0) {
                    grouped.append(',');
                }
                grouped.append(whole.charAt(i));
            }
            whole = grouped.toString();
        }
        // The space is added only when a currency is set, so an empty currency leaves no leading
        // space.
        return currency + (spacing && !currency.isEmpty() ? " " : "") + whole + fraction;
    }
}
