/*
 * Supplies the serializer for contact data, a Pivot BinarySerializer built on Java object
 * serialization.
 */
package com.pelvirio.pivot.serializer;

import org.apache.pivot.serialization.BinarySerializer;
import org.apache.pivot.serialization.Serializer;

public class SerializerFactory {
	public static Serializer<Object> getContactSerializer() {
		return new BinarySerializer();
	}
}
