/*
 * Home screen that sends each category button to OtherActivity with the matching "type" extra. The
 * search button goes to SearchActivity with the typed text as the "search" extra. onCreate must
 * run first so that searchView is bound before onClick reads it.
 */
package com.lanmera.playerforyoutube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

public class WelcomeActivity extends Activity {

	private EditText searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		searchView = (EditText) findViewById(R.id.editText1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_welcome, menu);
		return true;
	}

	/**
	 * One handler serves all buttons and tells them apart by view id; an id with no case does
	 * nothing.
	 */
	public void onClick(View v) {
		// Switching on R.id values works because they are static final ints, which Java accepts as
		// case labels.
		switch (v.getId()) {
		case R.id.button_most_discussed:
			// Each category case repeats the same pattern; a new category needs its constant, its
			// title in VIDEO_TYPES and a case here.
			Intent mostDiscussedIntent = new Intent(this, OtherActivity.class);
			mostDiscussedIntent.putExtra("type",
					Constants.VIDEO_TYPE_TOP_DISCUSSED);
			startActivity(mostDiscussedIntent);
			break;
		case R.id.button_most_popular:
			Intent mostPopularIntent = new Intent(this, OtherActivity.class);
			mostPopularIntent.putExtra("type",
					Constants.VIDEO_TYPE_TOP_POPULAR);
			startActivity(mostPopularIntent);
			break;
		case R.id.button_most_recent:
			Intent mostRecentIntent = new Intent(this, OtherActivity.class);
			mostRecentIntent.putExtra("type", Constants.VIDEO_TYPE_TOP_RECENT);
			startActivity(mostRecentIntent);
			break;
		case R.id.button_most_responded:
			Intent mostRespondedIntent = new Intent(this, OtherActivity.class);
			mostRespondedIntent.putExtra("type",
					Constants.VIDEO_TYPE_TOP_RESPONDED);
			startActivity(mostRespondedIntent);
			break;
		case R.id.button_most_shared:
			Intent mostSharedIntent = new Intent(this, OtherActivity.class);
			mostSharedIntent.putExtra("type", Constants.VIDEO_TYPE_TOP_SHARED);
			startActivity(mostSharedIntent);
			break;
		case R.id.button_recently_featured:
			Intent recentlyFeaturedIntent = new Intent(this,
					OtherActivity.class);
			recentlyFeaturedIntent.putExtra("type",
					Constants.VIDEO_TYPE_TOP_FEATURED);
			startActivity(recentlyFeaturedIntent);
			break;
		case R.id.button_top_favorites:
			Intent topFavoritesIntent = new Intent(this, OtherActivity.class);
			topFavoritesIntent.putExtra("type",
					Constants.VIDEO_TYPE_TOP_FAVORITES);
			startActivity(topFavoritesIntent);
			break;
		case R.id.button_top_rated:
			Intent topRatedIntent = new Intent(this, OtherActivity.class);
			topRatedIntent.putExtra("type", Constants.VIDEO_TYPE_TOP_RATED);
			startActivity(topRatedIntent);
			break;
		case R.id.button_trending_videos:
			Intent trendingVideosIntent = new Intent(this, OtherActivity.class);
			trendingVideosIntent.putExtra("type",
					Constants.VIDEO_TYPE_TOP_TRENDING_VIDEOS);
			startActivity(trendingVideosIntent);
			break;
		case R.id.imageButton_search:
			// The text goes as a String extra, which SearchActivity reads with getStringExtra
			// under the same key.
			Intent searchIntent = new Intent(this, SearchActivity.class);
			// getText().toString() never yields null, so SearchActivity always receives a query
			// and fetches at once, even for an empty box.
			searchIntent.putExtra("search", searchView.getText().toString());
			startActivity(searchIntent);
			break;
		}
	}
}
