/*
 * Parses a video feed from an InputStream with a namespace-aware SAX parser and reports either the
 * collected VideoData list or the exception to an HttpCallback. getVideosData builds the parser
 * and a new handler, then parse drives the callbacks. startElement opens a VideoData at each entry
 * and reads attributes from media:content and media:thumbnail. characters fills a shared text
 * buffer, and endElement copies that text into description or title, adding the VideoData to the
 * list when the entry closes.
 */
package com.lanmera.playerforyoutube.util;

import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FeedParser extends DefaultHandler{
	/**
	 * Filled in document order. getdata returns this same list.
	 */
	private ArrayList<VideoData> list ;  
	 private StringBuffer buffer;
	 /**
	  * The entry being filled. It is null until the first entry starts.
	  */
	 private VideoData videoData;
	private static final String content="media:content";
	private static final String group="group";
	private static final String description="media:description";
	private static final String thumbnail="media:thumbnail";
	private static final String title="title";
	private static final String entry="entry";
	private static final String url="url";
	private static final String height="height";
	private static final String width="width";
	
	 public FeedParser(){
	  list = new ArrayList<VideoData>();
	 }
	 public static void getVideosData(final HttpCallback listener, final InputStream inputStream){
		 
		 try{
			 SAXParserFactory saxf=SAXParserFactory.newInstance();
			 // With namespace awareness, localName has no prefix while qName keeps it, such as
			 // "media:content".
			 saxf.setNamespaceAware(true);
			 // keep external entities out of the feed; parsers without these features just skip it
			 try{
				 saxf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				 saxf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			 }catch(Exception ignored){
			 }
			 SAXParser sp=saxf.newSAXParser();
			 FeedParser fp=new FeedParser();
			 sp.parse(inputStream, fp);
			 // Reached only if parse finishes. Any exception, including one from a callback, goes
			 // to onException instead, and no partial list is sent.
			 listener.onVideoDataFound(fp.getdata());
	 		
		 }catch(Exception e){
			 listener.onException(e);
		 }
		
		 
	 }
	 
	 protected ArrayList<VideoData> getdata(){
	  return list;
	 }

	 @Override
	 public void startElement(String uri, String localName, String qName,
	   Attributes attributes) throws SAXException {

	  super.startElement(uri, localName, qName, attributes);
	  buffer.setLength(0);
	  // Matched on localName ignoring case, while endElement matches "entry" on the exact qName.
	  if(localName.equalsIgnoreCase(entry)){ 
	      videoData=new VideoData();
	  }
	  System.out.println("FeedParser.startElement()  local name: "+localName );
	  System.out.println("FeedParser.startElement()  qname: "+qName );
	  if(attributes!= null ){
		 parseAttribute(attributes);
		 // The qName includes the "media:" prefix, so only prefixed media elements match.
		 if(qName.equalsIgnoreCase(content)){
			 setContentUrl(attributes);
		  }
		 if(qName.equalsIgnoreCase(thumbnail)){
			 setthumbnail(attributes);
		 }
		 
		 
	  }
	  
	    

	 }
	
	/**
	 * Scans the attributes in order, keeping url, width and height, and stores them only when a
	 * name attribute equal to "default" is reached. For url=a, height=90, width=120, name=default,
	 * it stores 120x90 at a. If name comes first, it stores 0, 0 and null. A non-numeric width or
	 * height throws NumberFormatException, which ends up in onException.
	 */
	private void setthumbnail(Attributes attributes) {
		int thumbwidth=0;
		int thumbheight=0;
		String thumburl=null;
		for(int i=0; i<attributes.getLength(); i++){
			String lname=attributes.getLocalName(i) ;
			String qname=attributes.getQName(i);
			String value=attributes.getValue(i) ;
			Log.d("att:- lname: ", lname);
			Log.d("att:- qname: ", qname);
			Log.d("att:- value: ", value);
			Log.d("", "");
				if(lname.equalsIgnoreCase(url))
				thumburl=value;
				 if(lname.equalsIgnoreCase(width))
				thumbwidth=Integer. parseInt(value);
				if(lname.equalsIgnoreCase(height))
					thumbheight=Integer. parseInt(value);
				if(lname.equalsIgnoreCase("name")&value.equalsIgnoreCase("default"))
				{
					videoData.setThumbWidth(thumbwidth);
					videoData.setThumbUrl(thumburl);
					videoData.setThumbHeight(thumbheight);
					break;
				}
		}
		
	}
	/**
	 * Each url attribute overwrites the stored URL, so the last media:content in an entry wins.
	 */
	private void setContentUrl(Attributes attributes) {
	  for(int i=0; i<attributes.getLength(); i++){
		  String lname=attributes.getLocalName(i) ;
		  String qname=attributes.getQName(i);
		  String value=attributes.getValue(i) ;
		  Log.d("att:- lname: ", lname);
  		  Log.d("att:- qname: ", qname);
  		  Log.d("att:- value: ", value);
		  Log.d("", "");
		  if(lname.equalsIgnoreCase(url)){
			 videoData.setUrl(value) ;
		 } 
	  }
		
	}
	/**
	 * Only logs each attribute's names and value. It changes no state.
	 */
	private void parseAttribute(Attributes attributes) {
		if(attributes!= null ){
			 for(int i=0; i<attributes.getLength(); i++){
				String lname=attributes.getLocalName(i) ;
				String qname=attributes.getQName(i);
				String value=attributes.getValue(i) ;
				Log.d("att:- lname: ", lname);
				Log.d("att:- qname: ", qname);
				Log.d("att:- value: ", value);
				Log.d("", "");
			
					 
			 }
		 }
		
	}
	 @Override
	 public void characters(char[] ch, int start, int length)
	   throws SAXException {
	  // SAX may split one text run over several calls, so chunks are appended rather than
	  // replaced.
	  buffer.append(ch, start, length);
	 
	  super.characters(ch, start, length);
	 }
	
	 @Override
	 public void endElement(String uri, String localName, String qName)
	   throws SAXException {
	  super.endElement(uri, localName, qName);
	  // This is an exact, case-sensitive comparison that includes the prefix.
	  if(qName.equals(description)){
		  videoData.setDescription(buffer.toString());
	  }
	  // The feed's own title comes before the first entry, when there is no VideoData to fill yet.
	  if(qName.equals(title)&&videoData!=null){
		  videoData.setTitle(buffer.toString());
	  }if(qName.equals(entry)){
		  list.add(videoData);
	  }
	  
	  // Cleared at every start and end tag, so the text read is the element's own.
	  buffer.setLength(0);
	 
	 }
	 @Override
	 public void endDocument() throws SAXException {
	    super.endDocument();
	    // Logs each collected VideoData using its toString.
	    Iterator<VideoData> it = list.iterator();
	    while (it.hasNext()) {
	    	Log.i("video data", it.next().toString());
	    }
	    }
	 @Override
	 public void startDocument() throws SAXException {
	     super.startDocument();
	     // Created here because the parser calls startDocument before any element or text callback
	     // that uses the buffer.
	     buffer=new StringBuffer();
	    }
}
