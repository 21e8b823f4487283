package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BankName;

// OnClickListener: routes to AddBankActivity or returns selected bank to previous activity
class SelectBankItemClickListener implements View.OnClickListener {
	final SelectBankActivity.BankAdapter holder;
	final BankName bank;

	SelectBankItemClickListener(SelectBankActivity.BankAdapter holder, BankName bank)
	{
		this.holder = holder;
		this.bank = bank;
	}

	@Override
	public void onClick(View v)
	{
		// Banks whose third payments contain "2" go on to the add-bank page. Others return their
		// name to the caller with isGarleVelStand false.
		if (bank.getThirdPayments().contains("2")) {
			Intent intent = new Intent();
			intent.putExtra("bankNameFormSelectBankActivity", bank.getBankname());
			intent.putExtra("bankIdFormSelectBankActivity", bank.getBankid());
			intent.setClass(holder.activity, AddBankActivity.class);
			holder.activity.startActivityForResult(intent, 1);
		} else {
			Intent intent = new Intent();
			intent.putExtra("bankName", bank.getBankname());
			intent.putExtra("isGarleVelStand", false);
			// -1 is RESULT_OK.
			holder.activity.setResult(-1, intent);
			holder.activity.finish();
		}
	}
}
