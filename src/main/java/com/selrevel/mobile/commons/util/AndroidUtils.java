/*
 * Static helpers for the UI and background work: alert dialogs built on one chain of overloads,
 * toasts at a chosen position, a short error tone, version and device identity lookups, one-shot
 * job scheduling and a sync notification. Each shorter showAlertDialog overload fills in defaults
 * and passes on to the longest one, which builds and shows the dialog.
 */
package com.selrevel.mobile.commons.util;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.selrevel.mobile.commons.R;

/**
 * Dialogs, toasts, sounds, jobs and notifications as the screens and services use them.
 */
public abstract class AndroidUtils {

    /**
     * Channel for showNotification; the print service uses its own channel.
     */
    private static final String CHANNEL_ID = "sync";

    public static Drawable getIconicsDrawableForToolbar(Context context, IIcon icon) {
        // Black icon sized for the action bar.
        return new IconicsDrawable(context, icon).color(IconicsColor.colorInt(Color.BLACK)).actionBar();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        // The OK button only closes the dialog, and with no negative listener no Cancel button is
        // shown.
        showAlertDialog(context, title, message, createEmptyDialogOnClickListener(), null);
    }

    /**
     * OK runs positive; a negative listener adds a Cancel button.
     */
    public static void showAlertDialog(Context context, String title, String message,
                                       DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        showAlertDialog(context, title, message, positive, negative, R.string.ok, R.string.cancel);
    }

    public static void showAlertDialog(Context context, String title, String message,
                                       DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative,
                                       int positiveText, int negativeText) {
        // No custom view.
        showAlertDialog(context, title, message, positive, negative, positiveText, negativeText, null);
    }

    public static void showAlertDialog(Context context, String title, String message,
                                       DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative,
                                       int positiveText, int negativeText, View view) {
        // The dialog can't be dismissed by Back or an outside tap, so the user has to press one of
        // its buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(positiveText, positive);
        if (negative != null) {
            builder.setNegativeButton(negativeText, negative);
        }
        builder.show();
    }

    public static DialogInterface.OnClickListener createEmptyDialogOnClickListener() {
        // Dismisses the dialog and does nothing else.
        return (dialog, which) -> dialog.dismiss();
    }

    public static void showCenteredShortToast(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCenteredShortToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCenteredLongToast(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showCenteredLongToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showBottomLongToast(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    private static void showToast(Context context, String text, int duration, int gravity) {
        Toast toast = Toast.makeText(context, text, duration);
        // Zero offsets keep the toast exactly at the chosen gravity.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void playErrorSound() {
        try {
            // Plays the negative-acknowledge tone for 300 ms at full notification volume; the
            // generator throws a RuntimeException where it can't be created, and that exception is
            // swallowed here.
            new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_NACK, 300);
        } catch (RuntimeException ignored) {
            // no audio on this device
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package lookup fails.
            return "";
        }
    }

    /**
     * The device's identity towards the servers.
     */
    public static String retrieveSerial(Context context) {
        // Uses the ANDROID_ID setting, which stays the same across app restarts; a factory reset
        // changes it.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Schedules the job to run once between the two delays, with the given network type; it can
     * also wait for charging or an idle device.
     */
    public static void scheduleJob(Context context, int minDelaySeconds, int maxDelaySeconds, Class<? extends JobService> jobService,
                                   int jobId, int networkType, boolean requiresCharging, boolean requiresIdle) {
        // Seconds are turned into milliseconds as long values, so large delays can't overflow int:
        // 3,000,000 seconds gives 3,000,000,000 ms, which is past the int limit.
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, jobService))
                .setMinimumLatency(minDelaySeconds * 1000L)
                .setOverrideDeadline(maxDelaySeconds * 1000L)
                .setRequiredNetworkType(networkType)
                .setRequiresCharging(requiresCharging)
                .setRequiresDeviceIdle(requiresIdle)
                .build();
        // Scheduling with a jobId that is already in use replaces the earlier pending job with
        // this one.
        context.getSystemService(JobScheduler.class).schedule(job);
    }

    public static void showNotification(Context context, int notificationId, int count, int titleResId, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating a channel that already exists leaves it in
        // place, so calling this every time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with the same notificationId replaces the shown notification; count
        // appears as its number, and a tap removes it.
        manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(titleResId))
                .setContentText(text)
                .setNumber(count)
                .setAutoCancel(true)
                .build());
    }
}
