/*
 * Singly linked entry pairing an int key with a value and the next node.
 */
package unnamed;

public class Node {
    public int key;
    public Object value;
    public Node next;
}
