/*
 * Contract for turning an object into bytes and back, with a name for the implementation.
 */
package com.lanbelor.groups.util;

public interface ObjSerializerInterface {
	byte[] toByteArr(Object o) throws Exception;

	Object fromByteArr(byte[] bytes) throws Exception;

	String name();
}
