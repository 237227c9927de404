/*
 * Tests the mean, standard deviation and sample size source through its plot rows and scale, its
 * text import and export, its saved XML and its editor table. Text rows are tab separated as name,
 * mean 1, SD 1, n 1, mean 2, SD 2, n 2. Tests that type or read decimals switch the default locale
 * to Italian, where the comma is the decimal mark, and the default is put back after each test.
 */
package galretix.input.meanstandarddeviationsamplesize;

import forestplot.api.BloccoDiRighe;
import forestplot.api.DataEntryRow;
import forestplot.api.PlotInputData;

import galretix.api.ImportExportTextException;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

public class MeanESSourceBeanTest {

    /**
     * Read when JUnit 4 creates the instance for each test, so it holds the default from before
     * that test changed it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void plotRowsFromCompleteStudiesOnly() throws Exception {
        MeanESSourceBean bean = new MeanESSourceBean();
        // B has no second SD, so only A and C are expected in the block.
        bean.importFromText("A\t5\t2\t10\t3\t3\t12\nB\t5\t2\t10\t3\t\t12\nC\t3\t3\t12\t5\t2\t10", false);
        PlotInputData plot = bean.getPlotInputData();
        BloccoDiRighe blocco = plot.getBlocchiRighe().get(0);
        assertEquals(2, blocco.size());
        DataEntryRow a = blocco.get(0);
        assertEquals("A", a.getName());
        // Worked: pooled SD = sqrt((9·2² + 11·3²)/20) = 2.598, so d = (5 − 3)/2.598 = 0.7698;
        // variance = 22/120 + 0.7698²/44 = 0.1968; limits = 0.7698 ± 1.96·0.4436.
        assertEquals(0.7698, a.getEffectSize(), 1e-4);
        assertEquals(0.1968, a.getVariance(), 1e-4);
        assertEquals(0.4436, a.getStandardError(), 1e-4);
        assertEquals(-0.100, a.getLowerLimit(), 1e-3);
        assertEquals(1.639, a.getUpperLimit(), 1e-3);
        assertEquals(22, a.getSampleSize());
        assertEquals("C", blocco.get(1).getName());
        // C is A with the groups swapped, so its effect size changes sign.
        assertEquals(-0.7698, blocco.get(1).getEffectSize(), 1e-4);
        // The scale runs from C's lower limit to A's upper limit.
        assertEquals(-1.639, bean.getScale().getMin(), 1e-3);
        assertEquals(1.639, bean.getScale().getMax(), 1e-3);
    }

    @Test
    public void importAndExportText() throws Exception {
        Locale.setDefault(Locale.ITALY);
        MeanESSourceBean bean = new MeanESSourceBean();
        // The "x" is expected to become a missing SD, not to fail the import.
        bean.importFromText("A\t1,5\tx\t10\t2\t0,25\t12\nB\t1\t1\t5\t1\t1\t5", false);
        assertEquals(1.5, bean.getRighe(0).getMean1(), 0);
        assertNull(bean.getRighe(0).getStandardDeviation1());
        String esportato = bean.exportToText();
        assertEquals("A\t1,5\t\t10\t2\t0,25\t12\nB\t1\t1\t5\t1\t1\t5", esportato);

        // Without append, the import replaces every earlier row.
        bean.importFromText("C\t3\t1\t4\t2\t1\t4", false);
        assertEquals("C\t3\t1\t4\t2\t1\t4", bean.exportToText());

        // Setting row 2 leaves row 1 empty; after the append, D is expected at index 1, so the gap
        // is closed and the imported rows follow it.
        bean.setRighe(2, new MeanESRow("D", 1.0, 1.0, 1.0, 1.0, 3, 3));
        bean.importFromText(esportato, true);
        assertEquals("D", bean.getRighe(1).getName());
        assertEquals("A", bean.getRighe(2).getName());
        assertEquals(0.25, bean.getRighe(2).getStandardDeviation2(), 0);
        assertEquals("C\t3\t1\t4\t2\t1\t4\nD\t1\t1\t3\t1\t1\t3\n" + esportato, bean.exportToText());

        String prima = bean.exportToText();
        try {
            // Four rows are filled, so rowsNumber − 3 more is one row too many: the import must
            // throw and leave the rows unchanged.
            bean.importFromText("E\n".repeat(MeanESSourceBean.rowsNumber - 3), true);
            fail();
        } catch (ImportExportTextException ex) {
        }
        assertEquals(prima, bean.exportToText());
    }

    @Test
    public void xmlHoldsTheRows() throws Exception {
        MeanESSourceBean bean = new MeanESSourceBean();
        // Holds a blank line and a row that stops after n 1.
        bean.importFromText("A\t5\t2\t10\t3\t3\t12\n\nB\t1\t\t5", false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bean.saveToStream(out);
        XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()));
        MeanESSourceBean letto = (MeanESSourceBean) decoder.readObject();
        // The decoded bean is expected to keep all rowsNumber rows and a missing value as null.
        assertEquals(MeanESSourceBean.rowsNumber, letto.getRighe().length);
        assertEquals(bean.exportToText(), letto.exportToText());
        assertNull(letto.getRighe(2).getStandardDeviation1());
    }

    @Test
    public void editingTheTableWritesTheBean() throws Exception {
        Locale.setDefault(Locale.ITALY);
        MeanESSourceBean bean = new MeanESSourceBean();
        MeanESPanel panel = (MeanESPanel) bean.getEditor();
        JTable table = (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
        assertEquals("Mean 1", table.getColumnName(1));

        assertTrue(table.editCellAt(0, 1));
        ((JTextField) table.getEditorComponent()).setText("2,5");
        // With the Italian default locale, "2,5" is read as 2.5.
        assertTrue(table.getCellEditor().stopCellEditing());
        assertEquals(Double.valueOf(2.5), bean.getRighe(0).getMean1());
        assertTrue(panel.getModifyTime() > 0);
        assertTrue(table.editCellAt(0, 1));
        // Reopening shows the stored Double in the same locale.
        assertEquals("2,5", ((JTextField) table.getEditorComponent()).getText());
        ((JTextField) table.getEditorComponent()).setText("");
        // An empty field stores null, not zero.
        assertTrue(table.getCellEditor().stopCellEditing());
        assertNull(bean.getRighe(0).getMean1());

        assertTrue(table.editCellAt(0, 3));
        ((JTextField) table.getEditorComponent()).setText("dieci");
        // Unreadable text is refused: the editor stays open and the bean keeps its null.
        assertFalse(table.getCellEditor().stopCellEditing());
        assertTrue(table.isEditing());
        assertNull(bean.getRighe(0).getN1());
        ((JTextField) table.getEditorComponent()).setText("10");
        assertTrue(table.getCellEditor().stopCellEditing());
        assertEquals(Integer.valueOf(10), bean.getRighe(0).getN1());

        // Model column 3 (n 1) now shows in view column 1; the edit must still reach n 1 as an
        // Integer.
        table.moveColumn(3, 1);
        assertTrue(table.editCellAt(1, 1));
        ((JTextField) table.getEditorComponent()).setText("7");
        assertTrue(table.getCellEditor().stopCellEditing());
        assertEquals(Integer.valueOf(7), bean.getRighe(1).getN1());
    }

    @Test
    public void tooltipsOfCellsAndHeaders() throws Exception {
        MeanESSourceBean bean = new MeanESSourceBean();
        bean.importFromText("A\t5\t2\t10\t3\t3\t12", false);
        MeanESPanel panel = (MeanESPanel) bean.getEditor();
        JTable table = (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
        assertEquals("A", table.getToolTipText(mouseAt(table, table.getCellRect(0, 0, true))));
        // The empty second row has no tooltip.
        assertNull(table.getToolTipText(mouseAt(table, table.getCellRect(1, 0, true))));

        JTableHeader header = table.getTableHeader();
        assertEquals("Mean of group 1", header.getToolTipText(mouseAt(header, header.getHeaderRect(1))));
        // Moving the column right shifts SD 1 into view column 1; header tooltips follow the model
        // column, not the view position.
        table.moveColumn(1, 3);
        assertEquals("Mean of group 1", header.getToolTipText(mouseAt(header, header.getHeaderRect(3))));
        assertEquals("Standard deviation of group 1", header.getToolTipText(mouseAt(header, header.getHeaderRect(1))));
    }

    /**
     * A mouse-move event at the centre of the rectangle, in the component's coordinates, used to
     * ask for a tooltip.
     */
    private static MouseEvent mouseAt(JComponent component, Rectangle rect) {
        return new MouseEvent(component, MouseEvent.MOUSE_MOVED, 0, 0,
                rect.x + rect.width / 2, rect.y + rect.height / 2, 0, false);
    }
}
