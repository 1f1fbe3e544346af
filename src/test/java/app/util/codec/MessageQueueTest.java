/*
 * Checks that the queue hands items back in the order they went in, that peek leaves the head in
 * place, and that dequeue and peek on an empty queue throw DataException.
 */
package app.util.codec;

import static org.junit.Assert.*;

import org.junit.Test;

public class MessageQueueTest {

	@Test
	public void firstInFirstOut() throws DataException {
		MessageQueue queue = new MessageQueue();
		queue.enqueue("a");
		queue.enqueue("b");
		assertEquals(2, queue.size());
		assertEquals("a", queue.peek());
		assertEquals("a", queue.dequeue());
		assertEquals("b", queue.dequeue());
		assertEquals(0, queue.size());
	}

	@Test
	public void emptyQueueThrows() {
		MessageQueue queue = new MessageQueue();
		try {
			queue.dequeue();
			fail();
		} catch(DataException exc) {
		}
		try {
			queue.peek();
			fail();
		} catch(DataException exc) {
		}
	}
}
