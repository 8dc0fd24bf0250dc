/*
 * Saves the title and number typed on the fax screen when its button is clicked, once the
 * activity's validation passes. It takes one of three paths. If the activity's duplicate check
 * holds, it shows a short toast. If a row with the typed number is stored, it updates that row.
 * Otherwise it updates the activity's loaded record or creates a new row. Each save shows a toast
 * and finishes the activity; a SQLException is only printed and the screen stays open.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.sqlite.FaxInfo;
import dml.pcms.mpc.droid.prz.ui.FaxActivity;

import java.sql.SQLException;
import java.util.List;

public class FaxSaveListener implements View.OnClickListener{
	final FaxActivity	activity;
	
	public FaxSaveListener(FaxActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try	{
			if(FaxActivity.isInputValid(this.activity)){
				if(FaxActivity.isDuplicate(this.activity))
					Toast.makeText(v.getContext(), this.activity.getString(R.string.toastFaxMerchantIsDuplicate), Toast.LENGTH_SHORT).show();
				else if(FaxActivity.numberExists(this.activity)){
					List<FaxInfo>	list;
					
					// Loads the rows whose number column equals the typed number; get(0) below
					// assumes the list is non-empty, which this branch expects after numberExists.
					list = FaxActivity.getFaxDao(this.activity).query(FaxActivity.getFaxDao(this.activity).queryBuilder().where().eq("number", FaxActivity.getNumberEdit(this.activity).getText().toString()).prepare());
					
					FaxInfo	info = list.get(0);
					
					// When both the title and the number already match the stored row, nothing is
					// written and the screen stays open.
					if(info.getTitle().equals(FaxActivity.getTitleEdit(this.activity).getText().toString()) &&
					info.getNumber().equals(FaxActivity.getNumberEdit(this.activity).getText().toString())){
						Toast.makeText(v.getContext(), this.activity.getString(R.string.toastFaxDataNotChanged), Toast.LENGTH_LONG).show();
					}	
					else{				
						info.setTitle(FaxActivity.getTitleEdit(this.activity).getText().toString());
						info.setNumber(FaxActivity.getNumberEdit(this.activity).getText().toString());
						
						FaxActivity.getFaxDao(this.activity).update(info);
						Toast.makeText(v.getContext(), this.activity.getString(R.string.toastFaxMerchantUpdateSuccess), Toast.LENGTH_LONG).show();

						// finish comes only after the update, so a failed write jumps to the catch
						// and keeps the screen open.
						this.activity.finish();
					}
				}	
				else{
					// No row matched the number, so an already loaded record is edited in place;
					// without one, a fresh FaxInfo is created.
					if(FaxActivity.getFaxInfo(this.activity) != null){
						FaxActivity.getFaxInfo(this.activity).setTitle(FaxActivity.getTitleEdit(this.activity).getText().toString());
						FaxActivity.getFaxInfo(this.activity).setNumber(FaxActivity.getNumberEdit(this.activity).getText().toString());
						
						FaxActivity.getFaxDao(this.activity).update(FaxActivity.getFaxInfo(this.activity));
					}		
					else{
						FaxInfo		finfo = new FaxInfo();
						
						finfo.setTitle(FaxActivity.getTitleEdit(this.activity).getText().toString());
						finfo.setNumber(FaxActivity.getNumberEdit(this.activity).getText().toString());
						
						FaxActivity.getFaxDao(this.activity).create(finfo);
					}			
					
					Toast.makeText(v.getContext(), this.activity.getString(R.string.toastFaxMerchantUpdateSuccess), Toast.LENGTH_LONG).show();
					this.activity.finish();
				}
			}
		}	
		catch(SQLException e){
			e.printStackTrace();
		}
	}
}
