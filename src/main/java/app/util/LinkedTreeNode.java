/*
 * Entry node that belongs to two structures at once: a binary tree through parent, left and right
 * with a stored height, and a circular doubly linked list through next and prev. The no-argument
 * constructor makes a list header that links to itself. The other constructor links a new node
 * between the neighbours it is given. Equality and hashing follow the Map.Entry rules on key and
 * value.
 */
package app.util;

import java.util.Map;

public final class LinkedTreeNode implements Map.Entry {
    public LinkedTreeNode left;
    public LinkedTreeNode next;
    public LinkedTreeNode parent;
    public LinkedTreeNode prev;
    public LinkedTreeNode right;
    public final Object key;
    /**
     * Starts at 1 for a linked node and stays 0 for the header.
     */
    public int height;
    public Object value;

    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        if (this.key == null) {
            if (e.getKey() != null) {
                return false;
            }
        } else if (!this.key.equals(e.getKey())) {
            return false;
        }
        if (this.value == null) {
            if (e.getValue() != null) {
                return false;
            }
        } else if (!this.value.equals(e.getValue())) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int i;
        int hashCode;
        if (this.key == null) {
            i = 0;
        } else {
            i = this.key.hashCode();
        }
        if (this.value == null) {
            hashCode = 0;
        } else {
            hashCode = this.value.hashCode();
        }
        // XOR of the key hash and the value hash, with 0 for null, as the Map.Entry hash rule
        // requires, so equal entries from other maps hash alike.
        return hashCode ^ i;
    }

    public final Object setValue(Object value) {
        // A null value is refused here, though a node starts with value null until this is called.
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public final String toString() {
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }

    /**
     * Header node: prev and next point to itself, so an empty list is a single self-loop.
     */
    public LinkedTreeNode() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }

    public LinkedTreeNode(LinkedTreeNode parent, Object key, LinkedTreeNode next, LinkedTreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Splices this node between prev and next, which must not be null and must be adjacent for
        // the ring to stay consistent.
        prev.next = this;
        next.prev = this;
    }
}
