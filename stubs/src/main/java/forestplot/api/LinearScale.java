// Stand-in for a data type of the forest plot renderer, which is not part of this module.
package forestplot.api;

/**
 * A linear axis from the lowest lower limit to the highest upper limit of all rows, 0 to 0 when
 * there are none.
 */
public class LinearScale implements IScale {

    private final double min;
    private final double max;

    public LinearScale(PlotInputData plotInputData) {
        min = plotInputData.getBlocchiRighe().stream().flatMap(BloccoDiRighe::stream)
                .mapToDouble(DataEntryRow::getLowerLimit).min().orElse(0);
        max = plotInputData.getBlocchiRighe().stream().flatMap(BloccoDiRighe::stream)
                .mapToDouble(DataEntryRow::getUpperLimit).max().orElse(0);
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
