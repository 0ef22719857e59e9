/*
 * Shows the list entries as rows of a RecyclerView and opens the detail screen when a row is
 * tapped. The adapter and its inner ViewHolder share the entry list and the hosting Activity:
 * onCreateViewHolder inflates a row, onBindViewHolder fills it from the entry at that position,
 * and a tap on the card reads the entry at the row's current position and starts details with its
 * fields as Intent extras.
 */
package com.valsanor.beneficiosdepepino;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class adapater_listview extends RecyclerView.Adapter<adapater_listview.ViewHolder> {
    private Activity activity;
	int rmCharacter = 0;

	int counterInter = 4;

	List<arraylist> mData;

	public adapater_listview(Activity activity, List<arraylist> listdata) {
		mData = listdata;
		this.activity = activity;
	}

	@NonNull
	@Override
	public adapater_listview.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View listItem = layoutInflater.inflate(R.layout.listview, parent, false);
		return new ViewHolder(listItem);
	}

	@Override
	public void onBindViewHolder(@NonNull adapater_listview.ViewHolder holder, int position) {
		final arraylist myListData = mData.get(position);
		// A recycled row is cleared first, so it keeps no other entry's title or picture.
		holder.title.setText(null);
		Picasso.with(activity).cancelRequest(holder.image);
		holder.image.setImageDrawable(null);
		// Only an entry with a title gets any content, so an entry with a null title stays a blank
		// row with no picture even if it has an image URL.
		if (myListData.getTitle() != null) {
			holder.title.setText(myListData.getTitle());
			// The image loads only when the URL is non-null and not blank once spaces are removed,
			// so "  " is skipped; any exception from Picasso is swallowed and the row keeps its
			// empty image.
			if (myListData.getImage() != null) try {if (!myListData.getImage().replace(" ", "").isEmpty()) Picasso.with(activity).load(myListData.getImage()).into(holder.image);} catch (Exception e) {}
		}
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	/**
	 * Declared as an inner (non-static) class so onClick can reach the adapter's mData and
	 * activity.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private CardView cardView;
		private TextView title;
		private ImageView image;
		public ViewHolder(View itemView) {
			super(itemView);
			cardView = itemView.findViewById(R.id.card_view1);
			title = itemView.findViewById(R.id.title1);
			image = itemView.findViewById(R.id.image1);
			cardView.setOnClickListener(this);
		}
		@Override
		public void onClick(View view) {
			// getAdapterPosition gives the row's position at tap time, so the tap follows the
			// entry shown now rather than the one bound first.
			final arraylist thisItem = mData.get(getAdapterPosition());
			if (R.id.card_view1 == view.getId()) {
				Intent intent = new Intent(activity, details.class);
				// These keys must match the ones details reads; a null title becomes "NoTitle",
				// while content, image and video may be passed as null.
				if (thisItem.getTitle() != null) intent.putExtra("titlez1", thisItem.getTitle()); else intent.putExtra("titlez1", "NoTitle");
				intent.putExtra("contentz1", thisItem.getContent());
				intent.putExtra("imagez1", thisItem.getImage());
				intent.putExtra("videoz1", thisItem.getVideo());
				activity.startActivity(intent);
			}
		}
	}
}
