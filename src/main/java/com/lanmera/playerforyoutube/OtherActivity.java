/*
 * Shows one category of videos, chosen by an integer "type" extra. onCreate requests up to 20
 * items from result 1 with no query and opens a loading dialog. The HttpCallback methods then
 * either fill the list or swap in an error dialog. Tapping a row opens its URL with a view intent.
 * The loading dialog is built on its first showDialog call and kept in the dialog field, which
 * both callbacks dismiss.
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
import android.widget.ListView;

import com.lanmera.playerforyoutube.util.HttpCallback;
import com.lanmera.playerforyoutube.util.NetworkUtil;
import com.lanmera.playerforyoutube.util.VideoData;

import java.util.ArrayList;

public class OtherActivity extends Activity implements HttpCallback {

	protected VideoListAdaptor adaptor;
	private ListView list;
	private Dialog dialog;
	private static final int DIALOG_LOADING = 12930;
	private static final int DIALOG_ERROR_MESSAGE = 5634;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_other);
		Intent intent = getIntent();
		// The type defaults to all videos and must lie in 0 to 9, because it indexes VIDEO_TYPES
		// for the title.
		int type = intent.getIntExtra("type", Constants.VIDEO_TYPE_ALL);
		setTitle(Constants.VIDEO_TYPES[type]);
		list = (ListView) findViewById(R.id.listView1);
		NetworkUtil.getVideoData(null, type, this, 1, 20);
		showDialog(DIALOG_LOADING);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adaptorView, View view,
					int position, long id) {
				// Rows are the VideoData items of the adapter set in onVideoDataFound.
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
		getMenuInflater().inflate(R.menu.activity_other, menu);
		return true;
	}

	@Override
	public void onException(Exception e) {
		// Dialog work goes through runOnUiThread so it runs on the UI thread, whichever thread
		// calls back.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (dialog.isShowing())
					dialog.dismiss();
				showDialog(DIALOG_ERROR_MESSAGE);
			}
		});
	}

	@Override
	public void onVideoDataFound(final ArrayList<VideoData> videoDatas) {
		// A null list changes nothing on screen; a non-null one replaces the adapter.
		if (videoDatas != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					adaptor = new VideoListAdaptor(getApplicationContext(),
							videoDatas);
					list.setAdapter(adaptor);
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		if (id == DIALOG_LOADING) {
			dialog = new Dialog(this);
			dialog.setTitle(R.string.conneting_to_server);
			dialog.setContentView(R.layout.progress_loader_layout);
			return dialog;
		}
		if (id == DIALOG_ERROR_MESSAGE) {
			Dialog dialogError = new Dialog(this);
			dialogError.setTitle(R.string.network_error);
			dialogError.setCancelable(true);
			dialogError.setCanceledOnTouchOutside(true);
			// Closing the error dialog, by touching outside, pressing back or otherwise, ends the
			// activity.
			dialogError.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					finish();
				}
			});
			return dialogError;
		}
		return super.onCreateDialog(id);
	}
}
