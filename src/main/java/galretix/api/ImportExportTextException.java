package galretix.api;

/**
 * Thrown when data can't be imported from text or exported as text.
 */
public class ImportExportTextException extends Exception {
}
