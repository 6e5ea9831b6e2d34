/*
 * Points MammalsGrid at the eight insect images and at InsectsDynamicFlipper as the screen a
 * tapped cell opens.
 */
package com.valtemex.animal.sound;

/**
 * The grid of the insects: MammalsGrid with the images of InsectsDynamicFlipper,
 * in its order, so that a cell's position is the viewer's child index.
 */
public class InsectsGrid extends MammalsGrid {

	{
		// Set when the object is built, so it is ready before onCreate.
		imageId = new int[] {
				R.drawable.ant, R.drawable.butterfly, R.drawable.fly, R.drawable.grasshopper,
				R.drawable.honeybee, R.drawable.mosquito, R.drawable.snail, R.drawable.spider,
		};
		viewer = InsectsDynamicFlipper.class;
	}
}
