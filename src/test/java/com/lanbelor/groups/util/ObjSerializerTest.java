/*
 * Exercises ObjSerializer's implementations. Each round-trips a list under its expected name, the
 * default matches Java object serialization, and the two XML forms start with their own prefixes.
 * A container records its serializer and survives being serialized itself. Only XStream takes a
 * class that is not Serializable.
 */
package com.lanbelor.groups.util;

import static org.junit.Assert.*;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ObjSerializerTest {

	private ObjSerializer	s	= ObjSerializer.instnace();

	@Test
	public void eachSerializerGivesBackAnEqualObjectUnderItsName() throws Exception {
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("a", "b"));
		String[] names = { "SunObjSerializer", "SunXmlSerializer", "XStreamXmlSerializer", "JGroupsObjSerializer" };
		// The array index doubles as the implementation code, so codes 0 to 3 map to the names in
		// this order.
		for (int impl = 0; impl < names.length; impl++) {
			assertEquals(names[impl], s.getSerializerName(impl));
			assertEquals(list, s.fromByteArr(s.toByteArr(list, impl), impl));
		}
		assertArrayEquals(s.toByteArr(list, ObjSerializer.IMPL_JavaObject), s.toByteArr(list));
		assertTrue(new String(s.toByteArr(list, ObjSerializer.IMPL_XmlEncoder)).startsWith("<?xml"));
		assertTrue(new String(s.toByteArr(list, ObjSerializer.IMPL_XStream)).startsWith("<list>"));
	}

	@Test
	public void containerReadsBackWithItsSerializerAfterTravelling() throws Exception {
		assertEquals(ObjSerializer.IMPL_JavaObject, s.toByteContainer("w").getType());
		byte[] sent = s.toByteArr(s.toByteContainer("w", ObjSerializer.IMPL_XStream));
		// The outer read uses Java serialization, as the container was sent that way. The inner
		// read picks XStream from the container's stored type.
		assertEquals("w", s.fromByteArr((SerializeContainer) s.fromByteArr(sent, ObjSerializer.IMPL_JavaObject)));
	}

	/**
	 * Plain does not implement Serializable, so Java object serialization rejects it with
	 * NotSerializableException.
	 */
	static class Plain {
		String	text	= "x";
	}

	@Test
	public void onlyXStreamTakesAnObjectThatIsNotSerializable() throws Exception {
		try {
			s.toByteArr(new Plain());
			fail();
		} catch (NotSerializableException e) {
		}
		// XStream writes the object without needing Serializable, and reads its field back intact.
		byte[] bytes = s.toByteArr(new Plain(), ObjSerializer.IMPL_XStream);
		assertEquals("x", ((Plain) s.fromByteArr(bytes, ObjSerializer.IMPL_XStream)).text);
	}
}
