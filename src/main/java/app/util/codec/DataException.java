package app.util.codec;

/**
 * Thrown when data cannot be streamed or is not there.
 *
 */
public class DataException extends ChainedException {

	public DataException(String pMessage) {
		super(pMessage);
	}

	/**
	 * Carries the underlying failure, such as gunzip's IOException, as its cause.
	 */
	public DataException(Throwable pCause) {
		super(pCause);
	}
}
