package com.adcolony;

/**
 * Static forwarder to one registered AbsConf; every call does nothing before init or after
 * release.
 */
public class AdsConf {
	private static final boolean DEBUG = false;
	
	public static String TAG="MSL";
	
	public static AbsConf absRyze = null;
	public static void init(AbsConf rv){
		absRyze = rv;		
	}
	
	public static void release(){
		absRyze = null;
	}
		
	public static void onShowVideo(){
		if(absRyze!=null)
			absRyze.onShowVideo();
	}
	
	public static void onShowVideo(String id){
		if(absRyze!=null)
			absRyze.onShowVideo(id);
	}
	
	public static void onBuy(String item){
		if(absRyze!=null)
			absRyze.onBuy(item);
	}
	
	public static void onShowAd(String activity){
		if(absRyze!=null)
			absRyze.onShowAd(activity);
	}
}
