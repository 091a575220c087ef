package com.lanmera.playerforyoutube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

/**
 * Entry screen. The category buttons open OtherActivity with a VIDEO_TYPE_ constant as the "type"
 * extra, and the search button opens SearchActivity.
 */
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

	public void onClick(View v) {
		// Views whose ids are not matched below do nothing. VIDEO_TYPE_ALL has no button here.
		// Each "type" value must be a valid VIDEO_TYPES index, because OtherActivity uses it as
		// one.
		switch (v.getId()) {
		case R.id.button_most_discussed:
			Intent intent1 = new Intent(this, OtherActivity.class);
			intent1.putExtra("type", Constants.VIDEO_TYPE_TOP_DISCUSSED);
			startActivity(intent1);
			break;
		case R.id.button_most_popular:
			Intent intent4 = new Intent(this, OtherActivity.class);
			intent4.putExtra("type", Constants.VIDEO_TYPE_TOP_POPULAR);
			startActivity(intent4);
			break;
		case R.id.button_most_recent:
			Intent intent5 = new Intent(this, OtherActivity.class);
			intent5.putExtra("type", Constants.VIDEO_TYPE_TOP_RECENT);
			startActivity(intent5);
			break;
		case R.id.button_most_responded:
			Intent intent3 = new Intent(this, OtherActivity.class);
			intent3.putExtra("type", Constants.VIDEO_TYPE_TOP_RESPONDED);
			startActivity(intent3);
			break;
		case R.id.button_most_shared:
			Intent intent6 = new Intent(this, OtherActivity.class);
			intent6.putExtra("type", Constants.VIDEO_TYPE_TOP_SHARED);
			startActivity(intent6);
			break;
		case R.id.button_recently_featured:
			Intent intent7 = new Intent(this, OtherActivity.class);
			intent7.putExtra("type", Constants.VIDEO_TYPE_TOP_FEATURED);
			startActivity(intent7);
			break;
		case R.id.button_top_favorites:
			Intent intent8 = new Intent(this, OtherActivity.class);
			intent8.putExtra("type", Constants.VIDEO_TYPE_TOP_FAVORITES);
			startActivity(intent8);
			break;
		case R.id.button_top_rated:
			Intent intent9 = new Intent(this, OtherActivity.class);
			intent9.putExtra("type", Constants.VIDEO_TYPE_TOP_RATED);
			startActivity(intent9);
			break;
		case R.id.button_trending_videos:
			Intent intent = new Intent(this, OtherActivity.class);
			intent.putExtra("type", Constants.VIDEO_TYPE_TOP_TRENDING_VIDEOS);
			startActivity(intent);
			break;
		case R.id.imageButton_search:
			Intent intent2 = new Intent(this, SearchActivity.class);
			// An empty string is still passed on. SearchActivity skips the automatic query only
			// when this extra is null.
			intent2.putExtra("search", searchView.getText().toString());
			startActivity(intent2);
			break;
		}
	}
}
