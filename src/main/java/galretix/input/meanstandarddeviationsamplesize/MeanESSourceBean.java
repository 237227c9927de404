/*
 * Keeps a fixed array of rowsNumber MeanESRow objects that the editor panel edits in place, and
 * turns the complete rows into forest-plot input. For each row, getPlotInputData computes the
 * pooled standard deviation, the standardized mean difference, its variance and standard error,
 * and limits at 1.96 standard errors, then builds the scale from the result. Rows enter and leave
 * as tab-separated text through importFromText and exportToText, and writeToFile saves the whole
 * bean as XML. getScale returns null until getPlotInputData has run once.
 */
package galretix.input.meanstandarddeviationsamplesize;

import galretix.api.AEffectSizeEditorPanel;
import galretix.api.IEffectSizeSource;
import galretix.api.ITextImporterExporter;
import galretix.api.ImportExportTextException;

import forestplot.api.BloccoDiRighe;
import forestplot.api.ColoumnDescripotrsFactory;
import forestplot.api.DataEntryRow;
import forestplot.api.IScale;
import forestplot.api.LinearScale;
import forestplot.api.PlotInputData;
import forestplot.api.VisualizerBean;

import formattazione.numeri.MyNumberFormatter;

import internovi.numbers.locale.provider.LocaleNumbersProvider;
import internovi.statisticaloptions.provider.StatisticalOptionProvider;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.openide.util.NbBundle;

/**
 * Effect size source built from the means, standard deviations and sample sizes of two groups.
 */

public class MeanESSourceBean implements ITextImporterExporter, IEffectSizeSource, Serializable {

    /**
     * Field initializers run before this body, so righe already exists here. Filling every slot
     * keeps the table model and isVoid from meeting a null row.
     */
    public MeanESSourceBean() {
        for (int i = 0; i < rowsNumber; i++) {
            righe[i] = new MeanESRow();
        }
    }

    private VisualizerBean visualizerBean = new VisualizerBean();

    public VisualizerBean getVisualizerBean() {
        return visualizerBean;
    }

    public void setVisualizerBean(VisualizerBean visualizerBean) {
        this.visualizerBean = visualizerBean;
    }




    public String getTipoDiScala() {
        return NbBundle.getMessage(MeanESSourceBean.class, "scale.linear.name");
    }

    private MeanESRow[] righe = new MeanESRow[rowsNumber];


    public MeanESRow[] getRighe() {
        return righe;
    }

    /**
     * Needed for automatic serialization
     * @param righe
     */
    public void setRighe(MeanESRow[] righe) {
        this.righe = righe;
    }

    public MeanESRow getRighe(int index) {
        return righe[index];
    }

    public void setRighe(int index, MeanESRow newRighe) {
        righe[index] = newRighe;
    }
    /**
     * Shared by every bean and read by the table model's row count; righe is sized from it when
     * each bean is created.
     */
    public static int rowsNumber = 100;

    /**
     * Writes this bean as XML to the given output stream.
     */
    public void writeToFile(OutputStream os) {
        // XMLEncoder writes the bean through its public getters and setters, which is why the
        // array setter exists. Closing the encoder also closes the given stream.
        XMLEncoder e = new XMLEncoder(new BufferedOutputStream(os));
        e.writeObject(this);
        e.close();
    }

    public void saveToStream(OutputStream os) {
        writeToFile(os);
    }

    public AEffectSizeEditorPanel getEditor() {
        return new MeanESPanel(this);
    }
    /**
     * scale is set in getPlotInputData;
     */
    private IScale scale;

