/*
 * Feeds FeedParser hand-built Atom documents and records what it reports through the HttpCallback
 * methods, which this class implements. Parsing is synchronous, so the results can be checked
 * right after the call.
 */
package com.lanmera.playerforyoutube.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.SAXException;

@RunWith(RobolectricTestRunner.class)
public class FeedParserTest implements HttpCallback {
	private ArrayList<VideoData> found;
	private Exception exception;

	public void onException(Exception e) {
		exception = e;
	}

	public void onVideoDataFound(ArrayList<VideoData> videoDatas) {
		found = videoDatas;
	}

	private void parse(String entries) {
		// Wraps the entries in a feed with the Atom, Media RSS and yt namespaces. The feed-level
		// title must not become a video, which the single-entry size check confirms.
		String feed = "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><title>Feed</title>" + entries + "</feed>";
		FeedParser.getVideosData(this, new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void readsAnEntryAndKeepsOnlyItsDefaultThumbnail() {
		// Three thumbnails with the default one in the middle show that selection goes by yt:name,
		// not by first or last position. The &amp; in the title checks entity decoding.
		parse("<entry><title>Rock &amp; Roll</title><media:group><media:content url='http://v/1'/>"
				+ "<media:description type='plain'>Left hand</media:description>"
				+ "<media:thumbnail url='http://t/big' height='360' width='480' yt:name='hqdefault'/>"
				+ "<media:thumbnail url='http://t/1' height='90' width='120' yt:name='default'/>"
				+ "<media:thumbnail url='http://t/small' height='45' width='60' yt:name='start'/>"
				+ "</media:group></entry>");
		assertNull(exception);
		assertEquals(1, found.size());
		VideoData video = found.get(0);
		assertEquals("Rock & Roll", video.getTitle());
		assertEquals("Left hand", video.getDescription());
		assertEquals("http://v/1", video.getUrl());
		assertEquals("http://t/1", video.getThumbUrl());
		assertEquals(120, video.getThumbWidth());
		assertEquals(90, video.getThumbHeight());
	}

	@Test
	public void aMalformedFeedGoesToOnException() {
		// The mismatched end tag makes the SAX parse fail. onVideoDataFound is never called, and
		// the SAXException arrives unwrapped.
		parse("<entry><title>Unclosed</entry>");
		assertNull(found);
		assertTrue(exception instanceof SAXException);
	}
}
