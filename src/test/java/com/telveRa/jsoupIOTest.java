/*
 * Checks which src values jsoupIO returns for one HTML snippet given a suffix and one to three
 * tags, each tag searched inside the previous.
 */
package com.telveRa;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class jsoupIOTest {
	/**
	 * top.jpg lies outside the div and deep.* inside a p within it, so each tag chain picks a
	 * different subset.
	 */
	private static final String HTML = "<img src='top.jpg'><div><img src='box.jpg'><img src='box.png'>"
			+ "<p><img src='deep.jpg'><img src='deep.png'></p></div>";

	@Test
	public void oneTagTakesThatTagWithTheSuffix() {
		assertEquals(Arrays.asList("box.png", "deep.png"), new jsoupIO(HTML, "png", "img").getImgUrl());
	}

	@Test
	public void twoTagsTakeTheSecondInsideTheFirstWithTheSuffix() {
		assertEquals(Arrays.asList("box.png", "deep.png"), new jsoupIO(HTML, "png", "div", "img").getImgUrl());
	}

	@Test
	public void threeTagsNestEachInThePrevious() {
		assertEquals(Arrays.asList("deep.jpg"), new jsoupIO(HTML, "jpg", "div", "p", "img").getImgUrl());
	}
}
