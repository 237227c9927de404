package galretix.gui;

import formattazione.numeri.MyNumberFormatter;

import java.awt.Component;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Text field editor. It opens with the cell value as MyCellRender shows it and gives back the
 * typed text, an empty field as null. Subclasses read the text as a number; text they can't read
 * is refused and the editor stays open.
 */
public class MyCellEditor extends DefaultCellEditor {

    protected final MyNumberFormatter myNumberFormatter;
    private final MyCellRender render;
    private Object valore;

    public MyCellEditor(MyNumberFormatter myNumberFormatter) {
        super(new JTextField());
        this.myNumberFormatter = myNumberFormatter;
        this.render = new MyCellRender(myNumberFormatter);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        return super.getTableCellEditorComponent(table, render.toText(value), isSelected, row, column);
    }

    @Override
    public boolean stopCellEditing() {
        String testo = ((JTextField) getComponent()).getText();
        try {
            valore = testo.isEmpty() ? null : leggi(testo);
        } catch (ParseException ex) {
            return false;
        }
        return super.stopCellEditing();
    }

    @Override
    public Object getCellEditorValue() {
        return valore;
    }

    /**
     * Turns the typed text, never empty, into the cell value.
     */
    protected Object leggi(String testo) throws ParseException {
        return testo;
    }
}
