/*
 * Pairs serialized bytes with the code of the serializer that made them. It is itself
 * serializable, so it can be sent on.
 */
package com.lanbelor.groups.util;

import java.io.Serializable;

public class SerializeContainer implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private byte[]				b;
	private int					type;

	public SerializeContainer(byte[] b, int type) {
		this.b = b;
		this.type = type;
	}

	public byte[] getB() {
		return b;
	}

	public int getType() {
		return type;
	}
}
