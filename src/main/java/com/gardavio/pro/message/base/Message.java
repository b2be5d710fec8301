/*
 * Generic envelope holding one payload in a public field; withContent sets it and returns the same
 * instance, so creation and filling can be chained.
 */
package com.gardavio.pro.message.base;

public class Message<T> {
	public T content;

	public Message<T> withContent(T content) {
		this.content = content;
		return this;
	}
}
