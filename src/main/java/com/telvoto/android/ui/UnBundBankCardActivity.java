/*
 * Lets the user apply to unbind a bank card by attaching an ID picture and a bank card picture,
 * each from the camera or the gallery, plus the pay password. Each chosen image is scaled and
 * encoded to a string in onActivityResult and held until the apply button starts a chain of three
 * requests on apiClient. Request 1 uploads the ID image, and its success stores the returned URL
 * and sends request 2 for the card image. Request 2's success sends request 3 with both URLs and
 * the password. Request 3's success sets the user's card status and closes the screen; any failure
 * dismisses the progress and either calls exitlogin or shows the server message.
 */
package com.telvoto.android.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.Bank;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.ImageUtils;
import com.telvoto.android.util.StringUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UnBundBankCardActivity extends Ui2_BaseActivity implements
		View.OnClickListener, ResultCallback {
	private EditText idPictureAddr;
	private EditText bankCardPictureAddr;
	private EditText passwordInput;
	private TextView idPictureButton, bankCardPictureButton, forgetPasswordLink;
	private Title_View titleView;
	private UserApi apiClient;
	Button applyButton;
	boolean isUploading;
	boolean isSubmitting;
	boolean isVerified;
	private RelativeLayout pictureChooser;
	private RelativeLayout cameraButton, photoButton;
	/**
	 * Picks which address field and which button showPicturePath and updateButtonText write;
	 * onClick always sets it together with isIdPictureSelected.
	 */
	private boolean isIdPicture;
	private static final int MAX_PICTURES = 5;
	/**
	 * Picks which bitmap slot and encoded string onActivityResult fills for the picture just
	 * returned.
	 */
	private boolean isIdPictureSelected;
	private Bitmap idPictureBitmap;
	private Bitmap bankCardBitmap;
	/**
	 * Encoded images from ImageUtils.encodeBitmap; apply does nothing until both are non-empty.
	 */
	private String idPictureData;
	private String bankCardPictureData;
	/**
	 * Image data sent by the last apply, compared with the current data to decide whether the
	 * uploaded URLs can be reused.
	 */
	private String lastIdData;
	private String lastCardData;
	/**
	 * Values of the "data" key returned by requests 1 and 2; set back to null whenever either
	 * picture has changed since the last apply.
	 */
	private String idPictureUrl;
	private String bankCardUrl;

	/**
	 * Request codes for startActivityForResult, matched again in onActivityResult.
	 */
	private int REQUEST_PAY_PASSWORD = 1;
	private int REQUEST_PICK_PHOTO = 2;
	private int REQUEST_CAMERA = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unbund_bankcard_activity);
		// Registered in the shared activity list here and removed in onDestroy, so the list does
		// not keep this finished screen.
		ActivityStack.activities.add(this);
		initViews();	
		apiClient = new UserApi(this);
		// Results of every apiClient request come back to this activity's onReturn methods, keyed
		// by request id.
		apiClient.setCallback(this);
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.apply_unbund_bankCard));
		titleView.backIcon
				.setOnClickListener(new UnBundBankCardCloseListener(this));
		idPictureAddr = (EditText) findViewById(R.id.id_picture_addr);
		idPictureAddr.addTextChangedListener(new UnBundBankCardFirstWatcher(this));
		bankCardPictureAddr = (EditText) findViewById(R.id.bankCard_picture_addr);
		bankCardPictureAddr.addTextChangedListener(new UnBundBankCardSecondWatcher(this));
		passwordInput = (EditText) findViewById(R.id.password);
		passwordInput.addTextChangedListener(new UnBundBankCardThirdWatcher(this));
		idPictureButton = (TextView) findViewById(R.id.id_picture_btn);
		idPictureButton.setOnClickListener(this);
		bankCardPictureButton = (TextView) findViewById(R.id.bankCard_picture_btn);
		bankCardPictureButton.setOnClickListener(this);
		forgetPasswordLink = (TextView) findViewById(R.id.forgetPassword);
		forgetPasswordLink.setOnClickListener(this);
		applyButton = (Button) findViewById(R.id.apply);
		applyButton.setEnabled(false);
		applyButton.setOnClickListener(this);
		pictureChooser = (RelativeLayout) findViewById(R.id.add_picture_layout);
		pictureChooser.setOnClickListener(this);
		photoButton = (RelativeLayout) findViewById(R.id.photo_btn);
		photoButton.setOnClickListener(this);
		cameraButton = (RelativeLayout) findViewById(R.id.camera_btn);
		cameraButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// A RESULT_OK from the pay password screen only shows a toast in onActivityResult.
		case R.id.forgetPassword:
			Intent intent = new Intent();
			intent.setClass(this, FindPayPasswordActivity.class);
			startActivityForResult(intent, REQUEST_PAY_PASSWORD);
			break;
		case R.id.id_picture_btn:
			isIdPicture = true;
			isIdPictureSelected = true;
			pictureChooser.setVisibility(View.VISIBLE);
			break;
		case R.id.bankCard_picture_btn:
			isIdPicture = false;
			isIdPictureSelected = false;
			pictureChooser.setVisibility(View.VISIBLE);
			break;
		// On the first apply lastIdData is null, so equals fails and the chain starts at request
		// 1. On a later tap with the same two images, both URLs from a finished upload are reused
		// and only request 3 is sent with the current password. If the earlier chain stopped after
		// request 1, bankCardUrl is still null, so both images are uploaded again.
		case R.id.apply:
			if (StringUtils.isNotEmpty(bankCardPictureData)
					&& StringUtils.isNotEmpty(idPictureData)) {
				if (!idPictureData.equals(lastIdData) || !bankCardPictureData.equals(lastCardData)) {
					lastIdData = idPictureData;
					lastCardData = bankCardPictureData;
					idPictureUrl = bankCardUrl = null;
					showProgress();
					apiClient.uploadImage(1, idPictureData);
				} else {
					if (StringUtils.isNotEmpty(bankCardUrl)
							&& StringUtils.isNotEmpty(idPictureUrl)) 
						apiClient.uploadIdCardImages(3, bankCardUrl, idPictureUrl,
								passwordInput.getText().toString());
					else {
						showProgress();
						apiClient.uploadImage(1, idPictureData);									
					}
				}
			} 
			break;
		// Tapping the chooser's background hides it without starting any picker.
		case R.id.add_picture_layout:
			pictureChooser.setVisibility(View.GONE);
			break;
		case R.id.photo_btn:
			pictureChooser.setVisibility(View.GONE);
			pickPhotoFromGallery();
			break;
		case R.id.camera_btn:
			pictureChooser.setVisibility(View.GONE);
			takePhoto();
			break;
		default:
			break;
		}
	}

	/**
	 * Any image type may be picked; the result comes back under REQUEST_PICK_PHOTO.
	 */
	private void pickPhotoFromGallery() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_PICK_PHOTO);
	}

	/**
	 * The camera writes its full image to image.jpg on external storage, and the REQUEST_CAMERA
	 * branch decodes that same path, so both must name the same file.
	 */
	private void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), "image.jpg")));
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * Shows the last path segment with ".jpg" added: "/media/42" becomes "42.jpg", and "a/b/"
	 * becomes "b.jpg" because split drops trailing empty strings. Null or empty clears the field.
	 */
	private void showPicturePath(String path) {
		if (StringUtils.isNotEmpty(path)) {
			String[] pathStr = path.split("/");
			if (pathStr.length > 0) {
				if (isIdPicture)
					idPictureAddr.setText(pathStr[pathStr.length - 1] + ".jpg");
				else
					bankCardPictureAddr.setText(pathStr[pathStr.length - 1] + ".jpg");
			} else {
				// Reached only for a path made of slashes, such as "/", whose split gives no
				// elements; the raw path is shown.
				if (isIdPicture)
					idPictureAddr
							.setText(path);
				else
					bankCardPictureAddr.setText(path);
			}
		} else {
			if (isIdPicture)
				idPictureAddr.setText("");
			else
				bankCardPictureAddr.setText("");
		}
	}

	/**
	 * True labels the current picture's button with the update text, false with the add text.
	 */
	private void updateButtonText(boolean flag) {
		if (flag) {
			if (isIdPicture)
				idPictureButton.setText(getString(R.string.update));
			else
				bankCardPictureButton.setText(getString(R.string.update));
		} else {
			if (isIdPicture)
				idPictureButton.setText(getString(R.string.add));
			else
				bankCardPictureButton.setText(getString(R.string.add));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bitmap;
		// Only RESULT_OK is handled, so a cancelled pick or photo leaves the earlier picture and
		// its data in place.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == REQUEST_PAY_PASSWORD) {
				Toast.makeText(this, R.string.pay_password_update_ok,
						Toast.LENGTH_LONG).show();
			} else if (requestCode == REQUEST_PICK_PHOTO) {
				ContentResolver resolver = getContentResolver();
				Uri originalUri = data.getData();
				// The bitmap already held for this slot is recycled before a new picture replaces
				// it; only the camera branch stores bitmaps in these fields.
				Bitmap bitmap2 = isIdPictureSelected ? idPictureBitmap
						: bankCardBitmap;
				if (bitmap2 != null) {
					bitmap2.recycle();
				}
				try {
					// An exception here is only printed, so the field, button text and encoded
					// data for this slot stay as they were.
					bitmap = MediaStore.Images.Media.getBitmap(resolver,
							originalUri);
					if (bitmap != null) {
						showPicturePath(originalUri.getPath());
						updateButtonText(true);
						// The scaled copy, not the full image, is encoded and later uploaded.
						Bitmap scaledBitmap = ImageUtils.scaleBitmap(bitmap);
						if (isIdPictureSelected) {
							idPictureData = ImageUtils
									.encodeBitmap(scaledBitmap);
						} else {
							bankCardPictureData = ImageUtils
									.encodeBitmap(scaledBitmap);
						}
					} else {
						showPicturePath("");
						updateButtonText(false);
						Toast.makeText(this,
								R.string.please_select_picture,
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (requestCode == REQUEST_CAMERA) {
				bitmap = BitmapFactory.decodeFile(Environment
						.getExternalStorageDirectory() + "/image.jpg");
				if (bitmap != null) {
					if (isIdPictureSelected) {
						idPictureBitmap = ImageUtils.scaleBitmap(bitmap);
						idPictureData = ImageUtils.encodeBitmap(idPictureBitmap);
						// The scaled copy is also saved under the current time in milliseconds,
						// and that name is what the address field shows.
						String filename = String.valueOf(System.currentTimeMillis());
						ImageUtils.saveBitmap(idPictureBitmap, Environment
								.getExternalStorageDirectory()
								.getAbsolutePath(), filename);
						showPicturePath(filename);
					} else {
						bankCardBitmap = ImageUtils.scaleBitmap(bitmap);
						bankCardPictureData = ImageUtils
								.encodeBitmap(bankCardBitmap);
						String filename = String.valueOf(System
								.currentTimeMillis());
						ImageUtils.saveBitmap(bankCardBitmap, Environment
								.getExternalStorageDirectory()
								.getAbsolutePath(), filename);
						showPicturePath(filename);
					}
					// The full decoded bitmap is released once its scaled version has been encoded
					// and saved.
					bitmap.recycle();
				}
				updateButtonText(true);
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	/**
	 * Each success starts the next step: 1 stores the ID URL and uploads the card, 2 stores the
	 * card URL and sends both URLs with the password, 3 ends the flow.
	 */
	@Override
	public <T> void onReturnSucceedResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			JSONObject json = response.getJson();
			try {
				// A JSONException here is only printed, so the next request is not sent and the
				// progress stays shown.
				idPictureUrl = json.getString("data");
				apiClient.uploadImage(2, bankCardPictureData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestId == 2) {
			JSONObject json = response.getJson();
			try {
				bankCardUrl = json.getString("data");
				apiClient.uploadIdCardImages(3, bankCardUrl, idPictureUrl, passwordInput.getText().toString());
			} catch (JSONException e) {			
				e.printStackTrace();
			}
		} else if (requestId == 3) {
			dismissProgress();
			// The card status is set on the shared user object before finish, so later screens
			// read the new state.
			UserManager.getInstance().getUserInfo().setCardStatus(Bank.DELETE_PLAYING);
			Toast.makeText(this, R.string.apply_unbund_bankCard_success, Toast.LENGTH_SHORT).show();
			finish();
		}
	
	}

	/**
	 * All three request ids fail the same way: the progress closes, code 400002 calls exitlogin,
	 * and any other code shows the server message.
	 */
	@Override
	public <T> void onReturnFailResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			dismissProgress();
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestId == 2) {
			dismissProgress();
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestId == 3) {
			dismissProgress();
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}		
	}

	@Override
	public <T> void onReturnLoading(int requestId) {
	}

}
