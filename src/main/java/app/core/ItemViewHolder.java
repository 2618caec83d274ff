/*
 * Finds a row's title and subtitle views once, so binding only sets text; a row lacking either id
 * leaves that field null.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder
{
	public TextView titleView;
	public TextView subtitleView;


	public ItemViewHolder(View itemView, Context c)
	{
		super(itemView);
		titleView = itemView.findViewById(R.id.title);
		subtitleView = itemView.findViewById(R.id.subtitle);
	}
}
