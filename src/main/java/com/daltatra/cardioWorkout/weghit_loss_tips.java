/*
 * Lists tips and opens a tip's detail screen. onCreate builds seventeen rows whose titles come
 * from recepeTitle indexes 0 to 16, hands them to adapterTips, and installs a click handler that
 * maps the tapped row back to its title index and starts TipsDetail with that index as "recipeid".
 * The row list and the recepeTitle instance are fields so the handler can read them after onCreate
 * returns; each row's number is its title index plus one.
 */
package com.daltatra.cardioWorkout;

import adapters.adapterTips;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.database.recepeTitle;

import java.util.ArrayList;
import java.util.List;

public class weghit_loss_tips extends Activity {

	/**
	 * Created in onCreate before any row, since each row's initializer reads it during
	 * construction; the click handler reuses the same instance to fetch titles for comparison.
	 */
	recepeTitle dataTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wight_loss_tips);
		ListView lv = (ListView) findViewById(R.id.listView);

		// A fresh list on every onCreate, so a recreated activity does not keep earlier rows.
		items = new ArrayList<ListViewItem>();

		// database
		 dataTitle = new recepeTitle();
		
		// Each row is an anonymous subclass of ListViewItem whose initializer block runs on
		// construction and sets only Title and number.
		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(0);
				// number is the label shown to the user, one more than the title index, so index 0
				// is labelled 1.
				number = 1;
			}
		});
		
		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(1);
				number = 2;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(2);
				number = 3;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(3);
				number = 4;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(4);
				number = 5;
			}
		});
		

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(5);
				number = 6;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(6);
				number = 7;
			}
		});
		

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(7);
				number = 8;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(8);
				number = 9;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(9);
				number = 10;
			}
		});
		
		
		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(10);
				number = 11;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(11);
				number = 12;
			}
		});
		
		
		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(12);
				number = 13;
			}
		});
		

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(13);
				number = 14;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(14);
				number = 15;
			}
		});

		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(15);
				number = 16;
			}
		});
		
		
		items.add(new ListViewItem() {
			{
				Title = dataTitle.getTitle(16);
				// Last row: index 16, number 17. A new tip needs a row here and a matching check
				// in the click handler, and recepeTitle and content must both have that index.
				number = 17;
			}
		});




		

		// adapterTips receives the list itself, so row positions follow the order of the add calls
		// above.
		adapterTips adapter = new adapterTips(this, items);
		lv.setAdapter(adapter);

		// position selects the row, but the tip sent on is chosen by matching that row's title,
		// not by position.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

                 // The row's Title is tested against each index's title in turn; a match on index
                 // n opens TipsDetail with recipeid n, which TipsDetail uses for both title and
                 // content.
                 if(items.get(position).Title==dataTitle.getTitle(0))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		// The id travels in a Bundle added as extras; TipsDetail reads it back
                		// with getExtras().getInt("recipeid").
                		b.putInt("recipeid", 0);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }
				
                 // The checks are separate ifs with no else, so all seventeen run on every click
                 // even after one has matched.
                 if(items.get(position).Title==dataTitle.getTitle(1))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 1);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }
                 
                 if(items.get(position).Title==dataTitle.getTitle(2))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 2);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }
                 
                 if(items.get(position).Title==dataTitle.getTitle(3))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 3);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }
                 
                 if(items.get(position).Title==dataTitle.getTitle(4))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 4);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(5))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 5);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }
                 
                 if(items.get(position).Title==dataTitle.getTitle(6))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 6);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(7))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 7);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(8))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 8);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 
                 if(items.get(position).Title==dataTitle.getTitle(9))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 9);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(10))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 10);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(11))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 11);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(12))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 12);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(13))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 13);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 if(items.get(position).Title==dataTitle.getTitle(14))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 14);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 
                 if(items.get(position).Title==dataTitle.getTitle(15))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 15);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 // Check for index 16; a title matching none of the checks makes the tap do
                 // nothing.
                 if(items.get(position).Title==dataTitle.getTitle(16))
        		 {
                	 Intent intend = new Intent(getApplicationContext(), TipsDetail.class);
                		Bundle b = new Bundle();
                		b.putInt("recipeid", 16);
                		intend.putExtras(b);
                		startActivity(intend);
        		 }

                 

			}

		});

	}

	/**
	 * Declared after onCreate but assigned in it; the click handler reads this field when a row is
	 * tapped.
	 */
	List<ListViewItem> items;

	//item template
	public class  ListViewItem {
		
		/**
		 * Row label, set by onCreate to the title index plus one.
		 */
		public int number;
		/**
		 * Text from recepeTitle; the click handler compares it to find which tip to open.
		 */
		public String Title;
		/**
		 * SubTiltle, font_family, cookingTime, Dificulty and thumbnailRresources are never set in
		 * this activity, so every row built here leaves them null or 0.
		 */
		public String SubTiltle;
		public Typeface font_family;
		public String cookingTime;
		public String Dificulty;
		public int thumbnailRresources;
	}
	
}
