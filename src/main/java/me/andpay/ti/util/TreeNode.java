/*
 * A serializable generic tree node; a tree is built by adding nodes to the live list that
 * getChildren returns.
 */
package me.andpay.ti.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree: its value and its children.
 */
public class TreeNode<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private T value;

	/**
	 * Starts empty and has no setter; children are added through the list that getChildren
	 * returns.
	 */
	private List<TreeNode<T>> children = new ArrayList<TreeNode<T>>();

	public TreeNode() {
	}

	public TreeNode(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public List<TreeNode<T>> getChildren() {
		return children;
	}
}
