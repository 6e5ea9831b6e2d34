/*
 * Points MammalsGrid at the fourteen domestic animal images and at DomesticDynamicFlipper as the
 * screen a tapped cell opens.
 */
package com.valtemex.animal.sound;

/**
 * The grid of the domestic animals: MammalsGrid with the images of DomesticDynamicFlipper,
 * in its order, so that a cell's position is the viewer's child index.
 */
public class DomesticGrid extends MammalsGrid {

	{
		// Reordering this array without reordering the viewer's children would open the wrong
		// animal on a tap.
		imageId = new int[] {
				R.drawable.buffalo, R.drawable.camel, R.drawable.cat, R.drawable.cow,
				R.drawable.dog, R.drawable.donkey, R.drawable.goat, R.drawable.horse,
				R.drawable.mouse, R.drawable.ox, R.drawable.pig, R.drawable.rabbit,
				R.drawable.sheep, R.drawable.squirrel,
		};
		viewer = DomesticDynamicFlipper.class;
	}
}
