/*
 * Runs keyword searches and pages through the results. A query comes from the "search" extra or
 * from search(), and findData asks NetworkUtil for maxResult items beginning at index while a
 * loading dialog shows. onVideoDataFound replaces the list, moves index past the items received
 * and enables Back once past the first page. onBackClick and loadMore page through the same
 * findData path, and an error dialog that finishes the activity covers failures.
 */
package com.lanmera.playerforyoutube;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lanmera.playerforyoutube.util.HttpCallback;
import com.lanmera.playerforyoutube.util.NetworkUtil;
import com.lanmera.playerforyoutube.util.VideoData;

import java.util.ArrayList;

public class SearchActivity extends Activity implements HttpCallback {
	private EditText searchView;
	private Button btnback;
	private VideoListAdaptor adaptor;
	private ListView list;
	private Dialog dialog;
	private static final int DIALOG_LOADING = 12;
	private static final int DIALOG_ERROR_MESSAGE = 10;
	/**
	 * start and index are 1-based result positions; index is the one sent with each request.
	 */
	private int start = 1;
	private int maxResult = 20;
	protected int index = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutInflater().inflate(R.layout.activity_search,
				null));
		searchView = (EditText) findViewById(R.id.editText_text);
		btnback = (Button) findViewById(R.id.button_back);
		btnback.setClickable(false);
		Intent intent = getIntent();
		String query = intent.getStringExtra("search");
		setTitle(R.string.app_name);
		// With no extra the list stays empty until search() runs; an empty string still triggers a
		// request.
		if (query != null) {
			searchView.setText(query);
			NetworkUtil.getVideoData(searchView.getText().toString(),
					Constants.VIDEO_TYPE_ALL, this, index, maxResult);
			showDialog(DIALOG_LOADING);
		}
		list = (ListView) findViewById(R.id.listView1);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adaptorView, View view,
					int position, long id) {
				VideoData data = (VideoData) adaptorView
						.getItemAtPosition(position);
				Log.d("data playing--",
						data.getTitle() + "   " + data.getUrl());
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(data.getUrl()));
				startActivity(intent);
				Log.d("activity data playing--",
						data.getTitle() + "   " + data.getUrl());
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_search, menu);
		return true;
	}

	public void search(View v) {
		// A new query restarts paging at the first result.
		index = 1;
		start = 1;
		findData();
	}

	private void findData() {
		NetworkUtil.getVideoData(searchView.getText().toString(),
				Constants.VIDEO_TYPE_ALL, this, index, maxResult);
		showDialog(DIALOG_LOADING);
	}

	@Override
	public void onException(Exception e) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (dialog.isShowing())
					dialog.dismiss();
				showDialog(DIALOG_ERROR_MESSAGE);
			}
		});
		e.printStackTrace();
	}

	@Override
	public void onVideoDataFound(final ArrayList<VideoData> videoDatas) {
		// A null result still closes the loading dialog, but keeps the current list and index.
		if (videoDatas != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					adaptor = new VideoListAdaptor(getApplicationContext(),
							videoDatas);
					list.setAdapter(adaptor);
					// index becomes the position after the last item shown: 1 plus 20 results
					// gives 21, so the next request starts at 21.
					index += videoDatas.size();
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					// Back is usable only beyond the first page: index 21 after one page of 20
					// keeps it off, and 41 after the second turns it on.
					if (index > 21)
						btnback.setClickable(true);
					else
						btnback.setClickable(false);
				}
			});
		} else
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		if (id == DIALOG_LOADING) {
			dialog = new Dialog(this);
			// Only the loading dialog is stored in the field, which the callbacks dismiss; the
			// local variable shadows it.
			this.dialog = dialog;
			dialog.setTitle(R.string.conneting_to_server);
			dialog.setContentView(R.layout.progress_loader_layout);
		} else if (id == DIALOG_ERROR_MESSAGE) {
			dialog = new Dialog(this);
			dialog.setTitle(R.string.network_error);
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			// Dismissing the error dialog closes this screen.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					SearchActivity.this.finish();
				}
			});
		} else {
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	public void onBackClick(View v) {
		// Asks for the page before the one shown: with maxResult 20, showing results 21 to 40
		// (index 41) gives start 1. A start of 0 or below resets paging to the first result and
		// disables Back.
		start = index - adaptor.getCount() - maxResult;
		if (start > 0) {
			index = start;
			findData();
		}
		if (start <= 0) {
			index = 1;
			start = 1;
			v.setClickable(false);
		}
	}

	public void loadMore(View v) {
		// start moves forward by one page, but the request uses index, which onVideoDataFound has
		// already advanced past the shown results.
		start = start + maxResult;
		findData();
	}
}
