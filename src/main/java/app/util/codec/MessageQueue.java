package app.util.codec;

import java.util.Vector;

/**
 * Basic FIFO collection of messages (or other data)
 *
 */
public class MessageQueue {
	protected Vector items;

	/**
	 * Creates a collection with a FIFO behavior.
	 */
	public MessageQueue() {
		items = new Vector();
	}

	/**
	 * The number of messages currently in the queue.
	 * @return the number of messages currently in the queue.
	 */
	public int size() {
		return items.size();
	}

	/**
	 * Adds an object to the collection.
	 * @param pObj the object to be added.
	 */
	public synchronized void enqueue(Object pObj) {
		items.addElement(pObj);
	}

	/**
	 * Retrieves and removes the oldest object in the collection.
	 * Throws if the collection is empty.
	 * @return the object that has been in the queue the longest.
	 */
	public synchronized Object dequeue() throws DataException {
		if(this.size() > 0) {
			Object ret = items.elementAt(0);
			items.removeElementAt(0);
			return ret;
		} else {
			throw new DataException(emptyMessage);
		}
	}
	
	/**
	 * Returns the first item without removing it.
	 * @return the first item without removing it.
	 */
	public synchronized Object peek() throws DataException {
		if(this.size() > 0) {
			return items.elementAt(0);
		} else {
			throw new DataException(emptyMessage);
		}
	}
	private static String emptyMessage = "";
}
