/*
 * Share board listener that sets ShareUtils.isShareBoardShown to true from a() and to false from
 * b().
 */
package com.telvoto.android.util;

import com.umeng.socialize.controller.listener.SocializeListeners;

final class ShareBoardCallback implements SocializeListeners.UMShareBoardListener {

	@Override
	public void a() {
		ShareUtils.isShareBoardShown = true;
	}

	@Override
	public void b() {
		ShareUtils.isShareBoardShown = false;
	}
}
