/*
 * Checks OtherActivity against the local feed server. A category opens with its title, dismisses
 * its loading dialog once data arrives, lists the catalog's videos, and opens a VIEW intent for a
 * tapped row. A feed that the server cannot find shows the network-error dialog, and dismissing
 * that dialog finishes the activity.
 */
package com.lanmera.playerforyoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmera.playerforyoutube.util.VideoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

	private OtherActivity open(int type) {
		// The activity reads its category from the int extra "type".
		Intent intent = new Intent().putExtra("type", type);
		return Robolectric.buildActivity(OtherActivity.class, intent).setup()
				.get();
	}

	@Test
	public void categoryListsItsFeedAndATappedVideoOpens() throws Exception {
		Feeds.start();
		OtherActivity activity = open(Constants.VIDEO_TYPE_TOP_RATED);
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		Feeds.idleUntil(() -> list.getAdapter() != null);

		assertEquals("Top Rated", activity.getTitle().toString());
		// The latest dialog is still the connecting one, which shows that a successful load opened
		// no other dialog.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.conneting_to_server),
				shadowOf(loading).getTitle().toString());
		assertFalse(loading.isShowing());
		// Six is the number of catalog videos tagged top_rated. Changing the catalog moves this
		// count and the title expected at position 1.
		assertEquals(6, list.getCount());
		TextView title = (TextView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.textView_title);
		assertEquals("Deep Sea Creatures", title.getText().toString());

		// A null view still triggers the item-click listener for position 1.
		list.performItemClick(null, 1, 1);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(((VideoData) list.getItemAtPosition(1)).getUrl(), view
				.getDataString());
		// The server builds each URL as watch?v= plus the catalog id, so the suffix identifies the
		// video.
		assertTrue(view.getDataString().endsWith("v=v05"));
	}

	@Test
	public void aFailingFeedShowsTheErrorAndDismissingItFinishes()
			throws Exception {
		// Appending missing/ puts the request path outside standardfeeds. The server finds no
		// video and answers 404, opening the URL throws, and NetworkUtil reports onException. The
		// next Feeds.start call restores the property.
		System.setProperty("feed.url", Feeds.start() + "missing/");
		OtherActivity activity = open(Constants.VIDEO_TYPE_TOP_RECENT);
		String error = activity.getString(R.string.network_error);
		Feeds.idleUntil(() -> error.equals(String.valueOf(shadowOf(
				ShadowDialog.getLatestDialog()).getTitle())));

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(error, shadowOf(dialog).getTitle().toString());
		assertTrue(dialog.isShowing());
		dialog.dismiss();
		Feeds.idleUntil(activity::isFinishing);
		assertTrue(activity.isFinishing());
	}
}
