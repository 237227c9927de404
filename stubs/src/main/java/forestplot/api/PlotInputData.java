// Stand-in for a data type of the forest plot renderer, which is not part of this module.
package forestplot.api;

import java.util.ArrayList;
import java.util.List;

/**
 * What a forest plot shows: blocks of rows, the columns shown for each row and the visualizer
 * settings.
 */
public class PlotInputData {

    private final List<BloccoDiRighe> blocchiRighe = new ArrayList<>();
    private List<ColoumnDescriptor> colonne = new ArrayList<>();
    private VisualizerBean visualizerBean;

    public List<BloccoDiRighe> getBlocchiRighe() {
        return blocchiRighe;
    }

    public List<ColoumnDescriptor> getColonne() {
        return colonne;
    }

    public void setColonne(List<ColoumnDescriptor> colonne) {
        this.colonne = colonne;
    }

    public void setVisualizerBean(VisualizerBean visualizerBean) {
        this.visualizerBean = visualizerBean;
    }

    /**
     * Lays out the plot for the renderer. With no renderer here there is nothing to lay out.
     */
    public void setUp() {
    }
}
