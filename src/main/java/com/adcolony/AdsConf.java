/*
 * Static relay that holds one registered receiver; each static call forwards to it, or does
 * nothing while none is registered.
 */
package com.adcolony;

public class AdsConf {
	private static final boolean DEBUG = false;
	
	public static String TAG="MSL";
	
	public static AbsConf receiver = null;
	public static void init(AbsConf rv){
		// A later init replaces the earlier receiver, since only one is held.
		receiver = rv;		
	}
	
	public static void release(){
		receiver = null;
	}
		
	public static void onShowVideo(){
		if(receiver!=null)
			receiver.onShowVideo();
	}
	
	public static void onShowVideo(String id){
		if(receiver!=null)
			receiver.onShowVideo(id);
	}
	
	public static void onBuy(String item){
		if(receiver!=null)
			receiver.onBuy(item);
	}
	
	public static void onShowAd(String activity){
		if(receiver!=null)
			receiver.onShowAd(activity);
	}
}
