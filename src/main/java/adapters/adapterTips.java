/*
 * Fills a ListView from a list of weghit_loss_tips.ListViewItem. Each row is inflated from
 * tips_item and shows the item's number and Title. getView reuses a recycled row when the list
 * passes one in, so inflation happens only when there is no row to reuse.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltatra.cardioWorkout.R;
import com.daltatra.cardioWorkout.weghit_loss_tips;

import java.util.List;

/**
 * One row per tip, showing its number and title.
 */
public class adapterTips extends BaseAdapter {

	private Context context;
	private List<weghit_loss_tips.ListViewItem> items;

	public adapterTips(Context context, List<weghit_loss_tips.ListViewItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so an id matches the same tip only while the list
		// order stays the same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A reused row keeps its old text until both setText calls below overwrite it.
		if (row == null) {
			// With attachToRoot false, the row gets its layout params from the ListView but is not
			// added to it; the ListView adds rows itself.
			row = LayoutInflater.from(context).inflate(R.layout.tips_item, parent, false);
		}
		weghit_loss_tips.ListViewItem item = items.get(position);
		((TextView) row.findViewById(R.id.number)).setText(String.valueOf(item.number));
		((TextView) row.findViewById(R.id.tipTitle)).setText(item.Title);
		return row;
	}
}
