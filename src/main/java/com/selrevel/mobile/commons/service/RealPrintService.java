/*
 * Bound service that prints receipts through the injected PrinterMaster to the printer described
 * by PrinterData. Screens bind, get the instance through LocalBinder and call print. Jobs go to a
 * single worker thread, so they run in submission order and never overlap. Once started, the
 * service runs in the foreground on Android 8 and later.
 */
package com.selrevel.mobile.commons.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.selrevel.device.contract.Base;
import com.selrevel.device.printer.PrinterData;
import com.selrevel.device.printer.PrinterMaster;
import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.service.api.PrintCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Keeps the receipt printer while the app is in front. Receipts print one after another off the
 * main thread; screens bind to the service to print.
 */
public class RealPrintService extends Service {

    private static final String CHANNEL_ID = "print";
    private static final int NOTIFICATION_ID = 1;

    @Inject
    PrinterData mPrinterData;
    @Inject
    PrinterMaster mPrinterMaster;

    /**
     * With one thread, a second receipt waits until the first has printed and the printer was
     * closed.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public RealPrintService getService() {
            return RealPrintService.this;
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so both printer fields are set before the service can be bound.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setContentTitle(getString(R.string.app_name))
                    .build();
            // Foreground state makes the system much less likely to stop the service while it
            // holds the printer; the low-importance channel keeps the notification quiet.
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void print(String receipt, Long timeoutMs, PrintCallback callback) {
        executor.execute(() -> {
            Base.Result result = mPrinterMaster.printReceipt(receipt, mPrinterData, timeoutMs);
            // The connection is closed after every receipt, whether or not printing succeeded.
            mPrinterMaster.close(timeoutMs);
            // printed is true only for ITKRC_SUCCESS; the callback runs on the worker thread, not
            // the main thread.
            callback.printFinished(result, result == Base.Result.ITKRC_SUCCESS);
        });
    }

    @Override
    public void onDestroy() {
        // shutdown lets receipts already queued finish but accepts no new ones.
        executor.shutdown();
        super.onDestroy();
    }
}
