/*
 * Receives the result of a feed parse: either the video list or the exception.
 */
package com.lanmera.playerforyoutube.util;

import java.util.ArrayList;

public interface HttpCallback {
	void onException(Exception e);
	void onVideoDataFound(ArrayList<VideoData> videoDatas);
}
