/*
 * Tests SearchActivity's paging and fresh searches against the feed server. Each test starts from
 * a search for "clip" whose first page has already loaded.
 */
package com.lanmera.playerforyoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanmera.playerforyoutube.util.VideoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	private SearchActivity activity;
	private ListView list;

	@Before
	public void openSearch() throws Exception {
		Feeds.start();
		activity = Robolectric.buildActivity(SearchActivity.class,
				new Intent().putExtra("search", "clip")).setup().get();
		list = (ListView) activity.findViewById(R.id.listView1);
		Feeds.idleUntil(() -> list.getAdapter() != null);
	}

	/** Clicks the view and waits for the list that the answer brings. */
	private void click(int id) throws Exception {
		ListAdapter shown = list.getAdapter();
		activity.findViewById(id).performClick();
		// Each answer installs a new adapter, so an identity comparison detects the reload. A
		// click that brings no reload waits the full ten seconds.
		Feeds.idleUntil(() -> list.getAdapter() != shown);
	}

	private String title(int position) {
		return ((VideoData) list.getItemAtPosition(position)).getTitle();
	}

	@Test
	public void nextAndBackPageThroughTheResults() throws Exception {
		// Twenty rows here and four on the next page mean the catalog holds 24 matches for "clip",
		// at 20 per page.
		assertEquals(20, list.getCount());
		assertEquals("Sunrise Over the Alps", title(0));
		// Back stays unclickable on the first page and becomes clickable only after More has moved
		// past it.
		assertFalse(activity.findViewById(R.id.button_back).isClickable());

		click(R.id.button_more);
		assertEquals(4, list.getCount());
		assertEquals("Robot Vacuum vs Stairs", title(0));
		assertTrue(activity.findViewById(R.id.button_back).isClickable());

		click(R.id.button_back);
		assertEquals(20, list.getCount());
		assertEquals("Sunrise Over the Alps", title(0));
		assertFalse(activity.findViewById(R.id.button_back).isClickable());
	}

	@Test
	public void aNewSearchRestartsAtTheFirstResult() throws Exception {
		click(R.id.button_more);
		((EditText) activity.findViewById(R.id.editText_text)).setText("CAT");
		// Upper-case CAT still finds two videos, because the server compares words in lower case.
		// Only two rows means the search restarted from the first result rather than staying on
		// page two.
		click(R.id.imageButton1);
		assertEquals(2, list.getCount());
		assertEquals("Cats <3 Boxes", title(0));
		assertEquals("Cat Learns to Open Doors", title(1));
	}
}