    public PlotInputData getPlotInputData() {
        MyNumberFormatter myFormatter =
                new MyNumberFormatter(
                LocaleNumbersProvider.getLocale(),
                LocaleNumbersProvider.isGroupSeparatorDisplayed(),
                StatisticalOptionProvider.getRoundingMode());
        BloccoDiRighe blocco = new BloccoDiRighe();
        PlotInputData plotInputData = new PlotInputData();
        plotInputData.getBlocchiRighe().add(blocco);

        plotInputData.setColonne(ColoumnDescripotrsFactory.generateEffectSizePlotterDescriptors(myFormatter));

        // Worked example: n1=n2=10, sd1=sd2=2, mean1=5, mean2=3 gives sWithin = sqrt((9*4+9*4)/18)
        // = 2 and effect size (5-3)/2 = 1. The variance is 20/100 + 1/40 = 0.225, the standard
        // error is about 0.474, and the limits are about 0.070 and 1.930.
        for (int i = 0; i < rowsNumber; i++) {
            // Unboxing a null mean, standard deviation or sample size throws NullPointerException
            // and the catch skips that row. So a row with any empty numeric cell stays out of the
            // plot, while a blank name alone does not keep a row out.
            try {
                // pooled within-groups standard deviation
                double sWithin = Math.sqrt(((1.0 * righe[i].getN1() - 1) * righe[i].getStandardDeviation1() * righe[i].getStandardDeviation1()
                        + (1.0 * righe[i].getN2() - 1) * righe[i].getStandardDeviation2() * righe[i].getStandardDeviation2()) / (1.0 * (righe[i].getN1() + righe[i].getN2() - 2)));
                DataEntryRow row =
                        new DataEntryRow();
                row.setName(righe[i].getName());

                row.setEffectSize(
                        (righe[i].getMean1() - righe[i].getMean2()) / sWithin);

                // The variance is (n1+n2)/(n1*n2) plus d squared over 2(n1+n2), where d is the
                // effect size already stored on the row.
                double primo = (1.0 * righe[i].getN1() + righe[i].getN2()) / (1.0 * righe[i].getN1() * righe[i].getN2());
                double secondo = row.getEffectSize() * row.getEffectSize() / (2.0 * (1.0 * righe[i].getN1() + righe[i].getN2()));
                final double v = primo+secondo;
                final double stdErr = Math.sqrt(v);
                row.setVariance(v);
                row.setStandardError(stdErr);

                row.setLowerLimit(row.getEffectSize()-(1.96*stdErr));
                row.setUpperLimit(row.getEffectSize()+(1.96*stdErr));
                row.setSampleSize(righe[i].getN1()+righe[i].getN2());
                row.setN1(righe[i].getN1());
                row.setN2(righe[i].getN2());

                blocco.add(row);

            } //try catch necessario per il fatto che sono state inizializzate 100 righe
            catch (Exception ex) {
            }
        }

        scale = new LinearScale(plotInputData);
        plotInputData.setVisualizerBean(visualizerBean);
        plotInputData.setUp();

        return plotInputData;
    }

    public String getEffectSizeTypeName() {
        return esName;
    }

    public static String esName = NbBundle.getMessage(MeanESSourceBean.class, "meanES.name");

    /**
     * With append, the current non-void rows are exported and reparsed from index 0 together with
     * the new text, so gaps of empty rows close up. Text with more lines than rowsNumber is refused
     * with ImportExportTextException, and the rows stay as they were.
     */
    public void importFromText(String text, boolean append) throws ImportExportTextException {
        MyNumberFormatter myFormatter =
                new MyNumberFormatter(
                LocaleNumbersProvider.getLocale(),
                LocaleNumbersProvider.isGroupSeparatorDisplayed(),
                StatisticalOptionProvider.getRoundingMode());
        String testo = "";
        if (append) {
            testo = exportToText();
        }

        // exportToText returns an empty string when every row is void. Adding the separator only
        // when the export is not empty avoids a blank first line, which would otherwise parse into
        // a row with an empty name at index 0.
        if (!testo.equals("")) {
            testo = testo + "\n";
        }
        testo = testo + text;





        // Example: three non-void rows plus two new lines make five lines, written to slots 0 to
        // 4, and slots 5 to 99 are reset to empty rows. The size check runs before any slot is
        // written.
        String[] arr = testo.split("\n");
        if (arr.length > rowsNumber) {
            throw new ImportExportTextException();
        }
        for (int r = 0; r < arr.length; r++) {
            righe[r]=MeanESRow.createFromText(arr[r],  myFormatter);
        }

        //se append non c'è un problema, ma se overwritten
        //bisogna cancellare i valori dalla positione x compresa
        //alla fine
        for (int k = arr.length; k < rowsNumber; k++) {
            righe[k] = new MeanESRow();
        }
    }

    /**
     * Void rows are skipped and lines are joined with a newline, with none at the end. This lets
     * importFromText split the result back into exactly one line per non-void row.
     */
    public String exportToText() throws ImportExportTextException {
        MyNumberFormatter myFormatter =
                new MyNumberFormatter(
                LocaleNumbersProvider.getLocale(),
                LocaleNumbersProvider.isGroupSeparatorDisplayed(),
                StatisticalOptionProvider.getRoundingMode());
        String ret = "";
        String aCapo = "";
        for (MeanESRow x:righe){
            if (!x.isVoid()){
               ret = ret + aCapo + x.toText(myFormatter);
               aCapo = "\n";
            }
        }


        return ret;
    }

    public IScale getScale() {
        return scale;
    }

}
