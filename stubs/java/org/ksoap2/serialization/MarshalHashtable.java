// Stand-in for ksoap2-android's org.ksoap2.serialization.MarshalHashtable: unnamed.MapEntryObject
// only names the type, so it holds nothing. Own code.
package org.ksoap2.serialization;

public class MarshalHashtable {
}
