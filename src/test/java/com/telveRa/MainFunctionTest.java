/*
 * Runs MainFunction.main end to end against a local HTTP server, feeding its console input through
 * System.in and pointing user.home at a temporary folder, then reads the downloaded bytes from
 * Desktop there. The server field and the user.home property are shared with tearDown, which stops
 * the one and restores the other after each test.
 */
package com.telveRa;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class MainFunctionTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private HttpServer server;
	private final String userHome = System.getProperty("user.home");

	/**
	 * Every request on the path gets status 200, a length equal to the body's, and the given
	 * bytes.
	 */
	private void serve(String path, byte[] body) {
		server.createContext(path, ex -> {
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
	}

	@Test
	public void downloadsEachMatchingFileToANumberedFile() throws Exception {
		// Port 0 lets the system pick a free port, so the site string is built from the bound
		// address.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String site = "127.0.0.1:" + server.getAddress().getPort();
		byte[] a = {1, 2, 3}, b = {4, 5};
		serve("/a.png", a);
		serve("/b.png", b);
		// top.png sits outside the div, a.png is relative and b.png absolute, so only the two div
		// images should land, numbered in page order.
		serve("/page.html", ("<html><body><img src='top.png'><div><img src='a.png'><p><img src='http://" + site
				+ "/b.png'></p></div></body></html>").getBytes("UTF-8"));
		server.start();
		System.setProperty("user.home", home.getRoot().getPath());
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream((site + "/page.html png div img n").getBytes("UTF-8")));
		try {
			MainFunction.main(new String[0]);
		} finally {
			// Restores the real standard input even if main throws.
			System.setIn(in);
		}
		assertArrayEquals(a, Files.readAllBytes(new File(home.getRoot(), "Desktop/1.png").toPath()));
		assertArrayEquals(b, Files.readAllBytes(new File(home.getRoot(), "Desktop/2.png").toPath()));
	}

	@After
	public void tearDown() {
		server.stop(0);
		System.setProperty("user.home", userHome);
	}
}
