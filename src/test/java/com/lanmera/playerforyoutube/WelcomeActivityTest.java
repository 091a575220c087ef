/*
 * Checks WelcomeActivity's navigation. Each category button starts OtherActivity with an int extra
 * "type" whose VIDEO_TYPES name equals the button label. The search button starts SearchActivity
 * with the typed text as the "search" extra.
 */
package com.lanmera.playerforyoutube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	/**
	 * A field initializer gives every test a fresh activity, because JUnit creates a new instance
	 * per test method.
	 */
	private final WelcomeActivity activity = Robolectric.buildActivity(
			WelcomeActivity.class).setup().get();

	@Test
	public void eachCategoryButtonOpensItsOwnCategory() {
		int[] buttons = { R.id.button_most_discussed, R.id.button_most_popular,
				R.id.button_most_recent, R.id.button_most_responded,
				R.id.button_most_shared, R.id.button_recently_featured,
				R.id.button_top_favorites, R.id.button_top_rated,
				R.id.button_trending_videos };
		for (int id : buttons) {
			Button button = (Button) activity.findViewById(id);
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only that
			// button's intent.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(OtherActivity.class.getName(), intent.getComponent()
					.getClassName());
			// The default of -1 makes a missing extra fail with ArrayIndexOutOfBoundsException
			// instead of matching a name.
			assertEquals(button.getText().toString(),
					Constants.VIDEO_TYPES[intent.getIntExtra("type", -1)]);
		}
	}

	@Test
	public void searchButtonOpensSearchWithTheTypedText() {
		((EditText) activity.findViewById(R.id.editText1)).setText("cat box");
		activity.findViewById(R.id.imageButton_search).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SearchActivity.class.getName(), intent.getComponent()
				.getClassName());
		assertEquals("cat box", intent.getStringExtra("search"));
	}
}
