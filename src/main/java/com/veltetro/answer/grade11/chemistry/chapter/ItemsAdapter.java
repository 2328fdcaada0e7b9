/*
 * Binds a list of SubjectData to card rows, each showing one image cached on disk. A bind first
 * displays the file saved in the app-private data directory, named after the item's SubjectName.
 * It then fetches the item's Image source through Picasso into a Target that shows the fresh
 * bitmap and rewrites that cache file. The ImageView's tag ties each row to its current Target.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.chemistry.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.CardViewHolder> {
		/**
		 * Held by reference, not copied, so callers that change this list must notify the adapter;
		 * getItemCount and onBindViewHolder read it directly.
		 */
		List<SubjectData> arrayList;
		private Context mContext;
	
		public class CardViewHolder extends RecyclerView.ViewHolder {
			protected ImageView imageIV;
		
			public CardViewHolder(View view) {
				super(view);
				this.imageIV = view.findViewById(R.id.imageIV);
			}

		}
	
		public ItemsAdapter(Context context, List<SubjectData> arrayList) {
			this.arrayList = arrayList;
			this.mContext = context;

		}
	
		@Override
		public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_single_item,
																																								 parent, false));
		}

		@Override
		public void onBindViewHolder(final CardViewHolder holder, final int position) {
				final SubjectData subjectData = arrayList.get(position);
				final ImageView imageView = holder.imageIV;
				ContextWrapper cw = new ContextWrapper(mContext.getApplicationContext());
				File directory = cw.getDir("data", Context.MODE_PRIVATE);
				// Items with the same SubjectName share one cache file, so the last download
				// written wins for all of them.
				File mypath = new File(directory, subjectData.SubjectName + ".jpg");
				Target target = new Target() {
						@Override
						public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
								// A row rebound to another item keeps that item's target as its tag.
								if (imageView.getTag() == this) imageView.setImageBitmap(bitmap);
								ContextWrapper cw = new ContextWrapper(mContext.getApplicationContext());
								File directory = cw.getDir("data", Context.MODE_PRIVATE);
								File mypath = new File(directory, subjectData.SubjectName + ".jpg");
								FileOutputStream fos;
								try {
										System.out.println("mypath = " + mypath);
										fos = new FileOutputStream(mypath);
										// Use the compress method on the BitMap object to write
										// image to the OutputStream
										bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
										fos.close();
								} catch (IOException e) {
										e.printStackTrace();

								}
						}

						@Override
						public void onBitmapFailed(Exception e, Drawable errorDrawable) {
						}

						@Override
						public void onPrepareLoad(Drawable placeHolderDrawable) {
						}
				};
				//need this becoz Picasso store weak references to its targets ,
				// and our target will be garbage collected if we don't keep some strong reference
				//of it
				imageView.setTag(target);
				Picasso.get()
								.load(mypath)
								.into(imageView);
				Picasso.get().load(subjectData.Image)
								.into(target);
		}

		@Override
		public int getItemCount() {
				return arrayList.size();
		}
}
