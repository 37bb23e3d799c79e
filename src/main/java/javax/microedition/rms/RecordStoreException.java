/*
 * A checked exception RecordStore throws for missing stores, bad ids and I/O failures.
 */
package javax.microedition.rms;

public class RecordStoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public RecordStoreException(String s) {
		super(s);
	}
}
