/*
 * Checks that versions compare as numbers, so 12 is at least 9, and that empty, non-numeric or
 * null input gives false rather than throwing.
 */
package app.util.codec;

import static org.junit.Assert.*;

import org.junit.Test;

public class VersionCheckerTest {

	@Test
	public void comparesVersions() {
		assertTrue(VersionChecker.isVersionAtLeast("12", "9"));
		assertTrue(VersionChecker.isVersionAtLeast("9", "9"));
		assertFalse(VersionChecker.isVersionAtLeast("9", "12"));
		assertFalse(VersionChecker.isVersionAtLeast("", "9"));
		assertFalse(VersionChecker.isVersionAtLeast("x9", "9"));
		assertFalse(VersionChecker.isVersionAtLeast(null, "9"));
	}
}
