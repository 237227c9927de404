// Stand-in for the forest plot renderer's display settings, which are not part of this module.
package forestplot.api;

/**
 * The settings the renderer draws a plot with. None are kept here.
 */
public class VisualizerBean {
}
