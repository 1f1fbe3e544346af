/*
 * Checks that a ChainedException keeps the cause it was built with, and that both printStackTrace
 * overloads, to a PrintWriter and to a PrintStream, write this exception's line first and the
 * cause's line further down.
 */
package app.util.codec;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChainedExceptionTest {

	@Test
	public void keepsAndPrintsItsCause() {
		IOException cause = new IOException("inner");
		ChainedException exc = new ChainedException("outer", cause);
		assertSame(cause, exc.getCause());

		StringWriter text = new StringWriter();
		exc.printStackTrace(new PrintWriter(text, true));
		assertOuterThenCause(text.toString());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		exc.printStackTrace(new PrintStream(bytes, true));
		assertOuterThenCause(bytes.toString());
	}

	private static void assertOuterThenCause(String pTrace) {
		// \\R matches any line break, so the check holds for either platform line ending.
		List<String> lines = Arrays.asList(pTrace.split("\\R"));
		assertEquals("app.util.codec.ChainedException: outer", lines.get(0));
		// the cause's own trace, as printed after this one's
		assertTrue(lines.indexOf("java.io.IOException: inner") > 0);
	}
}
