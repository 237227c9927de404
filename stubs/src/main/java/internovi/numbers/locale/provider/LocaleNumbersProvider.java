// Stand-in for the program's number locale settings, which are not part of this module.
package internovi.numbers.locale.provider;

import java.util.Locale;

/**
 * The locale numbers are shown and read in: the JVM's default locale, without group separators.
 */
public class LocaleNumbersProvider {

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static boolean isGroupSeparatorDisplayed() {
        return false;
    }
}
