/*
 * Hit-tests a point against a circle: true only when its distance from the centre is strictly
 * below the radius.
 */
package com.telvoto.android.util;

public class PointHitUtil {

	public static boolean isPointInCircle(float pointX, float pointY, float raidus, float circleX, float circleY) {
		double distance = Math.sqrt((pointX - circleX) * (pointX - circleX) + (pointY - circleY) * (pointY - circleY));
		if (distance < raidus) {
			return true;
		}
		return false;
	}

}
