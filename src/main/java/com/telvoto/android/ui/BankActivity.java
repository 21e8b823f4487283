/*
 * Shows the user's saved bank name and a masked card number, and sets the unbind button and status
 * line from the card status held by UserManager. Each known status decides whether the button is
 * enabled, which listener it uses, its colour and text, and what the status line says. The status
 * is read again in onResume, so a change made on another screen shows up on return.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.Bank;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.AutoResizeTextView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.StringUtils;

public class BankActivity extends Ui2_BaseActivity {

	private Title_View titleView;

	private TextView bankNameText;

	private TextView statusText;

	private AutoResizeTextView cardNumberText;

	private Button unbindButton;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank);

		this.initViews();

		this.showBankInfo();
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.bank_title));
		titleView.backIcon.setOnClickListener(new BankFinishListener(this));
		bankNameText = (TextView) findViewById(R.id.bank_name);
		cardNumberText = (AutoResizeTextView) findViewById(R.id.head_number);

		unbindButton = (Button) findViewById(R.id.unbindBankCardBtn);
		statusText = (TextView) findViewById(R.id.aplying);
		refreshCardStatus();

	}

//	进入此界面从不同状态刷新界面
	private void refreshCardStatus(){
		// Five statuses are handled. An unmatched status leaves the button and status line as the
		// layout defines them. Only the enabled branches attach a listener here.
		if (Bank.HASBUND.equals(UserManager.getInstance().getUserInfo().getCardStatus())) {
//				已绑定成功
				unbindButton.setEnabled(true);
				unbindButton.setOnClickListener(new BankUnbindCardListener(this));
				unbindButton
						.setTextColor(getResources().getColor(R.color.white));
				statusText.setVisibility(View.GONE);
		}else if(Bank.ADD_APLYING.equals(UserManager.getInstance().getUserInfo().getCardStatus())){
//				银行卡正在绑定
				unbindButton.setEnabled(false);
				unbindButton
						.setTextColor(getResources().getColor(R.color.button_text_unfouse_color));
				statusText.setVisibility(View.VISIBLE);
		}else if(Bank.DELETE_PLAYING.equals(UserManager.getInstance().getUserInfo().getCardStatus())){
//				银行卡正在解绑
				unbindButton.setEnabled(false);
				unbindButton
						.setTextColor(getResources().getColor(R.color.button_text_unfouse_color));
				statusText.setVisibility(View.VISIBLE);
				statusText.setText(R.string.delete_bank_aplying);
		}else if(Bank.BIND_FAIL.equals(UserManager.getInstance().getUserInfo().getCardStatus())){
//				绑定失败
				unbindButton.setEnabled(true);
				// After a failed bind, the button changes from unbinding to adding a card, and its
				// label becomes the bind-again text.
				unbindButton.setOnClickListener(new BankAddCardListener(this));
				unbindButton.setText(getString(R.string.bind_again));
				unbindButton
						.setTextColor(getResources().getColor(R.color.white));
				statusText.setVisibility(View.VISIBLE);

				String statusError = getString(R.string.delete_bank_error);
				// The server's reason, when non-empty, is appended after the fixed error text.
				// Otherwise the fixed text is shown alone.
				if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo()
						.getReason())) {
					statusError += UserManager.getInstance().getUserInfo().getReason();
				}
				statusText.setText(statusError);
		}else if(Bank.UNBIND_FAIL.equals(UserManager.getInstance().getUserInfo().getCardStatus())){
//				解绑失败
				unbindButton.setEnabled(true);
				unbindButton.setOnClickListener(new BankUnbindCardRetryListener(this));
				unbindButton
						.setTextColor(getResources().getColor(R.color.white));
				statusText.setVisibility(View.VISIBLE);
				String statusError = getString(R.string.delete_bind_bank_error);
				if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo()
						.getReason())) {
					statusError += UserManager.getInstance().getUserInfo().getReason();
				}
				statusText.setText(statusError);
		}
	}

	private void showBankInfo() {
		// Both values come from PreferenceStore. Either view keeps its layout text when its value
		// is empty.
		final String bankName = PreferenceStore.getValue("bankName");
		if (!TextUtils.isEmpty(bankName)) {
			bankNameText.setText(bankName);
		}
		final String cardNo = PreferenceStore.getValue("cardNo");
		if (StringUtils.isNotEmpty(cardNo)) {
			StringBuffer head = new StringBuffer();
			// i steps by 4. At i = 0 the first four digits are added, at each later step a mask is
			// added, and the loop ends on the first step where i + 4 reaches the length, adding
			// the digits that remain. A 16-digit "1234…5678" gives "1234  ****    ****  5678", and
			// a number of up to four digits is shown whole.
			for (int i = 0; i < cardNo.length(); i+=4) {

				if(i+4 >= cardNo.length()){
					head.append(cardNo.substring(i,cardNo.length()));
					break;
				}
				if(i < 4)
					head.append(cardNo.substring(0,4));

				if(i != 0 && i%4 == 0)
					head.append("  ****  ");

			}

			cardNumberText.setText(head.toString());
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// refreshCardStatus already ran from onCreate, so on first start it runs twice. Later
		// resumes pick up a status that changed while this screen was hidden.
		refreshCardStatus();
	}
}
