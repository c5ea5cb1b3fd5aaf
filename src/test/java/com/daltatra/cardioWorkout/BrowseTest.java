/*
 * Drives the screens reached from the main menu for browsing: the exercise list and its detail,
 * the tips list and its detail, and the more-apps store link. Each test starts MainActivity and
 * opens a screen through AppTestBase.open. It then taps a list row and follows the intent the tap
 * started to the next screen, where it checks what is shown.
 */
package com.daltatra.cardioWorkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.database.content;
import com.example.database.recepeTitle;

import org.junit.Test;

public class BrowseTest extends AppTestBase {

	/** Taps row k of the screen's list, as the user does, and returns the row's view. */
	static View tap(android.app.Activity screen, int k) {
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// A null convertView makes the adapter build a fresh row, drawn as the list would draw it.
		View row = list.getAdapter().getView(k, null, list);
		// Position and id are both k, so the item listener sees the same index the row was built
		// for.
		list.performItemClick(row, k, k);
		return row;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void exerciseListOpensTheChosenExerciseWithItsAnimation() {
		ViewExercisesActivity exercises = open(start(), R.id.buttonViewExercises, ViewExercisesActivity.class);
		// The list holds 9 exercises; the tap below picks the fifth, index 4.
		assertEquals(9, ((ListView) exercises.findViewById(R.id.listView)).getAdapter().getCount());
		View row = tap(exercises, 4);
		assertEquals(ViewExercisesActivity.prgmNameList[4], text(row, R.id.exerciseName));
		assertTrue(((ImageView) row.findViewById(R.id.exerciseImage)).getDrawable() instanceof AnimationDrawable);

		ChosenExerciseActivity chosen = follow(exercises, ChosenExerciseActivity.class);
		assertEquals(ViewExercisesActivity.prgmNameList[4], text(chosen, R.id.textViewExerciseName));
		ImageView image = (ImageView) chosen.findViewById(R.id.imageViewExercise);
		// The detail screen must load the drawable created for index 4, pikepushups, and start its
		// animation.
		assertEquals(R.drawable.pikepushups, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertTrue(((AnimationDrawable) image.getDrawable()).isRunning());
		chosen.findViewById(R.id.icon_menu).performClick();
		assertTrue(chosen.isFinishing());
	}

	@Test
	public void tipsListSeventeenNumberedTitlesAndOpenTheFirst() {
		weghit_loss_tips tips = open(start(), R.id.buttonTips, weghit_loss_tips.class);
		assertEquals(17, ((ListView) tips.findViewById(R.id.listView)).getAdapter().getCount());
		// A null parent is enough here, because the row is only read and never attached.
		View last = ((ListView) tips.findViewById(R.id.listView)).getAdapter().getView(16, null, null);
		// Numbers are 1-based: index 16 shows 17.
		assertEquals("17", text(last, R.id.number));
		assertEquals(new recepeTitle().getTitle(16), text(last, R.id.tipTitle));

		View first = tap(tips, 0);
		assertEquals("1", text(first, R.id.number));
		TipsDetail detail = follow(tips, TipsDetail.class);
		// The detail screen takes the index of the tapped row, so its title and body come from
		// recepeTitle and content at that same index.
		assertEquals(new recepeTitle().getTitle(0), text(detail, R.id.title));
		assertEquals(new content().getContent(0), text(detail, R.id.content));
	}

	@Test
	public void tipFarDownTheListOpensItsOwnTitleAndBody() {
		weghit_loss_tips tips = open(start(), R.id.buttonTips, weghit_loss_tips.class);
		// Index 12, well past the first row, shows that the detail follows the tapped position.
		tap(tips, 12);
		TipsDetail detail = follow(tips, TipsDetail.class);
		assertEquals(new recepeTitle().getTitle(12), text(detail, R.id.title));
		assertEquals(new content().getContent(12), text(detail, R.id.content));
	}

	@Test
	public void moreAppsInstallOpensTheStoreLink() {
		moreApps apps = open(start(), R.id.buttonApps, moreApps.class);
		apps.findViewById(R.id.install).performClick();
		Intent view = shadowOf(apps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The expected address is the string resource skin, compared after parsing it to a Uri.
		assertEquals(Uri.parse(apps.getString(R.string.skin)), view.getData());
	}
}
