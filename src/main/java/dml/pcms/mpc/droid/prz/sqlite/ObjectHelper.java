/*
 * Builds parameterised insert SQL for an InfoBase object by reflection. The constructor collects
 * lowercase name/value pairs from the object's public getter methods. A getter named getTabel_Name
 * supplies the table name instead of a value. generateInsertQuery then emits one placeholder per
 * collected value.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ObjectHelper {

	private InfoBase infoBase;
	private List<Pair<String, String>> fieldNameAndValues;
	private String tableName;

	public ObjectHelper(InfoBase infoBase) {
		this.infoBase = infoBase;
		fieldNameAndValues = getFeildNameAndValues();
	}

	/**
	 * Takes every public method, inherited ones included, whose name contains "get" in any case.
	 * It drops the last one collected, then invokes the rest, casting each result to String. The
	 * name is the method name minus its first three characters, so getURL gives "url". A
	 * reflection exception is only printed and cuts the list short, and the order follows
	 * getMethods.
	 */
	public List<Pair<String, String>> getFeildNameAndValues() {
		List<Pair<String, String>> feildNameAndValues = new ArrayList<>();
		try {
			Method arr[] = infoBase.getClass().getMethods();
			List<Method> list = new ArrayList<>();
			for (Method method : arr) {
				if (method.getName().toLowerCase().contains("get")) {
					list.add(method);
				}
			}
			list.remove(list.size() - 1);
			for (Method m : list) {
				String feildName = m.getName().substring(3).toLowerCase();
				String feildValue = (String) m.invoke(infoBase);
				if (feildName.equals("tabel_name")) {
					this.tableName = feildValue;
				} else
					feildNameAndValues.add(new Pair<>(feildName, feildValue));
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return feildNameAndValues;
	}

	/**
	 * One "?" per collected value, comma separated; the values of getFeildNameAndValues() bind to
	 * them in collection order.
	 */
	public String generateInsertQuery() {
		String values = "";
		for (Pair<String, String> pair : fieldNameAndValues) {
			values += "?,";
		}
		// Strips the trailing comma, so three values give "insert into T values(?,?,?)". With no
		// values, substring(0, -1) throws.
		values = values.substring(0, values.length() - 1);
		return "insert into " + tableName + " values(" + values + ")";
	}

	public String getTabelName() {
		return this.tableName;
	}
}
