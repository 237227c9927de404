// Stand-in for the program's statistical options, which are not part of this module.
package internovi.statisticaloptions.provider;

import java.math.RoundingMode;

/**
 * The rounding mode of shown numbers: half up.
 */
public class StatisticalOptionProvider {

    public static RoundingMode getRoundingMode() {
        return RoundingMode.HALF_UP;
    }
}
