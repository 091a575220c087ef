/*
 * Drives the app end to end from the command line. It builds WelcomeActivity and either clicks a
 * category or submits a search. It then builds the activity that was started, waits for a list or
 * an error, and prints the title and rows.
 */
package com.lanmera.playerforyoutube;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanmera.playerforyoutube.util.VideoData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: mvn -q test -Dtest=Launch -Dcategory="Top Rated", or -Dsearch="some words".
 * Opens the entry screen on the feed replacement, taps the category or searches, and prints the
 * list that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		Feeds.start();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class)
				.setup().get();
		String category = System.getProperty("category");
		if (category != null) {
			ArrayList<View> found = new ArrayList<View>();
			// The text match is case-insensitive containment, so a short category can hit an
			// earlier button first. get(0) throws IndexOutOfBoundsException when no view matches.
			welcome.getWindow().getDecorView().findViewsWithText(found,
					category, View.FIND_VIEWS_WITH_TEXT);
			found.get(0).performClick();
		} else {
			((EditText) welcome.findViewById(R.id.editText1)).setText(System
					.getProperty("search", ""));
			welcome.findViewById(R.id.imageButton_search).performClick();
		}
		// Robolectric only records started activities. The next one is therefore built by hand
		// from the recorded intent's class name and the intent itself, which keeps its extras.
		Intent intent = shadowOf(welcome).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		String error = screen.getString(R.string.network_error);
		// Stops at either outcome: an adapter set on the list, or a dialog titled with the network
		// error. String.valueOf keeps a null title from failing the comparison.
		Feeds.idleUntil(() -> list.getAdapter() != null
				|| error.equals(String.valueOf(shadowOf(
						ShadowDialog.getLatestDialog()).getTitle())));

		System.out.println(screen.getTitle());
		if (list.getAdapter() == null)
			System.out.println(error);
		// getCount is 0 while no adapter is set, so after the error line this loop prints nothing.
		for (int i = 0; i < list.getCount(); i++) {
			VideoData data = (VideoData) list.getItemAtPosition(i);
			System.out.println("  " + data.getTitle() + "   " + data.getUrl());
		}
	}
}
