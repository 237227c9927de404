// Stand-in for a data type of the forest plot renderer, which is not part of this module.
package forestplot.api;

import java.util.ArrayList;

/**
 * A block of rows of a forest plot.
 */
public class BloccoDiRighe extends ArrayList<DataEntryRow> {
}
