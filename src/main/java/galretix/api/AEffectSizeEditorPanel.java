package galretix.api;

import javax.swing.JPanel;

/**
 * Editor panel of an effect size source. It keeps the time of the last change, in epoch
 * milliseconds, so the program can tell when the source was modified.
 */
public abstract class AEffectSizeEditorPanel extends JPanel {

    private long modifyTime;

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
