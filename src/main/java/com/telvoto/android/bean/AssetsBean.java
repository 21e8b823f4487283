/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

public class AssetsBean implements Serializable{
}
