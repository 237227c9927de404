// Stand-in for a data type of the forest plot renderer, which is not part of this module.
package forestplot.api;

import java.util.function.Function;

/**
 * One column of a forest plot: its header and the text it shows for a row.
 */
public class ColoumnDescriptor {

    private final String header;
    private final Function<DataEntryRow, String> text;

    public ColoumnDescriptor(String header, Function<DataEntryRow, String> text) {
        this.header = header;
        this.text = text;
    }

    public String getHeader() {
        return header;
    }

    public String getText(DataEntryRow row) {
        return text.apply(row);
    }
}
