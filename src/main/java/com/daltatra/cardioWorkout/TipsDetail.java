/*
 * Shows one tip: the int extra "recipeid" indexes both recepeTitle and content, so one id selects
 * a tip's title and its body text; weghit_loss_tips sends ids 0 to 16.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.database.content;
import com.example.database.recepeTitle;

public class TipsDetail extends Activity {

	recepeTitle dataTitle;
	 content datacontent; 
	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wight_loss_detail);

		TextView title = (TextView) findViewById(R.id.title);
		TextView content = (TextView) findViewById(R.id.content);

		Intent intent = getIntent();
		id = intent.getExtras().getInt("recipeid");

		// database
		dataTitle = new recepeTitle();
		datacontent = new content();

		title.setText(dataTitle.getTitle(id));
		content.setText(datacontent.getContent(id));

	}

}
