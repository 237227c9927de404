package galretix.gui;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a number through the formatter, in the user's locale, an empty cell for null and any
 * other value as its text.
 */
public class MyCellRender extends DefaultTableCellRenderer {

    private final MyNumberFormatter myNumberFormatter;

    public MyCellRender(MyNumberFormatter myNumberFormatter) {
        this.myNumberFormatter = myNumberFormatter;
    }

    /**
     * The text shown for the given cell value.
     */
    public String toText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Number) {
            return myNumberFormatter.formatInLang(((Number) value).doubleValue());
        }
        return value.toString();
    }

    @Override
    protected void setValue(Object value) {
        setText(toText(value));
    }
}
