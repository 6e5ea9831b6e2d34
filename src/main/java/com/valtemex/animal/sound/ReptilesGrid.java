/*
 * Points MammalsGrid at the ten images of this category and at ReptilesDynamicFlipper as the
 * screen a tapped cell opens.
 */
package com.valtemex.animal.sound;

/**
 * The grid of the reptiles: MammalsGrid with the images of ReptilesDynamicFlipper,
 * in its order, so that a cell's position is the viewer's child index.
 */
public class ReptilesGrid extends MammalsGrid {

	{
		// Built per instance, so each grid activity gets its own array.
		imageId = new int[] {
				R.drawable.bluewhale, R.drawable.crocodile, R.drawable.frog, R.drawable.gilamonster,
				R.drawable.iguana, R.drawable.lizard, R.drawable.sealion, R.drawable.shark,
				R.drawable.snake, R.drawable.turtle,
		};
		viewer = ReptilesDynamicFlipper.class;
	}
}
