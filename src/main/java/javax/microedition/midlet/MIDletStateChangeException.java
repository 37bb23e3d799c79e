/*
 * A checked exception, with or without a message; its serialVersionUID is fixed at 1.
 */
package javax.microedition.midlet;

public class MIDletStateChangeException extends Exception {

	private static final long serialVersionUID = 1L;

	public MIDletStateChangeException() {
	}

	public MIDletStateChangeException(String s) {
		super(s);
	}
}
