/*
 * Binds a list of VideoData items to rows of the youtube_video_item layout. For the item at each
 * position, it fills the row's title and description text views.
 */
package com.lanmera.playerforyoutube;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanmera.playerforyoutube.util.VideoData;

import java.util.ArrayList;

/**
 * Shows each video's title and description in a youtube_video_item row; each item is its
 * VideoData.
 */
public class VideoListAdaptor extends ArrayAdapter<VideoData> {

	public VideoListAdaptor(Context context, ArrayList<VideoData> videoDatas) {
		super(context, R.layout.youtube_video_item, videoDatas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when the list passes one and inflates a new row only when
		// convertView is null. Passing parent with false gives the row layout params without
		// attaching it.
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.youtube_video_item, parent, false);
		VideoData data = getItem(position);
		((TextView) view.findViewById(R.id.textView_title)).setText(data
				.getTitle());
		((TextView) view.findViewById(R.id.textView_description))
				.setText(data.getDescription());
		return view;
	}
}
