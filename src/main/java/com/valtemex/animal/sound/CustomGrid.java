/*
 * Gives a GridView one image cell per entry of the array it is handed, in array order, and reuses
 * recycled cells so that only a cell's first use inflates a layout.
 */
package com.valtemex.animal.sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter for the category grids: one cell per image id, in array order, each inflated from
 * single_grid with its image on grid_image.
 */
public class CustomGrid extends BaseAdapter {

	private final Context mContext;
	private final int[] imageId;

	public CustomGrid(Context c, int[] imageId) {
		mContext = c;
		this.imageId = imageId;
	}

	@Override
	public int getCount() {
		return imageId.length;
	}

	/**
	 * No item objects or ids are offered, so callers go by position alone.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell already holds grid_image, so only its image is swapped; inflating with
		// attachToRoot false leaves the adding to parent to the GridView.
		View grid = convertView;
		if (grid == null) {
			grid = LayoutInflater.from(mContext).inflate(R.layout.single_grid, parent, false);
		}
		ImageView imageView = grid.findViewById(R.id.grid_image);
		imageView.setImageResource(imageId[position]);
		return grid;
	}
}
