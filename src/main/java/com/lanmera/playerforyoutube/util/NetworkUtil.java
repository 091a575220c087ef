/*
 * Builds a GData v2 feed URL from either a search query or a category type, plus the paging
 * values. It opens the URL on a new background thread and hands the stream to FeedParser, which
 * reports through the HttpCallback. Callbacks therefore run on that thread, not on the caller's.
 */
package com.lanmera.playerforyoutube.util;

import com.lanmera.playerforyoutube.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches a GData v2 video feed on a new thread and hands it to FeedParser. The feeds' base is
 * the system property feed.url.
 */
public class NetworkUtil {
	private static final String FEED_URL = "http://gdata.youtube.com/feeds/api/";
	// The standard feed of each VIDEO_TYPE_ from 1 to 9.
	private static final String[] FEEDS = { null, "top_rated",
			"top_favorites", "most_shared", "most_popular", "most_recent",
			"most_discussed", "most_responded", "recently_featured",
			"on_the_web" };

	/**
	 * VIDEO_TYPE_ALL searches for query, or lists all videos when it is null; any other type
	 * reads that type's standard feed. An IOException goes to callback.onException.
	 */
	public static void getVideoData(final String query, final int type,
			final HttpCallback callback, final int startIndex,
			final int maxResults) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The property is read on every request, so setting feed.url before a call
				// redirects that call. The base must end with a slash, because paths are appended
				// to it directly.
				String url = System.getProperty("feed.url", FEED_URL);
				try {
					// Example: query "cat box" with start 1 and max 20 gives
					// videos?q=cat+box&start-index=1&max-results=20&v=2. A null query drops both
					// the q= part and its &.
					if (type == Constants.VIDEO_TYPE_ALL)
						url += "videos?" + (query == null ? "" : "q="
								+ URLEncoder.encode(query, "UTF-8") + "&");
					else
						url += "standardfeeds/" + FEEDS[type] + "?";
					url += "start-index=" + startIndex + "&max-results="
							+ maxResults + "&v=2";
					InputStream inputStream = new URL(url).openStream();
					// The finally block closes the stream whether parsing returns or throws. It
					// sits inside the try, so an IOException from close also reaches onException.
					try {
						FeedParser.getVideosData(callback, inputStream);
					} finally {
						inputStream.close();
					}
				} catch (IOException e) {
					callback.onException(e);
				}
			}
		}).start();
	}
}
