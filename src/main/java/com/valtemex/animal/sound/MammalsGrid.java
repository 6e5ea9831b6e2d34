/*
 * Shows a grid of mammal pictures and opens the viewer activity held in `viewer` when a cell is
 * tapped. onCreate inflates the layout, gives imageId to a CustomGrid adapter and registers a
 * click listener that sends the tapped cell's position to that viewer.
 */
package com.valtemex.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class MammalsGrid extends Activity {


	GridView grid;
	/**
	 * Cell images in display order; the viewer receives only the tapped position, so anything
	 * indexed by that position depends on this order.
	 */
	int imageId[] = {
			   R.drawable.badger,R.drawable.bear,R.drawable.blackpanther,
				R.drawable.cheetah,R.drawable.deer,R.drawable.elephant,
				R.drawable.fox,R.drawable.giraffe,R.drawable.gorilla,
				R.drawable.impala,R.drawable.jackal,R.drawable.kangaroo,
				R.drawable.langur,R.drawable.lion,R.drawable.rhino,
				R.drawable.tiger,R.drawable.wildbeest,R.drawable.wildboar,
				R.drawable.wolf,R.drawable.zebra,
	};
	/** The viewer that a tapped cell opens; the other categories' grids set their own. */
	Class<?> viewer = WildDynamicFlipper.class;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridlayoutdefault);

		grid = findViewById(R.id.grid);

		CustomGrid adapter = new CustomGrid(MammalsGrid.this, imageId);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				// The position goes under "key" exactly as the grid reports it: tapping the third
				// cell sends 2.
				Intent i= new Intent(getApplicationContext(),viewer);
				i.putExtra("key", position);
				startActivity(i);



			}
		});
	}
	



}
