/*
 * Stands in for the GData v2 video feeds, which can't be reached from here: a small HTTP server on
 * this machine that answers the feed requests NetworkUtil makes from the videos in catalog.txt.
 */
package feedstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves {base}videos?q=… and {base}standardfeeds/{name} as Atom feeds, a page at a time
 * (start-index from 1, max-results).
 */
public class FeedServer {
	private static final String PATH = "/feeds/api/";
	private final List<String[]> videos = new ArrayList<String[]>();
	private final HttpServer server;

	/** Starts on a free port of this machine with the videos of the given catalog file. */
	public FeedServer(String catalog) throws IOException {
		for (String line : Files.readAllLines(Paths.get(catalog), StandardCharsets.UTF_8)) {
			if (!line.startsWith("#") && !line.isEmpty())
				videos.add(line.split("\\|"));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(PATH, this::answer);
		server.start();
	}

	/** The base that NetworkUtil's feed.url takes. */
	public String base() {
		return "http://localhost:" + server.getAddress().getPort() + PATH;
	}

	private void answer(HttpExchange exchange) throws IOException {
		String feed = exchange.getRequestURI().getPath().substring(PATH.length());
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		String standard = "standardfeeds/";
		String name = feed.startsWith(standard) ? feed.substring(standard.length()) : null;
		List<String[]> found = new ArrayList<String[]>();
		for (String[] video : videos) {
			if (feed.equals("videos") ? matches(video, params.get("q"))
					: Arrays.asList(video[1].split(",")).contains(name))
				found.add(video);
		}
		if (found.isEmpty() && !feed.equals("videos")) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		int from = Math.min(found.size(), number(params.get("start-index"), 1) - 1);
		// max-results has no cap in this stub, whereas the real v2 API rejected values above 50.
		int to = Math.min(found.size(), from + number(params.get("max-results"), 25));
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>"
				+ "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><title>").append(escape(feed))
				.append("</title>");
		for (String[] video : found.subList(from, to)) {
			// Each entry carries only a title, content URL, plain description and one default
			// thumbnail. Real GData v2 entries also held ids, authors, statistics and several
			// thumbnail sizes.
			xml.append("<entry><title>").append(escape(video[2]))
					.append("</title><media:group><media:content url='")
					.append(escape("https://www.youtube.com/watch?v=" + video[0]))
					.append("'/><media:description type='plain'>").append(escape(video[3]))
					.append("</media:description><media:thumbnail url='")
					.append(escape("https://i.ytimg.com/vi/" + video[0] + "/default.jpg"))
					.append("' height='90' width='120' yt:name='default'/></media:group></entry>");
		}
		byte[] body = xml.append("</feed>").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/atom+xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Whether the title or description holds every word of q, ignoring case. */
	private static boolean matches(String[] video, String q) {
		String text = (video[2] + " " + video[3]).toLowerCase(Locale.ROOT);
		for (String word : q == null ? new String[0] : q.toLowerCase(Locale.ROOT).split("\\s+")) {
			if (!text.contains(word))
				return false;
		}
		return true;
	}

	private static int number(String value, int otherwise) {
		return value == null ? otherwise : Integer.parseInt(value);
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&apos;").replace("\"", "&quot;");
	}
}
