// Stand-in for a data type of the forest plot renderer, which is not part of this module.
package forestplot.api;

/**
 * The range of the effect size axis of a forest plot.
 */
public interface IScale {

    double getMin();

    double getMax();
}
