/*
 * Builds local notifications and delivers them later through an AlarmManager alarm. The alarm
 * fires a broadcast to NotificationPublisher, carrying the Notification and an id as extras.
 * getNotification creates the Notification and scheduleNotification hands it to the alarm.
 * cancleschedueNotification removes the pending alarm and any notification already on screen.
 * Scheduling and cancelling map the priority strings "48" and "96" to their own fixed request code
 * and notification id, so each of those two slots has at most one pending alarm.
 */
package sylanor.controllers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import au.com.dravavel.R;
import au.com.dravavel.login.SignUpOptionActivity;

import sylanor.services.NotificationPublisher;

import java.util.Calendar;

public class LocalNotificationHandler {

    AlarmManager alarmManager;
    Context context;

    public LocalNotificationHandler(Context context) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public void scheduleNotification(Notification notification, int delay,String alarmPriority) {

        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent=null;

        // "48" uses request code 101 and notification id 1; "96" uses 202 and id 2.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with that code, and
        // set() with an equal PendingIntent replaces its earlier alarm. Rescheduling a slot
        // therefore overrides the previous alarm rather than adding another.
        if(alarmPriority.equalsIgnoreCase("48")){
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
             pendingIntent = PendingIntent.getBroadcast(context, 101, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
       else if(alarmPriority.equalsIgnoreCase("96")) {
           notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 2);
            pendingIntent = PendingIntent.getBroadcast(context, 202, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        // The delay is in milliseconds and is added to wall-clock time, so a delay of 60000 fires
        // about a minute later. RTC_WAKEUP wakes the device, though from API 19 set() may deliver
        // the alarm late.
        long futureInMillis = Calendar.getInstance().getTimeInMillis() + delay;
        alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
    }

    public void cancleschedueNotification(String alarmPriority){
        // The Intent is rebuilt without the Notification extra because PendingIntent matching
        // ignores extras and compares the request code and the intent's target. This still finds
        // the alarm created by scheduleNotification.
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);

        PendingIntent pendingIntent=null;
        if(alarmPriority.equalsIgnoreCase("48")){
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
            pendingIntent = PendingIntent.getBroadcast(context, 101, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if(alarmPriority.equalsIgnoreCase("96")) {
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 2);
            pendingIntent = PendingIntent.getBroadcast(context, 202, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Also dismisses the notification in that slot if the alarm has already fired and the
        // notification is showing.
        if(alarmPriority.equalsIgnoreCase("48")){
            notificationManager.cancel(1);
        }
        else if(alarmPriority.equalsIgnoreCase("96")){
            notificationManager.cancel(2);
        }

        alarmManager.cancel(pendingIntent);
    }

    public Notification getNotification(String content, String title) {
        NotificationCompat.Builder notif;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int importance = 0;
        // On Android O and later the title doubles as the channel id, so each distinct title gets
        // its own channel.
        String id = title;

        Intent intent = new Intent(context, SignUpOptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // A channel's importance, description and vibration are fixed once it is created. This
            // block runs only the first time a title is seen, so later content does not change
            // that channel's description.
            if (mNotificationManager.getNotificationChannel(id) == null) {

                importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel notificationChannel = new NotificationChannel(id,
                        title, importance);

                notificationChannel.setDescription(content);
                notificationChannel.enableVibration(true);
                // The pattern alternates wait and vibrate durations in milliseconds: wait 100,
                // vibrate 200, wait 300, and so on.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            notif = new NotificationCompat.Builder(context, id);
            PendingIntent pendingIntent = null;

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                    .FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification built here shares
            // one PendingIntent, which opens SignUpOptionActivity when tapped.
            pendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);


            notif.setContentTitle(title).setSmallIcon(getNotificationIcon()).setContentText(content)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true).setContentIntent(pendingIntent).setTicker(content).
                    setCategory(NotificationCompat.CATEGORY_MESSAGE).setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        } else {
            // Before O there are no channels, so urgency is set with setPriority instead of
            // channel importance.
            notif = new NotificationCompat.Builder(context);
            PendingIntent pendingIntent = null;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                    .FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notif.setContentTitle(title).setSmallIcon(getNotificationIcon()).setContentText(content)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true).setContentIntent(pendingIntent).setTicker(content)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE).setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        // The color is set after the branch so that both builders get it.
        notif.setColor(context.getResources().getColor(R.color.muso_welcome_color));
        return notif.build();
    }

    private int getNotificationIcon() {
        // Lollipop and later use small_notification as the small icon; earlier versions use
        // normal_user.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.small_notification : R.mipmap.normal_user;
    }

}
