/*
 * Parses the card list from the shared request's response and shows each card as a row with a
 * check box. onCreate turns the "~"-separated text into CardItem objects, and CardAdapter builds a
 * row for each, tying the row's check box to its item through the tag. Unnamed check, item-click
 * and submit listeners are given the adapter or the activity, and selectedCards is the list the
 * adapter exposes for the ticked cards.
 */
package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import unnamed.CardAdapterCheckListener;
import unnamed.CardItem;
import unnamed.ENCardUpdateItemClickListener;
import unnamed.ENCardUpdateSubmitListener;

/**
 * The cards that the -127 reply names ("card~value~" pairs in the request's Response); the ticked
 * ones are sent to be saved.
 */
public class ENCardUpdateListActivity extends BaseActivity {
	public CardAdapter cardAdapter;

	public ENCardUpdateListActivity() {
		super(R.layout.en_card_update_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		List<CardItem> cards = new ArrayList<CardItem>();
		// Tokens are read in pairs and the loop stops when fewer than two remain, so a trailing
		// odd token is dropped; "A~1~B~0~" yields card A with 1 and card B with 0. A second token
		// that is not an integer throws NumberFormatException out of onCreate.
		StringTokenizer tokenizer = new StringTokenizer(getRequestInfo().Response, "~");
		while (tokenizer.countTokens() >= 2)
			cards.add(new CardItem(tokenizer.nextToken(), Integer.parseInt(tokenizer.nextToken().trim())));
		cardAdapter = new CardAdapter(this, cards);
		ListView list = (ListView) findViewById(R.id.cardUpdateList);
		list.setAdapter(cardAdapter);
		list.setOnItemClickListener(new ENCardUpdateItemClickListener(this));
		((Button) findViewById(R.id.cardUpdateSubmit)).setOnClickListener(new ENCardUpdateSubmitListener(this));
	}

	public static class CardAdapter extends ArrayAdapter<CardItem> {
		/**
		 * Starts empty and is not filled by this class; getSelectedCardAdapterVOs returns this
		 * same list object.
		 */
		public List<CardItem> selectedCards = new ArrayList<CardItem>();

		public CardAdapter(Context context, List<CardItem> cards) {
			super(context, R.layout.en_card_update_row, cards);
		}

		public List<CardItem> getSelectedCardAdapterVOs() {
			return selectedCards;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on each call, and the box's checked state comes from the
			// item's own flag, so it is restored whenever a row is rebuilt.
			View row = View.inflate(getContext(), R.layout.en_card_update_row, null);
			CardHolder holder = new CardHolder(this);
			holder.image = (ImageView) row.findViewById(R.id.cardRowImage);
			holder.label = (TextView) row.findViewById(R.id.cardRowLabel);
			holder.checkBox = (CheckBox) row.findViewById(R.id.cardRowCheck);
			CardItem item = getItem(position);
			holder.label.setText(item.getCardNumber());
			holder.checkBox.setChecked(item.isSelected());
			// The tag lets the check listener find the item behind the box that was clicked.
			holder.checkBox.setTag(item);
			holder.checkBox.setOnClickListener(new CardAdapterCheckListener(this));
			row.setTag(holder);
			return row;
		}

		public static class CardHolder {
			ImageView image;
			TextView label;
			CheckBox checkBox;
			/**
			 * Fixed at construction; the three view fields start null until code in this package sets
			 * them.
			 */
			final CardAdapter adapter;

			public CardHolder(CardAdapter adapter) {
				this.adapter = adapter;
			}
		}
	}
}
