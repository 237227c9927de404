/*
 * A JTable over MeanEffectSizeTableModel that draws every cell with one shared number-formatting
 * renderer. It picks an editor by model column, so typed text reaches the model as a String,
 * Double or Integer. It also shows tooltips for cells and for headers, with the header tooltips
 * taken from the model's tooltip array by model index.
 */
package galretix.input.meanstandarddeviationsamplesize;

import galretix.gui.MyCellEditor;
import galretix.gui.MyCellRender;
import galretix.gui.MyDoubleCellEditor;
import galretix.gui.MyIntegerCellEditor;
import galretix.gui.MyTable;

import formattazione.numeri.MyNumberFormatter;

import internovi.numbers.locale.provider.LocaleNumbersProvider;
import internovi.statisticaloptions.provider.StatisticalOptionProvider;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class MeanEffectSizeTable extends MyTable {

    /**
     * Kept with its own type so the header can call getHeadersToolTips, which the plain TableModel
     * interface lacks.
     */
    MeanEffectSizeTableModel tm;

    public MeanEffectSizeTable(MeanEffectSizeTableModel tm) {
        super(tm);
        this.tm = tm;
        this.setShowGrid(true);
        this.setGridColor(Color.BLACK);
        this.setCellSelectionEnabled(true);
    }

    /**
     * The locale, group separator and rounding mode are read from the providers once, when the
     * table is created, for both this renderer and the editors' formatter.
     */
    protected MyCellRender standardRender =
            new MyCellRender(new MyNumberFormatter(
                    LocaleNumbersProvider.getLocale(),
                    LocaleNumbersProvider.isGroupSeparatorDisplayed(),
                    StatisticalOptionProvider.getRoundingMode()));

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        return standardRender;
    }

    private MyNumberFormatter myNumberFormatter = new MyNumberFormatter(
            LocaleNumbersProvider.getLocale(),
            LocaleNumbersProvider.isGroupSeparatorDisplayed(),
            StatisticalOptionProvider.getRoundingMode());

    /**
     * Editor types must agree with the model's getColumnClass, Double for 1, 2, 4, 5 and Integer
     * for 3, 6, because setValueAt casts to those classes. The view column is turned into its
     * model index first, so a dragged column keeps its editor. Each call creates a new editor.
     */
    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        column = convertColumnIndexToModel(column);
        if (column == 0) {
            return new MyCellEditor(myNumberFormatter);
        }

        if (column == 1) {
            return new MyDoubleCellEditor(myNumberFormatter);
        }

        if (column == 2) {
            return new MyDoubleCellEditor(myNumberFormatter);
        }

        
        if (column == 3) {
            return new MyIntegerCellEditor(myNumberFormatter);
        }

        if (column == 4) {
            return new MyDoubleCellEditor(myNumberFormatter);
        }

        if (column == 5) {
            return new MyDoubleCellEditor(myNumberFormatter);
        }

        if (column == 6) {
            return new MyIntegerCellEditor(myNumberFormatter);
        }


        // Any column past 6 falls back to the plain editor, the same one column 0 uses.
        return new MyCellEditor(myNumberFormatter);



    }

    /**
     * Shows the cell value as text. An empty cell shows no tooltip.
     */
    @Override
    public String getToolTipText(MouseEvent me) {
        Point p = me.getPoint();
        int rowIndex = rowAtPoint(p);
        int colIndex = columnAtPoint(p);
        // JTable's getValueAt takes view indices and converts the column to the model's, so a
        // dragged column still shows its own value.
        Object value = getValueAt(rowIndex, colIndex);
        return value == null ? null : "" + value;
    }

    @Override
    protected JTableHeader createDefaultTableHeader() {
        return new JTableHeader(columnModel) {

            @Override
            public String getToolTipText(MouseEvent e) {
                Point p = e.getPoint();
                // The view column under the mouse is mapped to its model index because toolTips is
                // ordered by model column, and after a drag the view and model positions differ.
                int index = columnModel.getColumnIndexAtX(p.x);
                int realIndex =
                        columnModel.getColumn(index).getModelIndex();
                String[] headersToolTips =
                        tm.getHeadersToolTips();
                return headersToolTips[realIndex];
            }
        };
    }
}
