// Stand-in for a part of the forest plot renderer, which is not part of this module.
package forestplot.api;

import formattazione.numeri.MyNumberFormatter;

import java.text.NumberFormat;
import java.util.List;

/**
 * Builds the columns of forest plots.
 */
public class ColoumnDescripotrsFactory {

    /**
     * Study name, effect size, lower limit and upper limit, the numbers with three decimals.
     */
    public static List<ColoumnDescriptor> generateEffectSizePlotterDescriptors(MyNumberFormatter myNumberFormatter) {
        NumberFormat nf = myNumberFormatter.getNumberFormat(3);
        return List.of(
                new ColoumnDescriptor("Study", DataEntryRow::getName),
                new ColoumnDescriptor("Effect size", row -> nf.format(row.getEffectSize())),
                new ColoumnDescriptor("Lower limit", row -> nf.format(row.getLowerLimit())),
                new ColoumnDescriptor("Upper limit", row -> nf.format(row.getUpperLimit())));
    }
}
