/*
 * Subclassing TypeToken captures List<Bank> as a runtime Type for Gson; UserManager.saveUserData
 * creates one and calls getType().
 */
package com.telvoto.android.data;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.Bank;

import java.util.List;

// Gson type token for parsing a list of banks.
class BankListType extends TypeToken<List<Bank>> {

	 final UserManager userManager;
	 
	 BankListType(UserManager userManager) {
		 this.userManager = userManager;
	 }
}
