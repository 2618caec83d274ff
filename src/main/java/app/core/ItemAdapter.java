/*
 * Feeds a list of ListItem objects into a RecyclerView. onCreateViewHolder builds one row view per
 * holder, and onBindViewHolder passes each holder to bindItem, which copies the title and subtitle
 * of the item at that position into it.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter
{
	private List items;
	private Context context;

	private static final String logTag = StringDecoder.decode("7nw6LIfz", "yheSigv4");


	public ItemAdapter(Context c, List items)
	{
		this.items = items;
		context = c;
	}


	@Override
	public int getItemCount()
	{
		return items.size();
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		// The cast relies on every holder coming from onCreateViewHolder, which only ever creates
		// ItemViewHolder.
		bindItem((ItemViewHolder)viewHolder, position);
	}


	public void bindItem(ItemViewHolder viewHolder, int position)
	{
		viewHolder.titleView.setText(((ListItem)items.get(position)).getTitle());
		viewHolder.subtitleView.setText(((ListItem)items.get(position)).getSubtitle());
	}


	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, null);

		return new ItemViewHolder(itemView, context);
	}
}
