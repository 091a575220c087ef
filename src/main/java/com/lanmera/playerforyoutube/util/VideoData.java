/*
 * Holds one video's title, description, watch URL and thumbnail URL with its pixel size, as plain
 * mutable fields. FeedParser sets them, and the list adapter and the tests read them.
 */
package com.lanmera.playerforyoutube.util;

/**
 * One video of a feed, as FeedParser fills it from an entry.
 */
public class VideoData {
	private String title;
	private String description;
	private String url;
	private String thumbUrl;
	/**
	 * Width and height stay 0 when never set.
	 */
	private int thumbWidth;
	private int thumbHeight;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public int getThumbWidth() {
		return thumbWidth;
	}

	public void setThumbWidth(int thumbWidth) {
		this.thumbWidth = thumbWidth;
	}

	public int getThumbHeight() {
		return thumbHeight;
	}

	public void setThumbHeight(int thumbHeight) {
		this.thumbHeight = thumbHeight;
	}

	@Override
	public String toString() {
		// Joins title and URL with three spaces; a field that was never set prints as null.
		return title + "   " + url;
	}
}
