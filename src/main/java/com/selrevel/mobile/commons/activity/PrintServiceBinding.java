/*
 * Binds a print screen to RealPrintService and keeps the service object the local binder hands
 * back. bind starts the binding and may create the service. The reference is only set later, when
 * onServiceConnected runs, so getService returns null until then, after unbind and after a
 * disconnect.
 */
package com.selrevel.mobile.commons.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selrevel.mobile.commons.service.RealPrintService;

/**
 * A print screen's binding to RealPrintService while it is started.
 */
class PrintServiceBinding implements ServiceConnection {

    private RealPrintService service;
    private boolean bound;

    void bind(Activity activity) {
        bound = activity.bindService(new Intent(activity, RealPrintService.class), this, Context.BIND_AUTO_CREATE);
    }

    void unbind(Activity activity) {
        // unbindService is only called when bindService reported success. bound is then reset, so
        // a second unbind call does nothing but clear the reference.
        if (bound) {
            activity.unbindService(this);
            bound = false;
        }
        service = null;
    }

    RealPrintService getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((RealPrintService.LocalBinder) binder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
