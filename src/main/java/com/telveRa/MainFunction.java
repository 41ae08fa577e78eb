package com.telveRa;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

public class MainFunction {
	static String address;
	/**
	 * 第三级标签
	 */
	static String thirdleveltag;
	/**
	 * 第二级标签
	 */
	static String secondleveltag;
	static List<String> list;
	static httpClientHtml cl;
	public static void main(String[] args) throws ClientProtocolException, IOException {
		Scanner scanner=new Scanner(System.in);
		System.out.println("这是一个在某一网页上抓取资源的小程序");
		/*url地址*/
		System.err.println("所以需要用户输入所要抓取资源的网址");
		 address=scanner.next();
		 cl=new httpClientHtml("http://"+address);
		String html=cl.getHtml();
		
		/*抓取内容*/
		System.out.println("明确抓取内容");
		System.err.println("请输入您要抓取的文件后缀");
		String suffix=scanner.next();
		System.err.println("请输入您要抓取的文件所属第一级标签");
		String firstleveltag=scanner.next();
		System.err.println("请输入您要抓取的文件所属第二级标签（没有请输入n）");
		secondleveltag=scanner.next();
		// Entering "n" for the second level skips the third-level prompt, so thirdleveltag stays
		// null and the one-tag constructor is chosen below.
		if(!secondleveltag.equals("n"))
		{
			System.err.println("请输入您要抓取的文件所属第三级标签（没有请输入n）");
			thirdleveltag=scanner.next();
			if(thirdleveltag.equals("n")){
				thirdleveltag=null;
			}
		}else
		{
			secondleveltag=null;
		}
		
		 if(secondleveltag==null||secondleveltag.equals(""))
		 {
			 list=new jsoupIO(html, suffix, firstleveltag).getImgUrl();
		 }else{ 
			 if(thirdleveltag==null||thirdleveltag.equals("")){
					list=new jsoupIO(html, suffix, firstleveltag,secondleveltag).getImgUrl();	
			 }else
			 {
				 list=new jsoupIO(html, suffix, firstleveltag,secondleveltag,thirdleveltag).getImgUrl();
			 }
		 }
		 
		 // Each src is resolved against the page address, so relative paths such as "/a.jpg" work.
		 for (String l : list) {
			 HttpGet hg =new HttpGet(new URL(new URL("http://"+address), l).toString());
			cl.IO(hg, suffix);	
		}
		
	}
}
