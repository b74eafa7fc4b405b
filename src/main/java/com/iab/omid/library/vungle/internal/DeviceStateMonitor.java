/*
 * Tracks whether the screen is off or the device is locked, and passes the combined "screen off or
 * locked" flag to each session returned by c.c().b(). register keeps a weak reference to the
 * context and listens for screen on/off broadcasts. refreshLockState reads the lock from
 * KeyguardManager and needs register to have run first so contextRef is set. Both paths call
 * notifyStateChanged before writing the fields, because that method compares the new values
 * against the still-old fields.
 */
package com.iab.omid.library.vungle.internal;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;

public class DeviceStateMonitor
{
    private WeakReference<Context> contextRef;
    /**
     * Created eagerly; callers share the flags below through this one instance.
     */
    private static DeviceStateMonitor instance = new DeviceStateMonitor();
    private boolean isScreenOff = false;
    private boolean isDeviceLocked = false;

    public static DeviceStateMonitor getInstance()
    {
        return DeviceStateMonitor.instance;
    }

    /**
     * Returns without reporting if the context has been collected; below API 22 the keyguard
     * restricted-input check is used in place of isDeviceLocked.
     */
    public void refreshLockState()
    {
        Context context = this.contextRef.get();
        if (context == null) return;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean locked;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            locked = keyguardManager.isDeviceLocked();
        }
        else
        {
            locked = keyguardManager.inKeyguardRestrictedInputMode();
        }
        notifyStateChanged(this.isScreenOff, locked);
        this.isDeviceLocked = locked;
    }

    public void register(Context context)
    {
        if (context == null)
        {
            return;
        }
        this.contextRef = new WeakReference<>(context);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        BroadcastReceiver receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
                {
                    notifyStateChanged(true, isDeviceLocked);
                    isScreenOff = true;
                }
                else
                {
                    // Any action other than screen on or off leaves the state untouched.
                    if (!intent.getAction().equals(Intent.ACTION_SCREEN_ON))
                    {
                        return;
                    }
                    notifyStateChanged(false, isDeviceLocked);
                    isScreenOff = false;
                }
            }
        };
        context.registerReceiver(receiver, intentFilter);
    }

    // Informs the active ad sessions only when the combined "screen off or locked" state changes.
    public void notifyStateChanged(boolean isScreenOff, boolean isDeviceLocked)
    {
        boolean oldFlag = this.isDeviceLocked || this.isScreenOff;
        boolean newFlag = isDeviceLocked || isScreenOff;
        // Example: with the screen on and unlocked the old flag is false, so locking sends true to
        // the sessions. Turning the screen off while still locked leaves both flags true, so
        // nothing is sent.
        if (newFlag != oldFlag)
        {
            for (com.iab.omid.library.vungle.adsession.a adSession : c.c().b())
            {
                adSession.d().b(isDeviceLocked || isScreenOff);
            }
        }
    }
}
