package app.util.codec;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Provides static utility functions for bit-oriented, bit-manipulation functions on bytes.
 *
 */
public class ByteCodec {
	
	/**
	 * Returns the four bytes representing the given int value.
	 * @param value the value to convert.
	 * @return the byte[] array of four bytes representing the given value.
	 */
	public static byte[] toBytesInt(int value) {
		byte[] ret = new byte[4];

		// Reverse order so that bytes[0] is the lowest-valued byte.
		for (int i = 0; i < ret.length; i++)
		{
			ret[i] = (byte) ((value >> i*8) & 0xFF);
		}

		return ret;
	}

	/**
	 * Returns an int value corresponding to the given byte[] array of bytes.
	 * Will only retrieve the first four bytes.
	 * @param bytes the bytes to process.
	 * @return the int value that these bytes represent.
	 */
	public static int fromBytesInt(byte[] bytes) {
		int ret = 0;

		if(bytes == null) {
			bytes = new byte[0];
		}
		int length = 4;
		if(bytes.length < 4) {
			length = bytes.length;
		}
		
		for (int i = 0; i < length; i++)
		{
			// Little endian.
			ret += (bytes[i] & 0xFF) << (8 * i);

		}

		return ret;
	}

	/**
	 * Returns the byte[] array representation of the given long value.
	 * @param value the value to convert.
	 * @return the byte[] array of eight bytes representing the given value.
	 */
	public static byte[] toBytesLong(long value)
	{
		byte[] ret = new byte[8];

		// Reverse order so that bytes[0] is the lowest-valued byte.
		for (int i = 0; i < ret.length; i++)
		{
			ret[i] = (byte)( (value >> i*8) & 0xFF );
		}

		return ret;
	}

	/**
	 * retrieves an long value corresponding to the given byte[] array of bytes.
	 * Will only retrieve the first eight bytes.
	 * @param bytes the bytes to process.
	 * @return the long value that these bytes represent.
	 */
	public static long fromBytesLong(byte[] bytes)  {
		long ret = 0;

		if(bytes == null) {
			bytes = new byte[0];
		}
		int length = 8;
		if(bytes.length < 8) {
			length = bytes.length;
		}
		
		for (int i = 0; i < length; i++)
		{
			// Little endian.
			ret += ((long)(bytes[i] & 0xFF)) << (8 * i);
		}

		return ret;
	}

	/**
	 * convenience method that converts a byte into an unsigned value.
	 * @param pByte the byte to convert.
	 * @return the unsigned value [0-255].
	 */
	public static int unsignedByte(byte pByte) {
		int ret = pByte;
		if(pByte < 0) {
			ret += 256;
		}
		return ret;
	}
	
	/**
	 * Returns true if pBytes1 and pBytes2 contain the same byte values.
	 * If both byte-arrays are null, returns true.
	 * If only one byte-array is null, returns false.
	 * @param pBytes1 the first byte array to compare.
	 * @param pBytes2 the second byte array to compare.
	 * @return true if pBytes1 and pBytes2 contain the same byte values.
	 */
	public static boolean equalBytes(byte[] pBytes1, byte[] pBytes2) {
		if(pBytes1 == null && pBytes2 == null) return true;
		if(pBytes1 == null || pBytes2 == null) return false;
		
		if(pBytes1.length != pBytes2.length) return false;
		
		boolean arrayEqual = true;
		for(int i = 0; i < pBytes1.length && arrayEqual; i++) {
			if(pBytes1[i] != pBytes2[i]) {
				arrayEqual = false;
			}
		}
		return arrayEqual;
	}
	
	/**
	 * Concatenates the values of the given byte arrays into a single array.
	 * @param pBytes1 the first byte array to append.
	 * @param pBytes2 the second byte array to append.
	 * @return the single concatenated byte array.
	 */
	public static byte[] concatBytes(byte[] pBytes1, byte[] pBytes2) {
		if(pBytes1 == null && pBytes2 == null) return null;
		if((pBytes1 == null || pBytes1.length == 0)) return pBytes2;
		if((pBytes2 == null || pBytes2.length == 0)) return pBytes1;
		byte[] ret = new byte[pBytes1.length + pBytes2.length];
		
		System.arraycopy(pBytes1,0,ret,0,pBytes1.length);
		System.arraycopy(pBytes2,0,ret,pBytes1.length,pBytes2.length);
		
		return ret;
	}

	/**
	 * Returns a byte-array containing the bytes in the given byte-array
	 * starting at index offset (0 being the first index).
	 * It will copy length bytes, or throw an exception if the data runs out.
	 * Empty bytes-arrays will not cause exceptions.
	 * It will never give null if there are no exceptions.
	 * @param pBytes the bytes to copy from.
	 * @param pOffset the starting point to retrieve from.
	 * @param pLength the total number of bytes to retrieve.
	 * @return a byte[] of length $length.
	 * @exception ArrayIndexOutOfBoundsException if pOffset+pLength exceeds the limit or enter an index beyond the reach.
	 */
	public static byte[] copyRange(byte[] pBytes, int pOffset, int pLength) 
			throws ArrayIndexOutOfBoundsException {
		if(pOffset + pLength > pBytes.length || pLength < 0) {
			throw new ArrayIndexOutOfBoundsException(boundsMessage);
		}
		byte[] ret = new byte[pLength];
		System.arraycopy(pBytes,pOffset,ret,0,ret.length);
		return ret;
	}

	/**
	 * Reads the stream until its end.
	 * @param pIn Input stream
	 * @return Buffer as byte[]
	 * @exception IOException
	 */
	public static byte[] readAll(InputStream pIn) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[128];
		int read = 0;

		while(pIn.available() >= 0 && read >= 0) {
			read = pIn.read(buffer, 0, buffer.length);
			
			if (read < 1) {
				continue;
			}
			out.write(buffer, 0, read);
		}

		return out.toByteArray();
	}
	
	/**
	 * Compresses the raw data using GZip and returns the compressed bytes.
	 * @param pRaw the byte[] to compress.
	 * @return the compressed bytes.
	 * @exception DataException if streaming fails.
	 */
	public static byte[] gzip(byte[] pRaw) throws DataException {
		byte[] ret;
		GZIPOutputStream out = null;
		ByteArrayOutputStream tempOut = null;
		try {
			tempOut = new ByteArrayOutputStream();

			out = new GZIPOutputStream(tempOut);
			out.write(pRaw, 0, pRaw.length);
			out.finish();
			out.close();
			tempOut.close();

			ret = tempOut.toByteArray();
		} catch(IOException exc) {
			throw new DataException(exc);
		}
		return ret;
	}
		
	
	/**
	 * Expands the gzipped data using GZip and returns the corresponding data.
	 * @param pExp the GZipped byte[] to expand.
	 * @return the expanded bytes.
	 * @exception DataException if streaming fails.
	 */
	public static byte[] gunzip(byte[] pExp) throws DataException {
		byte[] ret = null;
		GZIPInputStream in = null;
		ByteArrayInputStream tempIn = null;
		try {
			tempIn = new ByteArrayInputStream(pExp);
			in = new GZIPInputStream(tempIn);
			ret = ByteCodec.readAll(new BufferedInputStream(in));
			in.close();
			tempIn.close();
		} catch(IOException exc) {
			throw new DataException(exc);
    	} finally {
			if(in != null) try { in.close(); } catch(IOException exc) {}
		}
		
		return ret;
	}

	private static String boundsMessage = "";
}
