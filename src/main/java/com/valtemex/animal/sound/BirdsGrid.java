/*
 * Points MammalsGrid at the fifteen bird images and at BirdDynamicFlipper as the screen a tapped
 * cell opens.
 */
package com.valtemex.animal.sound;

/**
 * The grid of the birds: MammalsGrid with the images of BirdDynamicFlipper,
 * in its order, so that a cell's position is the viewer's child index.
 */
public class BirdsGrid extends MammalsGrid {

	{
		// Set when the object is built, so both fields are in place before the framework calls
		// onCreate.
		imageId = new int[] {
				R.drawable.bat, R.drawable.crow, R.drawable.duck, R.drawable.eagle,
				R.drawable.hen, R.drawable.ostrich, R.drawable.owl, R.drawable.parrot,
				R.drawable.peacock, R.drawable.pegion, R.drawable.penguin, R.drawable.robin,
				R.drawable.sparrow, R.drawable.vulture, R.drawable.woodpecker,
		};
		viewer = BirdDynamicFlipper.class;
	}
}
