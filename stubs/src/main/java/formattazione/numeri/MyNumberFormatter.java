// Stand-in for the program's number formatting library, which is not part of this module.
package formattazione.numeri;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats and reads numbers in a locale, with or without group separators, rounding with the
 * given mode.
 */
public class MyNumberFormatter {

    private final Locale locale;
    private final boolean groupSeparatorDisplayed;
    private final RoundingMode roundingMode;

    public MyNumberFormatter(Locale locale, boolean groupSeparatorDisplayed, RoundingMode roundingMode) {
        this.locale = locale;
        this.groupSeparatorDisplayed = groupSeparatorDisplayed;
        this.roundingMode = roundingMode;
    }

    public NumberFormat getNumberFormat(int maximumFractionDigits) {
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        nf.setGroupingUsed(groupSeparatorDisplayed);
        nf.setRoundingMode(roundingMode);
        nf.setMaximumFractionDigits(maximumFractionDigits);
        return nf;
    }

    /**
     * Formats with up to 14 fraction digits, so the text reads back through getNumberFormat(14).
     */
    public String formatInLang(double number) {
        return getNumberFormat(14).format(number);
    }
}
