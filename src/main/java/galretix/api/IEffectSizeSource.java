package galretix.api;

import forestplot.api.IScale;
import forestplot.api.PlotInputData;

import java.io.OutputStream;

/**
 * What the program asks of an effect size source: an editor, the rows of the forest plot with
 * their scale, the names of the effect size and of the scale, and saving the source.
 */
public interface IEffectSizeSource {

    AEffectSizeEditorPanel getEditor();

    PlotInputData getPlotInputData();

    /**
     * The scale of the last plot input data built by getPlotInputData.
     */
    IScale getScale();

    String getEffectSizeTypeName();

    String getTipoDiScala();

    void saveToStream(OutputStream os);
}
