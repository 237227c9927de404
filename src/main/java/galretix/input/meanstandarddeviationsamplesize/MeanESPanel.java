/*
 * Shows a source bean's seven-column grid in a vertical scroll pane and records a modify time
 * whenever the table model reports a change. The panel listens on the model, so every edit that
 * goes through the model's setValueAt stamps the current time in milliseconds.
 */
package galretix.input.meanstandarddeviationsamplesize;

import galretix.api.AEffectSizeEditorPanel;

import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Editor panel for the means, standard deviations and sample sizes of two groups.
 */
public class MeanESPanel extends AEffectSizeEditorPanel implements TableModelListener {

    private final MeanESSourceBean bean;
    public MeanESPanel(MeanESSourceBean bean) {
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        this.bean = bean;
        MeanEffectSizeTable table = new MeanEffectSizeTable(new MeanEffectSizeTableModel(bean));
        add(new JScrollPane(table));
        table.getModel().addTableModelListener(this);
    }

    @Override
    public void tableChanged(TableModelEvent tme) {
        setModifyTime(new Date().getTime());        
    }
}
