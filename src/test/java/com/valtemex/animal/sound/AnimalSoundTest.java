/*
 * Drives the app on Robolectric through every screen: launcher to menu, menu to each category
 * grid, grid to its viewer, then the viewer's sounds and swipes. Each test loops over the five
 * rows of VIEWERS, which hold each category's classes, sounds and menu button. Shadowed players
 * get a fixed length so they can play, and every player that is made is recorded so tests can
 * check which were released.
 */
package com.valtemex.animal.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnimalSoundTest {

	/** Each viewer with the sounds of its last two animals and its grid. */
	private static final Object[][] VIEWERS = {
			{ WildDynamicFlipper.class, R.raw.wolf4, R.raw.zebra1, MammalsGrid.class, R.id.cwild },
			{ ReptilesDynamicFlipper.class, R.raw.snake, R.raw.turtle, ReptilesGrid.class, R.id.creptiles },
			{ DomesticDynamicFlipper.class, R.raw.sheep, R.raw.squirrel, DomesticGrid.class, R.id.cdomestic },
			{ BirdDynamicFlipper.class, R.raw.vulture, R.raw.woodpacker2, BirdsGrid.class, R.id.cbird },
			{ InsectsDynamicFlipper.class, R.raw.snail, R.raw.spider, InsectsGrid.class, R.id.cinsect },
	};

	/**
	 * Holds every MediaPlayer the app creates during a test, in creation order, and tests clear it
	 * before the part they check.
	 */
	private final List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void giveSoundsALength() {
		// Each data source gets a length of 1000 ms and no preparation delay, so players can be
		// prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
	}

	@Test
	public void startButtonOfTheLauncherOpensTheMenu() throws Exception {
		// The launcher is read from the manifest, so the test checks what a launcher would start
		// rather than a class named here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valtemex.animal.sound");
		Activity start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		start.findViewById(R.id.startButton).performClick();
		assertEquals(MenuClass.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuPlaysDoorUntilItLeavesTheFront() {
		ActivityController<MenuClass> menu = Robolectric.buildActivity(MenuClass.class).setup();
		assertPlaying(menu.get().player, R.raw.door);
		menu.pause();
		assertFalse(menu.get().player.isPlaying());
	}

	@Test
	public void eachCategoryOfTheMenuOpensItsGrid() {
		MenuClass menu = Robolectric.buildActivity(MenuClass.class).setup().get();
		for (Object[] viewer : VIEWERS) {
			menu.findViewById((Integer) viewer[4]).performClick();
			assertEquals(((Class<?>) viewer[3]).getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void gridsShowTheViewersImagesAndATapOpensTheViewerThere() {
		for (Object[] viewer : VIEWERS) {
			MammalsGrid grid = (MammalsGrid) Robolectric
					.buildActivity(((Class<?>) viewer[3]).asSubclass(Activity.class)).setup().get();
			GridView cells = grid.findViewById(R.id.grid);
			// Taps cell 3 with no view and id 0, and the grid must put that position into the key
			// extra.
			cells.performItemClick(null, 3, 0);
			Intent tapped = shadowOf(grid).getNextStartedActivity();
			assertEquals(3, tapped.getIntExtra("key", -1));
			// Building the viewer from the very intent the grid started checks that grid and
			// viewer agree on the target and the index.
			Activity shown = Robolectric.buildActivity(
					((Class<?>) viewer[0]).asSubclass(Activity.class), tapped).setup().get();
			assertEquals(viewer[0], shown.getClass());
			assertEquals(3, flipper(shown).getDisplayedChild());
			int[] images = images(shown);
			assertEquals(images.length, cells.getAdapter().getCount());
			// Cell i must show the drawable at index i of the viewer's own image array, so the two
			// orders cannot drift apart.
			for (int i = 0; i < images.length; i++) {
				ImageView image = cells.getAdapter().getView(i, null, cells).findViewById(R.id.grid_image);
				assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void viewerOpensAtTheKeyWithItsSound() {
		for (Object[] viewer : VIEWERS) {
			Activity first = open(viewer, null).get();
			assertEquals(0, flipper(first).getDisplayedChild());
			// This is the second-to-last child, whose sound is column 1; with the eight insects,
			// key is 6.
			int key = images(first).length - 2;
			Activity shown = open(viewer, key).get();
			assertEquals(key, flipper(shown).getDisplayedChild());
			assertPlaying(player(shown), (Integer) viewer[1]);
		}
		// The insects open on the ant, which loads cartoon without starting it.
		InsectsDynamicFlipper insects = Robolectric.buildActivity(InsectsDynamicFlipper.class).setup().get();
		assertEquals(R.raw.cartoon, shadowOf(insects.player).getSourceResId());
		assertFalse(insects.player.isPlaying());
	}

	@Test
	public void keyOutsideTheSetPlaysCartoon() {
		for (Object[] viewer : VIEWERS) {
			// 99 is past the end of every set, so each viewer falls back to cartoon.
			Activity shown = open(viewer, 99).get();
			assertPlaying(player(shown), R.raw.cartoon);
		}
	}

	@Test
	public void swipesStepWithSoundAndStopAtEitherEnd() {
		for (Object[] viewer : VIEWERS) {
			Activity first = open(viewer, 0).get();
			MediaPlayer atFirst = player(first);
			// A rightward swipe from the first child neither moves it nor replaces the player.
			swipe(first, 100, 300);
			assertEquals(0, flipper(first).getDisplayedChild());
			assertSame(atFirst, player(first));

			int last = images(first).length - 1;
			// Only the players made from here on are checked at the end of this row.
			created.clear();
			Activity shown = open(viewer, last).get();
			MediaPlayer atLast = player(shown);
			swipe(shown, 300, 100);
			assertEquals(last, flipper(shown).getDisplayedChild());
			assertSame(atLast, player(shown));

			// A rightward swipe steps back one child, and the new view slides in from the left, so
			// its start x is negative.
			swipe(shown, 100, 300);
			assertEquals(last - 1, flipper(shown).getDisplayedChild());
			assertPlaying(player(shown), (Integer) viewer[1]);
			assertTrue(startX(flipper(shown).getInAnimation()) < 0);

			// A leftward swipe steps forward, with the view sliding in from the right.
			swipe(shown, 300, 100);
			assertEquals(last, flipper(shown).getDisplayedChild());
			assertPlaying(player(shown), (Integer) viewer[2]);
			assertTrue(startX(flipper(shown).getInAnimation()) > 0);

			MediaPlayer beforeTap = player(shown);
			// Down and up at the same x counts as no swipe, so the child and the player stay the
			// same.
			swipe(shown, 200, 200);
			assertEquals(last, flipper(shown).getDisplayedChild());
			assertSame(beforeTap, player(shown));
			// Every player replaced since the clear, at opening and at each step, must have been
			// released, which leaves only the current one.
			assertReleasedBut(player(shown));
		}
	}

	@Test
	public void backOrPauseStopsTheSoundAndDestroyReleasesIt() {
		for (Object[] viewer : VIEWERS) {
			Activity backed = open(viewer, 1).get();
			backed.onBackPressed();
			assertFalse(player(backed).isPlaying());

			// With the list cleared, the check after destroy covers only the players of this
			// opening, and none of them may be spared.
			created.clear();
			ActivityController<? extends Activity> paused = open(viewer, 1);
			assertTrue(player(paused.get()).isPlaying());
			paused.pause();
			assertFalse(player(paused.get()).isPlaying());
			paused.stop().destroy();
			assertReleasedBut(null);
		}
	}

	private static ActivityController<? extends Activity> open(Object[] viewer, Integer key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) viewer[0]);
		// A null key leaves the extra out, as opening the viewer without a tap would.
		if (key != null) {
			intent.putExtra("key", key);
		}
		return Robolectric.buildActivity(((Class<?>) viewer[0]).asSubclass(Activity.class), intent).setup();
	}

	/** Down at one x and up at another, through the window as a finger would. */
	private static void swipe(Activity activity, float fromX, float toX) {
		// Down comes at time 0 and up 10 ms later, both at y 100, so only the difference in x
		// decides the direction.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/** Where an animation puts its view at its start, as a share of the parent's width. */
	private static float startX(Animation animation) {
		// Width, height and parent size are all 100, so a start of -1.0 parent widths reads as
		// -100; only the sign is checked.
		animation.initialize(100, 100, 100, 100);
		Transformation start = new Transformation();
		animation.getTransformation(0, start);
		float[] values = new float[9];
		start.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	/** Each player made since the list was cleared is released, but the one kept. */
	private void assertReleasedBut(MediaPlayer kept) {
		for (MediaPlayer player : created) {
			if (player != kept) {
				assertEquals(State.END, shadowOf(player).getState());
			}
		}
	}

	private static void assertPlaying(MediaPlayer player, int sound) {
		assertEquals(sound, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
	}

	private static ViewFlipper flipper(Activity viewer) {
		return viewer.findViewById(R.id.flipper);
	}

	private static MediaPlayer player(Activity viewer) {
		try {
			// getDeclaredField looks only at the viewer's own class, so the field must be declared
			// there, and any reflection failure fails the test.
			return (MediaPlayer) viewer.getClass().getDeclaredField("player").get(viewer);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static int[] images(Activity viewer) {
		try {
			return (int[]) viewer.getClass().getDeclaredField("gallery_grid_Images").get(viewer);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
