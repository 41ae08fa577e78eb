package com.telveRa;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 
 * 返回网页的HTML代码
 * 并返回文件的IO.
 * 这里用的都是get方法
 *
 */
public class httpClientHtml {
	
	/*要访问的url*/
	private String url;	
	/*实现文件的命名*/
	int i=0;
	/**
	 * 从url中得到网页的响应
	 * 然后把响应的实体(网页源代码)转换成字符串.
	 * @return 返回网页的Html代码
	 * @throws IOException 
	 * @throws ClientProtocolException 
	 */
	public String getHtml() throws ClientProtocolException, IOException {

		
		//创建链接
		 CloseableHttpClient client = HttpClients.createDefault();
		try {
		//创建httpget请求
		 HttpGet hg =new HttpGet(url);
		//获取响应
		CloseableHttpResponse resp=client.execute(hg);
		//获取响应中的实体
		
		try {
		return EntityUtils.toString(resp.getEntity(),"UTF-8");
		} finally {
		resp.close();
		}
		} finally {
		client.close();
		}
	}
	
	
	/**
	 * hg为所要下载的文件的地址，需用HttpGet来封装
	 * @throws IOException 
	 * @throws ClientProtocolException 
	 */
	public void IO(HttpGet hg, String suffix) throws ClientProtocolException, IOException 
	{
		// The counter is incremented before the file is named, so downloads are saved as 1.<suffix>,
		// 2.<suffix>, ... on this one instance, in the Desktop folder of the user's home.
		i++;
		//创建链接
		 CloseableHttpClient client = HttpClients.createDefault();
		try {
		//获取响应
		CloseableHttpResponse resp=client.execute(hg);
		try {
		//获取响应中的实体
		HttpEntity entity=resp.getEntity();
		//输入流存放实体
		InputStream inps=entity.getContent();
		//输出流存放实体
		File dir =new File(System.getProperty("user.home"), "Desktop");
		dir.mkdirs();
		File file =new File(dir, i+"."+suffix);
		// An existing file with the same number is overwritten.
		FileOutputStream fos =new FileOutputStream(file);
		try {
		byte[]b=new byte[1024*4];
		int len=-1;
		while((len=inps.read(b))!=-1)
		{
			fos.write(b, 0, len);
			// len is at most 4096, so this prints 0 to 4 per chunk; a 1000-byte read prints
			// "0KB/HZ".
			System.out.println((len/1024)+"KB/HZ");
		}
		fos.flush();
		} finally {
		fos.close();
		inps.close();
		}
		} finally {
		resp.close();
		}
		} finally {
		client.close();
		}
		
	}
	public httpClientHtml(String url) {
		this.url=url;
	}
	
}
