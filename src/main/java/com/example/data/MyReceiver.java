/*
 * Handles a broadcast by posting a notification that opens MainActivity when tapped. The title,
 * text and ticker come from string resources, and the notification plays the default notification
 * sound.
 */
package com.example.data;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.daltatra.cardioWorkout.MainActivity;
import com.daltatra.cardioWorkout.R;

public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		notificationMessage(context);
	}
	
	@SuppressWarnings("deprecation")
	private void notificationMessage(Context context){
		
		 NotificationManager notificator;
		 NotificationCompat.Builder noti;
		 PendingIntent pendingIntent;
		 
	     // The notification is built each time a broadcast arrives; nothing is kept between
	     // broadcasts.
	     notificator = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	     Intent i = new Intent(context, MainActivity.class);
	     
	     // Request code 0 and flags 0 reuse any matching PendingIntent for MainActivity.
	     pendingIntent = PendingIntent.getActivity(context, 0, i, 0);
	     
	     String ticker = context.getResources().getString(R.string.ticker_text_notification);
	     long when = System.currentTimeMillis();
	     String contentTitle = context.getResources().getString(R.string.app_name);
	     String contentText = context.getResources().getString(R.string.content_text_notification);
	     Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	     
	     noti = new NotificationCompat.Builder(context)
	           .setContentTitle(contentTitle)
	           .setContentText(contentText)
	           .setSmallIcon(R.drawable.icon)
	           .setTicker(ticker)
	           .setWhen(when)
	           .setContentIntent(pendingIntent)
	           .setSound(alarmSound);
	     
	     // Fixed id 0 means each new notification replaces the one this code posted before.
	     notificator.notify(0, noti.build());
	}
}
