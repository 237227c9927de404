package galretix.gui;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Base class of the program's tables.
 */
public class MyTable extends JTable {

    public MyTable(TableModel tm) {
        super(tm);
    }
}
