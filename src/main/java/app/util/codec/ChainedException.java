/*
 * Exception that holds an optional cause in its own field, returns it from getCause, and makes
 * every printStackTrace overload print this trace and then the cause's trace to the same
 * destination.
 */
package app.util.codec;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ChainedException extends Exception {
	/**
	 * Set only by the constructors that take a cause, never passed to super; while null, the print
	 * methods print just this trace.
	 */
	Throwable cause;

	public ChainedException() {
	}

	public ChainedException(String pMessage) {
		super(pMessage);
	}

	public ChainedException(String pMessage, Throwable pCause) {
		this(pMessage);
		cause = pCause;
	}

	public ChainedException(Throwable pCause) {
		this();
		cause = pCause;
	}

	public Throwable getCause() {
		return cause;
	}

	// Prints this trace, then the cause's trace after a prefix.
	public void printStackTrace() {
		super.printStackTrace(System.err);
		if(cause != null) {
			System.err.print(causePrefix);
			cause.printStackTrace(System.err);
		}
	}

	public void printStackTrace(PrintStream pStream) {
		super.printStackTrace(pStream);
		if(cause != null) {
			pStream.print(causePrefix);
			cause.printStackTrace(pStream);
		}
	}

	public void printStackTrace(PrintWriter pWriter) {
		super.printStackTrace(pWriter);
		if(cause != null) {
			pWriter.print(causePrefix);
			cause.printStackTrace(pWriter);
		}
	}
	
	private static String causePrefix = "";
}
