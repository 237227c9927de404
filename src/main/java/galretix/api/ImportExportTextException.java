package galretix.api;

/**
 * Thrown when data can't be imported from text or exported as text.
 */
public class ImportExportTextException extends Exception {

    public ImportExportTextException(String message) {
        super(message);
    }
}
