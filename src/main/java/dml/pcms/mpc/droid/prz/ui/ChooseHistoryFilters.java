package dml.pcms.mpc.droid.prz.ui;

import java.io.Serializable;

import dml.pcms.mpc.droid.prz.base.BaseActivity;

public class ChooseHistoryFilters extends BaseActivity {

	public ChooseHistoryFilters() {
		super(0);
	}

	public static class ServiceSpinner implements Serializable {
		private static final long serialVersionUID = 1L;
		private String name;
		private String[] items;

		public ServiceSpinner(String name, String[] items)
		{
			this.name = name;
			this.items = items;
		}

		public String getName()
		{
			return name;
		}

		public String[] getItems()
		{
			return items;
		}

		public String toString()
		{
			return name;
		}
	}
}
