/*
 * Runs the codec helpers once each and prints what comes back: gzip and gunzip of repeated text,
 * an int turned into bytes and back, two strings queued with one taken off, and a version check.
 */
import app.util.codec.ByteCodec;
import app.util.codec.MessageQueue;
import app.util.codec.VersionChecker;

/**
 * Calls the library's public calls and prints what they return.
 *
 */
public class Example {
	public static void main(String[] pArgs) throws Exception {
		byte[] packed = ByteCodec.gzip("hello, hello, hello".getBytes("UTF-8"));
		System.out.println("gzip: " + packed.length + " bytes, gunzip: " + new String(ByteCodec.gunzip(packed), "UTF-8"));

		// The bytes come out in little-endian order, so this prints [4, 3, 2, 1].
		byte[] bytes = ByteCodec.toBytesInt(0x01020304);
		System.out.println("int bytes: " + java.util.Arrays.toString(bytes) + ", back: " + ByteCodec.fromBytesInt(bytes));

		MessageQueue queue = new MessageQueue();
		queue.enqueue("first");
		queue.enqueue("second");
		System.out.println("dequeue: " + queue.dequeue() + ", left: " + queue.size());

		System.out.println("12 at least 9: " + VersionChecker.isVersionAtLeast("12", "9"));
	}
}
