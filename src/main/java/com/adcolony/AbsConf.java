/*
 * Callbacks a receiver implements to get forwarded video, purchase and ad events.
 */
package com.adcolony;

public interface AbsConf {
	void onShowVideo();
	void onShowVideo(String placement);
	void onBuy(String item);
	void onShowAd(String activity);
}
