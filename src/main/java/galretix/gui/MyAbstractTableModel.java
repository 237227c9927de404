package galretix.gui;

import javax.swing.table.AbstractTableModel;

/**
 * Base class of the program's table models. The column names are the model's headers.
 */
public abstract class MyAbstractTableModel extends AbstractTableModel {

    public abstract String[] getHeaders();

    @Override
    public String getColumnName(int column) {
        return getHeaders()[column];
    }
}
