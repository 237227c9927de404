package galretix;

import forestplot.api.BloccoDiRighe;
import forestplot.api.ColoumnDescriptor;
import forestplot.api.DataEntryRow;
import forestplot.api.IScale;
import forestplot.api.PlotInputData;

import galretix.input.meanstandarddeviationsamplesize.MeanESSourceBean;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Does the host program's part for one source: imports the studies of the file named as the first
 * argument, opens the editor in a window and, when the window is closed, prints the exported text,
 * the plot rows, the scale and the saved XML.
 */
public class MeanESExample {

    public static void main(String[] args) throws Exception {
        MeanESSourceBean bean = new MeanESSourceBean();
        if (args.length > 0) {
            bean.importFromText(Files.readString(Path.of(args[0]), StandardCharsets.UTF_8), false);
        }

        CountDownLatch chiusa = new CountDownLatch(1);
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame(bean.getEffectSizeTypeName());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(bean.getEditor());
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {
                    chiusa.countDown();
                }
            });
            frame.pack();
            frame.setVisible(true);
        });
        chiusa.await();

        System.out.println(bean.exportToText());

        // The plot as text, in place of the forest plot renderer.
        PlotInputData plot = bean.getPlotInputData();
        StringJoiner intestazione = new StringJoiner("\t");
        plot.getColonne().forEach(colonna -> intestazione.add(colonna.getHeader()));
        System.out.println(intestazione);
        for (BloccoDiRighe blocco : plot.getBlocchiRighe()) {
            for (DataEntryRow row : blocco) {
                StringJoiner riga = new StringJoiner("\t");
                for (ColoumnDescriptor colonna : plot.getColonne()) {
                    riga.add(colonna.getText(row));
                }
                System.out.println(riga);
            }
        }
        IScale scala = bean.getScale();
        System.out.println("scale\t" + scala.getMin() + "\t" + scala.getMax());

        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        bean.saveToStream(xml);
        System.out.println(xml.toString(StandardCharsets.UTF_8));
    }
}
