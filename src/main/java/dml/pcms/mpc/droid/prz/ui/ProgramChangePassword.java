/*
 * Changes the app password, which is stored as a hex MD5 hash in the UserInfo table. The submit
 * button's ChangePasswordClickListener reaches the private steps through checkInputs and
 * savePassword. validateInputs must succeed before updatePassword runs: it finds the user whose
 * stored hash equals the hash of the entered old password and keeps that user in currentUser,
 * which updatePassword then rewrites with the hash of the new password.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.List;

import unnamed.ChangePasswordClickListener;

public class ProgramChangePassword extends BaseActivity
{
	private EditText oldPasswordInput;
	private EditText newPasswordInput;
	private EditText confirmPasswordInput;
	private Button submitButton;

	private DataBaseHelper dataBaseHelper;
	private Dao<UserInfo, Integer> userDao;
	/**
	 * Null until findCurrentUser finds a match.
	 */
	private UserInfo currentUser;

	public ProgramChangePassword()
	{
		super(R.layout.activity_programchangepassword);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setTitletypeFace();

		oldPasswordInput = (EditText) this.findViewById(R.id.programchangepassword_oldpassword_edittext);
		newPasswordInput = (EditText) this.findViewById(R.id.programchangepassword_newpassword_edit_text);
		confirmPasswordInput = (EditText) this.findViewById(R.id.programchangepassword_confirmpassword_edit_text);
		submitButton = (Button) this.findViewById(R.id.programchangepassword_submit_button);
		submitButton.setOnClickListener(this.createClickListener());
		dataBaseHelper = new DataBaseHelper(this);
		try
		{
			userDao = dataBaseHelper.getUserInfoDao();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}

	}

	public static boolean checkInputs(ProgramChangePassword activity)
	{
		return activity.validateInputs();

	}

	public static boolean savePassword(ProgramChangePassword activity)
	{
		return activity.updatePassword();
	}

	/**
	 * Requires currentUser to have been set by a successful validateInputs. On SQLException it
	 * shows the message as a toast and returns false.
	 */
	private boolean updatePassword() {
		try
		{
			currentUser.setPass(Helper.byteToHex(Helper.md5Byte(newPasswordInput.getText().toString())));
			userDao.update(currentUser);
			return true;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * The checks run in order: old password matches, new password has at least 4 characters,
	 * confirmation has at least 4 characters, and both are equal. The first failure's message is
	 * toasted and false is returned. Example: new "abc" with confirmation "abc" fails the length
	 * check before the equality check is reached.
	 */
	private boolean validateInputs()
	{
		boolean result = false;
		try
		{
			if(findCurrentUser()==false)
				throw new Exception(this.getString(R.string.changePassword_current_password_not_valid));
			
			if (newPasswordInput.getText().length() < 4)
				throw new Exception(getString(R.string.changePassword_format_error));

			if (confirmPasswordInput.getText().length() < 4)
				throw new Exception(getString(R.string.changePassword_format_error));

			// compareTo returns nonzero unless the two strings are identical, case included.
			if (confirmPasswordInput.getText().toString().compareTo(newPasswordInput.getText().toString()) != 0)
				throw new Exception(getString(R.string.changePassword_passwords_not_match));

			result = true;
		}
		catch (Exception e)
		{
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}

	private View.OnClickListener createClickListener()
	{
		return new ChangePasswordClickListener(this);
	}

	// looks up the user whose stored hash matches the entered old password
	private boolean findCurrentUser()
	{
		try
		{
			// The entered old password is hashed the same way updatePassword stores passwords, and
			// that hex string is matched against the pass column. If several users share the hash,
			// the first one returned is used.
			List<UserInfo> users = userDao
					.query(userDao
							.queryBuilder()
							.where()
							.eq("pass",
									Helper.byteToHex(Helper.md5Byte(this.oldPasswordInput.getText().toString())))
							.prepare());
			if (users.size() != 0)
			{
				currentUser = users.get(0);
				return true;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		// Reached when no user matches or the query throws an SQLException.
		return false;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Same Settings and Cancel menu as the other screens, with ids Menu.FIRST and Menu.FIRST +
		// 1.
		menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, R.string.main_settings).setIcon(R.drawable.settings);
		menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.NONE, R.string.main_cancel).setIcon(R.drawable.cancel);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Intent intent;
		boolean result = true;
		switch (item.getItemId())
		{
			case Menu.FIRST:
				intent = new Intent(this, ConfigurationsList.class);
				startActivity(intent);
				break;
			case Menu.FIRST + 1:
				intent = new Intent(this, CommandList.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

}
