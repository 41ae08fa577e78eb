/*
 * Parses a page's HTML with jsoup and returns the src attribute of every element that matches up
 * to three tag selectors and a file suffix. Each later tag is searched for inside the matches of
 * the one before, and only the last level carries the filter that src ends with a dot plus the
 * suffix. A null or empty second tag stops the query at one level; a null or empty third tag stops
 * it at two.
 */
package com.telveRa;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class jsoupIO {
	
	private String html;
	private String Suffix;
	private String Firstleveltag;
	private String Secondleveltag;
	private String Thirdleveltag;
	
	
	public List<String> getImgUrl()
	{
		Document doc = Jsoup.parse(html);
		List<String> list =new ArrayList<String>();
		if(Secondleveltag==null||Secondleveltag.equals(""))
		{
			Elements e1=doc.select(Firstleveltag+"[src$=."+Suffix+"]");
			for (Element link : e1) {
				list.add(link.attr("src"));
			}
			return list;
		}else
		{
			if(Thirdleveltag==null||Thirdleveltag.equals("")){
				// For example, tags "div" and "img" with suffix "jpg" select div, then
				// img[src$=.jpg] inside those divs.
				Elements e2=doc.select(Firstleveltag).select(Secondleveltag+"[src$=."+Suffix+"]");
				for (Element link : e2) {
					list.add(link.attr("src"));
				}
				return list;
			}else
			{
				Elements e3=doc.select(Firstleveltag).select(Secondleveltag).select(Thirdleveltag+"[src$=."+Suffix+"]");
				for (Element link : e3) {
					list.add(link.attr("src"));
				}
				return list;
			}
		}
	}
	
	
	/**
	 * Levels not passed keep their null default, which getImgUrl reads as an absent level.
	 */
	public jsoupIO(String html,String suffix,String firstleveltag) {
		this.html=html;
		Suffix=suffix;
		Firstleveltag=firstleveltag;
	}
	public jsoupIO(String html,String suffix,String firstleveltag,String secondleveltag) {
		this.html=html;
		Suffix=suffix;
		Firstleveltag=firstleveltag;
		Secondleveltag=secondleveltag;
	}
	public jsoupIO(String html,String suffix,String firstleveltag,String secondleveltag,String thirdleveltag) {
		this.html=html;
		Suffix=suffix;
		Firstleveltag=firstleveltag;
		Secondleveltag=secondleveltag;
		Thirdleveltag=thirdleveltag;
	}
}
