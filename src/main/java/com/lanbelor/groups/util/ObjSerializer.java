/*
 * Converts objects to and from byte arrays through one of four strategies: Java object streams,
 * java.beans XML, XStream XML or JGroups Util. The strategy is picked by an integer index into a
 * fixed array, and one shared instance is reached through instnace(). SerializeContainer stores
 * the bytes together with the index that produced them, so fromByteArr(container) decodes with the
 * same strategy that encoded. Each call logs the strategy name, byte length and elapsed
 * milliseconds at debug level.
 */
package com.lanbelor.groups.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.log4j.Category;
import org.jgroups.util.Util;

public class ObjSerializer implements Serializable {

	private static final long		serialVersionUID	= 1043350943919973616L;

	/**
	 * These values are positions in the serializers array and must stay in step with its element
	 * order. An index outside 0–3 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int			IMPL_JavaObject		= 0;
	public static final int			IMPL_XmlEncoder		= 1;
	public static final int			IMPL_XStream		= 2;
	public static final int			IMPL_JGroups		= 3;

	/**
	 * Entry n handles IMPL constant n. For example, IMPL_XStream (2) selects XStreamXmlSerializer.
	 */
	private ObjSerializerInterface[]	serializers			= { new SunObjSerializer(), new SunXmlSerializer(),
			new XStreamXmlSerializer(), new JGroupsConverter() };
	private static ObjSerializer		instance			= new ObjSerializer();

	private static Category				sysLog				= Category.getInstance(ObjSerializer.class.getName());
	private boolean						printBuffer			= false;

	private ObjSerializer() {

	}

	public static ObjSerializer instnace() {
		return instance;
	}

	public String getSerializerName(int serializer) {
		return serializers[serializer].name();
	}

	public SerializeContainer toByteContainer(Object o) throws Exception {
		return toByteContainer(o, IMPL_JavaObject);
	}

	public SerializeContainer toByteContainer(Object o, int impl) throws Exception {
		return new SerializeContainer(toByteArr(o, impl), impl);
	}

	public byte[] toByteArr(Object o) throws Exception {
		return toByteArr(o, IMPL_JavaObject);
	}

	public byte[] toByteArr(Object o, int impl) throws Exception {
		long start = System.currentTimeMillis();
		byte[] bytes = serializers[impl].toByteArr(o);

		sysLog.debug("toByteArr, usedSerializer :" + serializers[impl].name() + ", bLen :" + bytes.length
				+ ", done in :" + (System.currentTimeMillis() - start));

		// The raw bytes are turned into a String with the platform default charset. Binary formats
		// such as Java object streams therefore log as unreadable text.
		if (printBuffer)
			sysLog.debug("buffer :" + new String(bytes));

		return bytes;
	}

	/**
	 * Uses the index stored in the container. A container built by toByteContainer(o, 2) is
	 * decoded with XStream without the caller repeating the index.
	 */
	public Object fromByteArr(SerializeContainer container) throws Exception {
		return fromByteArr(container.getB(), container.getType());
	}

	/**
	 * The bytes go unchanged to the chosen strategy's reader, so the index must match the one used
	 * for encoding.
	 */
	public Object fromByteArr(byte[] bytes, int impl) throws Exception {
		long start = System.currentTimeMillis();
		Object o = serializers[impl].fromByteArr(bytes);
		sysLog.debug("fromByteArr, usedSerializer :" + serializers[impl].name() + ", bLen :" + bytes.length
				+ ", done in :" + (System.currentTimeMillis() - start));

		if (printBuffer)
			sysLog.debug("buffer :" + new String(bytes));

		return o;
	}

	public class JGroupsConverter implements ObjSerializerInterface {
		public byte[] toByteArr(Object o) throws Exception {
			return Util.objectToByteBuffer(o);
		}

		public Object fromByteArr(byte[] bytes) throws Exception {
			return Util.objectFromByteBuffer(bytes);
		}

		public String name() {
			return "JGroupsObjSerializer";
		}
	}

	public class XStreamXmlSerializer implements ObjSerializerInterface {
		public byte[] toByteArr(Object o) throws Exception {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// A new XStream with a DOM driver is built on every call, so no parser state carries
			// over between calls.
			XStream xStream = new XStream(new DomDriver());
			xStream.toXML(o, bos);
			return bos.toByteArray();
		}

		public Object fromByteArr(byte[] bytes) throws Exception {
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			XStream xStream = new XStream(new DomDriver());
			return xStream.fromXML(bis);
		}

		public String name() {
			return "XStreamXmlSerializer";
		}
	}

	public class SunXmlSerializer implements ObjSerializerInterface {
		public byte[] toByteArr(Object o) throws Exception {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			XMLEncoder encoder = new XMLEncoder(bos);
			encoder.writeObject(o);
			// Closing the encoder writes the finished XML document into bos; reading bos before
			// this would give incomplete output.
			encoder.close();

			return bos.toByteArray();
		}

		public Object fromByteArr(byte[] bytes) throws Exception {
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			XMLDecoder decoder = new XMLDecoder(bis);
			Object o = decoder.readObject();
			decoder.close();

			return o;
		}

		public String name() {
			return "SunXmlSerializer";
		}
	}

	public class SunObjSerializer implements ObjSerializerInterface {
		public Object fromByteArr(byte[] bytes) throws Exception {
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			ObjectInputStream ois = new ObjectInputStream(bis);
			Object o = ois.readObject();
			ois.close();
			return o;
		}

		public byte[] toByteArr(Object o) throws Exception {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(o);
			// Flushing and then closing pushes all buffered object data into bos before
			// toByteArray copies it.
			oos.flush();
			oos.close();

			return bos.toByteArray();
		}

		public String name() {
			return "SunObjSerializer";
		}
	}
}
