/*
 * Shows a single install image; tapping it opens the address held in the string resource skin with
 * ACTION_VIEW, leaving the system to pick an app that handles that address.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.database.content;
import com.example.database.recepeTitle;

public class moreApps extends Activity {

	recepeTitle dataTitle;
	 content datacontent; 
	 int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);
		ImageView install  = (ImageView) findViewById(R.id.install);
		install.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			 startActivity(new Intent(Intent.ACTION_VIEW, Uri
	                    .parse(getString(R.string.skin))));
				
			}
		});
		
	}
	  
}
