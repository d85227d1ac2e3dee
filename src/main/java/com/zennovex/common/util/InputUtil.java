/*
 * Adds input filters to an EditText, chiefly one that limits how many decimal places a number may
 * have. New filters are appended after the existing ones, so they run on text the earlier filters
 * have already changed.
 */
package com.zennovex.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputUtil {
    public static InputFilter[] appendInputFilter(InputFilter[] filters, InputFilter add) {
        filters = Arrays.copyOf(filters, filters.length + 1);
        filters[filters.length - 1] = add;
        return filters;
    }

    public static void addInputFilter(EditText edit, InputFilter add) {
        edit.setFilters(appendInputFilter(edit.getFilters(), add));
    }

    public static void addLimitDecimalsFilter(EditText edit, int decimals) {
        addInputFilter(edit, new LimitDecimalsFilter(decimals));
    }

    public static class LimitDecimalsFilter implements InputFilter {
        private final String regexInit, regexInput;

        public LimitDecimalsFilter(int decimals) {
            // A scale of 2 builds \d+(\.\d{0,2})?; zero or less allows only integers without a
            // leading 0.
            String regexInit = decimals > 0 ? "\\d+(\\.\\d{0,%d})?" : "[1-9]\\d*";
            this.regexInit = String.format(Locale.CHINA, regexInit, decimals);
            this.regexInput = String.format(Locale.CHINA, "^%s$", this.regexInit);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            String result = new StringBuilder(dest).delete(dstart, dend)
                    .insert(dstart, source).toString();
            // With an empty field, as on a paste, the first matching run is kept instead of the
            // whole input being rejected: ab12.345 with 2 decimals becomes 12.34.
            if (dest.length() == 0) {
                Matcher matcher = Pattern.compile(regexInit)
                        .matcher(result);
                if (matcher.find()) {
                    return result.subSequence(
                            matcher.start(), matcher.end());
                } else {
                    return "";
                }
            }
            // Otherwise the whole edited text must match, so typing 4 after 1.23 is dropped. A
            // deletion has an empty source anyway, so returning an empty string still lets it
            // through.
            if (!Pattern.compile(regexInput).matcher(result).matches()) {
                return "";
            }
            return source;
        }
    }
}
