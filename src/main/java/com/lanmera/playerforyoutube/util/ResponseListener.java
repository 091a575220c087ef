/*
 * Declares callbacks for a list of search results and for one video whose thumbnail was retrieved.
 */
package com.lanmera.playerforyoutube.util;

import java.util.ArrayList;

public interface ResponseListener {
	void searchResponse(ArrayList<VideoData> dataList); 
	void thumbRetrieved(VideoData video); 
}
