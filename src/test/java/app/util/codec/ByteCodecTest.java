/*
 * Checks the byte helpers by round trips and edge cases: little-endian int and long encoding,
 * unsigned bytes, comparing, joining and slicing arrays, reading a whole stream, and gzip with a
 * failing decode.
 */
package app.util.codec;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class ByteCodecTest {

	@Test
	public void intAndLongRoundTripLittleEndian() {
		assertEquals(-123456789, ByteCodec.fromBytesInt(ByteCodec.toBytesInt(-123456789)));
		assertEquals(-1234567890123L, ByteCodec.fromBytesLong(ByteCodec.toBytesLong(-1234567890123L)));
		assertArrayEquals(new byte[] {4, 3, 2, 1}, ByteCodec.toBytesInt(0x01020304));
		assertEquals(0, ByteCodec.fromBytesInt(null));
		// A short array still decodes, with the first byte lowest: {5, 1} gives 0x0105.
		assertEquals(0x0105, ByteCodec.fromBytesInt(new byte[] {5, 1}));
	}

	@Test
	public void byteArrayHelpers() {
		// Signed -56 read as unsigned is 256 - 56 = 200.
		assertEquals(200, ByteCodec.unsignedByte((byte) -56));
		assertTrue(ByteCodec.equalBytes(null, null));
		assertFalse(ByteCodec.equalBytes(null, new byte[0]));
		assertFalse(ByteCodec.equalBytes(new byte[] {1}, new byte[] {1, 2}));
		assertFalse(ByteCodec.equalBytes(new byte[] {1, 2}, new byte[] {1, 3}));
		byte[] one = {1, 2};
		// When one side is empty or null, the other array itself is returned, not a copy.
		assertSame(one, ByteCodec.concatBytes(one, new byte[0]));
		assertSame(one, ByteCodec.concatBytes(null, one));
		assertArrayEquals(new byte[] {1, 2, 3}, ByteCodec.concatBytes(one, new byte[] {3}));
		assertArrayEquals(new byte[] {2, 3}, ByteCodec.copyRange(new byte[] {1, 2, 3, 4}, 1, 2));
		try {
			// Offset 1 plus length 2 runs past the end of the two-element array.
			ByteCodec.copyRange(one, 1, 2);
			fail();
		} catch(ArrayIndexOutOfBoundsException exc) {
		}
	}

	@Test
	public void readAllReadsPastItsBuffer() throws IOException {
		byte[] data = new byte[300];
		for(int i = 0; i < data.length; i++) {
			// Byte i holds i mod 256, so a dropped or misplaced chunk changes the result.
			data[i] = (byte) i;
		}
		assertArrayEquals(data, ByteCodec.readAll(new ByteArrayInputStream(data)));
	}

	@Test
	public void gzipThenGunzip() throws DataException {
		byte[] raw = "one two one two one two".getBytes();
		assertArrayEquals(raw, ByteCodec.gunzip(ByteCodec.gzip(raw)));
		try {
			// Plain text is not gzip data, so decoding fails with the IOException kept as the
			// cause.
			ByteCodec.gunzip(raw);
			fail();
		} catch(DataException exc) {
			assertTrue(exc.getCause() instanceof IOException);
		}
	}
}
