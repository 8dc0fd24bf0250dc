package unnamed;

import java.util.Hashtable;

import org.ksoap2.serialization.MarshalHashtable;
import org.ksoap2.serialization.SoapObject;

public class MapEntryObject extends SoapObject
{

	int keyIndex;
	
	Hashtable table;

	private final MarshalHashtable marshalHashtable;
	
	public MapEntryObject(MarshalHashtable marshalHashtable, Hashtable table)
	{
		super(null, null);
		this.marshalHashtable = marshalHashtable;
		// -1 means neither key nor value has arrived yet. It is never reset, so each instance
		// handles one pair.
		keyIndex = -1;
		this.table = table;
		addProperty("key", null);
		addProperty("value", null);
	}
	
	// the first value is held until its partner arrives, then the pair is put into the table
	@Override
	public void setProperty(int index, Object v)
	{
		if (keyIndex == -1)
		{
			super.setProperty(index, v);
			keyIndex = index;
		}
		else
		{					
			// The first value stored is fetched back so it can be paired with the one arriving
			// now.
			Object key = keyIndex == 0 ? getProperty(0) : getProperty(1);
											
			if (index == 0)
			{
				// Hashtable rejects null keys and values, so a null on either side throws here.
				table.put(v, key);
			}
			else
				table.put(key, v);
		}
	}
}
