/*
 * Password-style text field that passes every text-change callback to one optional listener and
 * filters the text after each edit. Spaces are stripped outright; otherwise, if any character
 * takes more than one byte, the last character is dropped. Because setText fires the watcher
 * again, each correction re-enters afterTextChanged until no spaces remain and every character is
 * single-byte.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class UserPassEditText extends EditText {

	/**
	 * Optional receiver of the three callbacks; when null, only the filtering runs.
	 */
	public UserPassTextWatcherListener mUserPassTextWatcherListener;

	public UserPassEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout();
	}

	private void initLayout() {
		setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		this.addTextChangedListener(new TextWatcher() {
			// 输入完成后处理：去掉空格，过滤多字节字符（如中文）
			@Override
			public void afterTextChanged(Editable s) {
				if (mUserPassTextWatcherListener != null) {
					// The listener sees the text before this pass filters it, and is called again
					// on each re-entry caused by setText below.
					mUserPassTextWatcherListener.afterTextChanged(s);
				}
				if (UserPassEditText.this.getText().toString().contains(" ")) {
					UserPassEditText.this.setText(UserPassEditText.this
							.getText().toString().replace(" ", ""));
					UserPassEditText.this
							.setSelection(UserPassEditText.this.getText()
									.toString().length());
				} else {
					// Fewer characters than bytes in the default charset means a multi-byte
					// character is present: in UTF-8, "ab中" has 3 characters but 5 bytes, so one
					// pass trims it to "ab".
					if (UserPassEditText.this.getText().toString().length() < UserPassEditText
							.this.getText().toString().getBytes().length) {
						if (UserPassEditText.this.getText().toString().length() == 1) {
							UserPassEditText.this.setText("");
						} else {
							UserPassEditText.this
									.setText(UserPassEditText.this
											.getText()
											.toString()
											.substring(
													0,
													UserPassEditText.this
															.getText()
															.toString()
															.length() - 1));
						}
						// setText moves the cursor, so it is put back after the last character.
						UserPassEditText.this
								.setSelection(UserPassEditText.this.getText()
										.toString().length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				if (mUserPassTextWatcherListener != null) {
					mUserPassTextWatcherListener.beforeTextChanged(s, start,
							count, after);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (mUserPassTextWatcherListener != null) {
					mUserPassTextWatcherListener.onTextChanged(s, start,
							before, count);
				}
			}

		});
	}

	public void setUserPassTextWatcher(UserPassTextWatcherListener listener) {
		mUserPassTextWatcherListener = listener;
	}

	// 密码输入监控接口
	public static interface UserPassTextWatcherListener {
		public void afterTextChanged(Editable s);

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after);

		public void onTextChanged(CharSequence s, int start, int before,
				int count);
	}

}
