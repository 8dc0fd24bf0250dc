// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject: a named element with
// ordered, named properties. Own code.
package org.ksoap2.serialization;

import java.util.ArrayList;

/**
 * Keeps each property's name and value in parallel lists in insertion order; unlike ksoap2's
 * SoapObject, which wraps each value in a PropertyInfo, this stub records no property type.
 */
public class SoapObject {
	private final String namespace;
	private final String name;
	private final ArrayList<String> names = new ArrayList<String>();
	private final ArrayList<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	public int getPropertyCount() {
		return values.size();
	}

	public String getPropertyName(int index) {
		return names.get(index);
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public void setProperty(int index, Object value) {
		values.set(index, value);
	}
}
