/*
 * Holds one lazily created, app-wide list of WEIXINPAYORDER entries that callers read and fill
 * directly and empty through clear().
 */
package com.welnetix.pianokk6.Model;

import java.util.ArrayList;

public class WeixinPayModel {
	public ArrayList<WEIXINPAYORDER> weixinpayorders = new ArrayList<WEIXINPAYORDER>();
	
	private static WeixinPayModel instance;
	
	public static WeixinPayModel getInstance() {
		if (null == instance)
			instance = new WeixinPayModel();
		return instance;
	}
	
	public void clear()
	{
		weixinpayorders.clear();
	}
}
