/*
 * Exposes a MeanESSourceBean's row array as a seven-column grid in the order name, mean1, sd1, n1,
 * mean2, sd2, n2, which matches MeanESRow's text format. Reads and writes go straight to the
 * bean's MeanESRow objects, so edits made here are what getPlotInputData and exportToText see
 * later. Each write fires a cell update that the panel listens for. Column classes tell the table
 * which editor type to use, and setValueAt casts to them.
 */
package galretix.input.meanstandarddeviationsamplesize;

import galretix.gui.MyAbstractTableModel;

import javax.swing.table.TableModel;

import org.openide.util.NbBundle;

/**
 * Table model on the means, standard deviations and sample sizes input data
 *
 */
public class MeanEffectSizeTableModel extends MyAbstractTableModel implements TableModel {

    /**
     * headers and toolTips are indexed by model column, and the column count comes from the length
     * of headers. A new column therefore needs an entry in both arrays as well as in getValueAt,
     * setValueAt, getColumnClass and the table's getCellEditor.
     */
    private String[] headers = {
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.studyname"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.mean1"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.sd1"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.n1"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.mean2"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.sd2"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.labels.n2")
            };
    private String[] toolTips = {NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.studyname"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.mean1"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.sd1"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.n1"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.mean2"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.sd2"),
                NbBundle.getMessage(MeanEffectSizeTableModel.class, "headers.tooltype.n2")

            };

    public String[] getHeaders() {
        return headers;
    }

    public String[] getHeadersToolTips() {
        return toolTips;
    }
    MeanESSourceBean bean;
    
    public MeanEffectSizeTableModel(MeanESSourceBean bean) {
        this.bean = bean;
    }

    /**
     * The row count is the static rowsNumber, not the array's length. getValueAt returns an empty
     * string for any row past the array, so a shorter array set through setRighe still renders.
     */
    @Override
    public int getRowCount() {
        return MeanESSourceBean.rowsNumber;
    }

    @Override
    public int getColumnCount() {
        return headers.length;
    }

    @Override
    public Object getValueAt(int row, int col) {
        if (row < bean.getRighe().length) {
                if (col == 0) {
                    return bean.getRighe(row).getName();
                }
                if (col == 1) {
                    return bean.getRighe(row).getMean1();
                }

                if (col == 2) {
                    return bean.getRighe(row).getStandardDeviation1();
                }

                if (col == 3) {
                    return bean.getRighe(row).getN1();
                }
               if (col == 4) {
                    return bean.getRighe(row).getMean2();
                }

                if (col == 5) {
                    return bean.getRighe(row).getStandardDeviation2();
                }

                if (col == 6) {
                    return bean.getRighe(row).getN2();
                }

                // A column past 6 shows as an empty string rather than null.
                return "";


            }

        return "";
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        // Casting null succeeds, so a null value clears the field and that row then drops out of
        // the plot. A value of any other class throws ClassCastException, which is why
        // getColumnClass and the table's editors must agree.
        MeanESRow righa = bean.getRighe(row);
        if (col == 0) {
            righa.setName((String) value);
        }
        if (col == 1) {
            righa.setMean1((Double) value);
        }
        if (col == 2) {
            righa.setStandardDeviation1((Double) value);
        }
        if (col == 3) {
            righa.setN1((Integer) value);
        }
        if (col == 4) {
            righa.setMean2((Double) value);
        }
        if (col == 5) {
            righa.setStandardDeviation2((Double) value);
        }
        if (col == 6) {
            righa.setN2((Integer) value);
        }
        
        // Firing for the single cell lets listeners such as MeanESPanel stamp a modify time after
        // every edit.
        fireTableCellUpdated(row, col);
    }

        @Override
        public Class<?> getColumnClass(int col) {
            // Columns 3 and 6, and any other index, fall through to Integer.
            if (col==0){
                return String.class;
            }
            if (col==1 || col==2 || col==4 || col==5) {
                return Double.class;
            }
            return Integer.class;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return true;
    }
}
