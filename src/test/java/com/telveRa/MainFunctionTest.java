package com.telveRa;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class MainFunctionTest {
	private HttpServer server;
	private final File first = new File("C:\\Users\\Administrator\\Desktop\\1.jpg");
	private final File second = new File("C:\\Users\\Administrator\\Desktop\\2.jpg");

	private void serve(String path, byte[] body) {
		server.createContext(path, ex -> {
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
	}

	@Test
	public void downloadsEachMatchingFileToANumberedFile() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String site = "127.0.0.1:" + server.getAddress().getPort();
		byte[] a = {1, 2, 3}, b = {4, 5};
		serve("/a.jpg", a);
		serve("/b.jpg", b);
		serve("/page.html", ("<html><body><img src='http://" + site + "/top.jpg'><div><img src='http://" + site
				+ "/a.jpg'><p><img src='http://" + site + "/b.jpg'></p></div></body></html>").getBytes("UTF-8"));
		server.start();
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream((site + "/page.html jpg div img n").getBytes("UTF-8")));
		try {
			MainFunction.main(new String[0]);
		} finally {
			System.setIn(in);
		}
		assertArrayEquals(a, Files.readAllBytes(first.toPath()));
		assertArrayEquals(b, Files.readAllBytes(second.toPath()));
	}

	@After
	public void tearDown() {
		server.stop(0);
		first.delete();
		second.delete();
	}
}
