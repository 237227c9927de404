package galretix.api;

/**
 * A source whose data can be imported from text and exported as text.
 */
public interface ITextImporterExporter {

    /**
     * Reads the given text, replacing the current data or, with append, adding to it.
     */
    void importFromText(String text, boolean append) throws ImportExportTextException;

    String exportToText() throws ImportExportTextException;
}
